/*
 * Lets a predicate that throws checked exceptions serve as a java.util.function.Predicate through
 * wrap.
 */
package me.bramezo.utils.functionalPacks.safeFunctionalInterface;

import java.util.function.Predicate;

public interface SafePredicate<T> {
    boolean test(T t) throws Exception;
    default boolean safeTest(T t) {
        try {
            return test(t);
        } catch (Exception e) {
            // Unchecked exceptions from test are wrapped too, since the catch takes every
            // Exception.
            throw new RuntimeException(e);
        }
    }

    default Predicate<T> wrap(){
        return t -> this.safeTest(t);
    }
}
