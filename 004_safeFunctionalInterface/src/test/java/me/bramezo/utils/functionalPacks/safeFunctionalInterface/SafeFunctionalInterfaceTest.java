/*
 * JUnit 5 tests for the Safe functional interfaces: each body is run directly through its safe
 * method and through wrap() when passed to standard forEach, map, filter or get. A checked
 * IOException thrown inside must come out as a RuntimeException whose cause is that same
 * exception. Lambdas are built locally in each test; the one shared piece is the exception
 * constant.
 */
package me.bramezo.utils.functionalPacks.safeFunctionalInterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class SafeFunctionalInterfaceTest {
    /**
     * A single instance so assertSame can prove the wrapper passes on the original exception as
     * the cause, not a new one with the same message.
     */
    private static final IOException FAILURE = new IOException("failed");

    @Test
    void safeCallableRunsAndWrapsFailures() {
        List<String> calls = new ArrayList<>();
        // tryTo runs the callable at once; the calls list records order, so the two entries in
        // sequence show each path ran exactly once.
        SafeCallable.tryTo(() -> calls.add("tryTo"));
        ((SafeCallable) () -> calls.add("safeCall")).safeCall();
        assertEquals(Arrays.asList("tryTo", "safeCall"), calls);
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> SafeCallable.tryTo(() -> {
            throw FAILURE;
        }));
        assertSame(FAILURE, thrown.getCause());
    }

    @Test
    void safeConsumerAcceptsAndWrapsInForEach() {
        List<Integer> seen = new ArrayList<>();
        SafeConsumer<Integer> consumer = SafeConsumer.of(i -> {
            if (i < 0) {
                throw FAILURE;
            }
            seen.add(i);
        });
        consumer.safeAccept(1);
        Arrays.asList(2, 3).forEach(consumer.wrap());
        assertEquals(Arrays.asList(1, 2, 3), seen);
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> Arrays.asList(-1).forEach(consumer.wrap()));
        assertSame(FAILURE, thrown.getCause());
    }

    @Test
    void safeFunctionAppliesInStreamMapAndKeepsCause() {
        SafeFunction<String, Integer> parse = s -> {
            if (s.isEmpty()) {
                throw FAILURE;
            }
            return Integer.valueOf(s);
        };
        assertEquals(7, parse.safeApply("7"));
        assertEquals(Arrays.asList(1, 2), Stream.of("1", "2").map(parse.wrap()).collect(Collectors.toList()));
        // The lambda runs only when collect pulls the element, so the exception is raised there
        // and escapes the stream as the wrapped RuntimeException.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> Stream.of("").map(parse.wrap()).collect(Collectors.toList()));
        assertSame(FAILURE, thrown.getCause());
    }

    @Test
    void safePredicateFiltersAndThrowsInsteadOfFalse() {
        SafePredicate<Integer> even = i -> {
            if (i < 0) {
                throw FAILURE;
            }
            return i % 2 == 0;
        };
        assertTrue(even.safeTest(4));
        assertEquals(Arrays.asList(2, 4), Stream.of(1, 2, 3, 4).filter(even.wrap()).collect(Collectors.toList()));
        // The predicate's failure has to surface as an exception; filter must not quietly drop -1
        // as if the test had returned false.
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> Stream.of(-1).filter(even.wrap()).collect(Collectors.toList()));
        assertSame(FAILURE, thrown.getCause());
    }

    @Test
    void safeSupplierGetsWrapsAndTries() {
        SafeSupplier<String> supplier = () -> "value";
        assertEquals("value", supplier.safeGet());
        assertEquals("value", supplier.wrap().get());
        // tryTo hands back the supplier's value when nothing is thrown.
        assertEquals("value", SafeSupplier.tryTo(supplier));
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> SafeSupplier.tryTo(() -> {
            throw FAILURE;
        }));
        assertSame(FAILURE, thrown.getCause());
    }
}
