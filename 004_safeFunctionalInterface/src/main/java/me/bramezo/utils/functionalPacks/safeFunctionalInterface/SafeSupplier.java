package me.bramezo.utils.functionalPacks.safeFunctionalInterface;

import java.util.function.Supplier;

/**
 * Simple functional interface to execute supplier without concerning about the exception
 * thrown
 *
 * @param <T>
 */
public interface SafeSupplier<T>{
    T get() throws Exception;
    default T safeGet(){
        try {
            return get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    default Supplier<T> wrap(){
        return () -> this.safeGet();
    }

    /**
     * Runs the supplier once, right away, and returns its value; checked failures surface as
     * RuntimeException.
     */
    static <T> T tryTo(SafeSupplier<T> safeSupplier) { return safeSupplier.safeGet();}
}
