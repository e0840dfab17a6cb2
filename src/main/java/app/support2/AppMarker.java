/*
 * Another abstract class with no members; it can be extended but not instantiated.
 */
package app.support2;

public abstract class AppMarker {
}
