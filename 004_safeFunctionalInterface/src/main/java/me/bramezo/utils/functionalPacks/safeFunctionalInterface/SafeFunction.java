package me.bramezo.utils.functionalPacks.safeFunctionalInterface;

import java.util.function.Function;

/**
 * Simple functional interface to execute function without concerning about the exception
 * thrown
 *
 * @param <T>
 * @param <R>
 */
public interface SafeFunction<T,R>{
    R apply(T t) throws Exception;
    default R safeApply(T t){
        try {
            return apply(t);
        } catch (Exception e) {
            // The cause is kept, so getCause() gives the original exception; Errors are not caught
            // and pass unwrapped.
            throw new RuntimeException(e);
        }
    }

    default Function<T,R> wrap(){
        return t -> this.safeApply(t);
    }
}
