/*
 * Runs an action that may throw a checked exception through safeCall or tryTo, rethrowing any
 * failure as a RuntimeException.
 */
package me.bramezo.utils.functionalPacks.safeFunctionalInterface;

public interface SafeCallable {
    void call() throws Exception;
    default void safeCall() {
        try {
            call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void tryTo(SafeCallable safeCallable) { safeCallable.safeCall(); }
}
