/*
 * Declares a source that yields a value of type T on each get call.
 */
package app.support;

public interface Supplier<T> {
    T get();
}
