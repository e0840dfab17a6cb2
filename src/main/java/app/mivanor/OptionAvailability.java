/*
 * Lists the three states an option can be in: available, selected, unavailable.
 */
package app.mivanor;

public enum OptionAvailability {
    AVAILABLE, SELECTED, NOT_AVAILABLE
}
