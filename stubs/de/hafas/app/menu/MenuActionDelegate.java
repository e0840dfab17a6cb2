// Stand-in for the navigation menu library of the host app (de.hafas.app.menu), which is not in the tree and which no
// registry serves: what a menu calls to open or close the drawer it sits in.
package de.hafas.app.menu;

public interface MenuActionDelegate {
    void showMenu();

    void hideMenu();
}
