/*
 * Declares no members; implementing it only tags a type.
 */
package app.marker;

public interface ViewMarker {
}
