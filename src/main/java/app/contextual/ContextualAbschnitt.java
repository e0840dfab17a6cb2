/*
 * Lets a section report whether it is the current section.
 */
package app.contextual;

public interface ContextualAbschnitt {
    boolean isCurrentAbschnitt();
}
