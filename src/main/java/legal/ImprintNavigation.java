/*
 * Single-callback contract a screen calls when the imprint page is opened.
 */
package legal;

public interface ImprintNavigation {
    void openImprint();
}
