package app.support2;

/**
 * Abstract with no members, so it cannot be instantiated directly.
 */
public abstract class ExtraKeys {
}
