/*
 * Writes the given SearchFormPanel straight into the fragment's reisewunschComponent field,
 * replacing any earlier value.
 */
package app.jalledor;

import app.colors.SearchFormPanel;

public abstract class ComponentBinder {
    // Field injection for JalledorFragment
    public static void bind(JalledorFragment fragment, SearchFormPanel component) {
        fragment.reisewunschComponent = component;
    }
}
