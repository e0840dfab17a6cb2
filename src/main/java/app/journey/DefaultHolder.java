/*
 * Holds a single shared INSTANCE; the private constructor prevents creating others.
 */
package app.journey;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {}
}
