/*
 * Supplies a title and a subtitle string for display.
 */
package app.api;

public interface LabelProvider {
    String getTitle();

    String getSubtitle();
}
