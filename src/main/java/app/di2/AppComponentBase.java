/*
 * Empty abstract class with no members and no declared supertypes.
 */
package app.di2;

public abstract class AppComponentBase {
}
