/*
 * Declares one method, inject, taking a SystemErrorFragment; BaseHiltFragment calls it on its
 * generated component.
 */
package app.hilt2;

public interface ComponentInjector {
    void inject(SystemErrorFragment obj);
}
