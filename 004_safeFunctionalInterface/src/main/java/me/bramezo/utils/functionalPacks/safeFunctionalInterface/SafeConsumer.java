/*
 * Adapts a consumer that throws checked exceptions into a plain Consumer; wrap delegates to
 * safeAccept, which rethrows failures as RuntimeException.
 */
package me.bramezo.utils.functionalPacks.safeFunctionalInterface;

import java.util.function.Consumer;

public interface SafeConsumer<T> {
    void accept(T t) throws Exception;
    default void safeAccept(T t){
        try {
        	accept(t);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    default Consumer<T> wrap(){
        return t -> this.safeAccept(t);
    }
    
    /**
     * Returns its argument unchanged; it only gives a lambda a SafeConsumer target type.
     */
    static <T> SafeConsumer<T> of(SafeConsumer<T> safeConsumer){
        return safeConsumer;
    }
}
