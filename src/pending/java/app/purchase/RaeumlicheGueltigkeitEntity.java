/*
 * isValid always returns true and consults no input or stored state.
 */
package app.purchase;

public abstract class RaeumlicheGueltigkeitEntity {
    public static boolean isValid() {
        return true;
    }
}
