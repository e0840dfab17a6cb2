/*
 * HiltFragment casts its generated component to this type and calls inject at most once.
 */
package app.jalledor;

public interface ComponentInjector {
    void inject(JalledorFragment fragment);
}
