/*
 * Single-method callback that takes one String and returns nothing.
 */
package app.api;

public interface StringConsumer {
    void consume(String argument);
}
