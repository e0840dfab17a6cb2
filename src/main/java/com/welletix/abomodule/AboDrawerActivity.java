package com.welletix.abomodule;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.react.ReactRootView;
import com.facebook.soloader.SoLoader;

import de.hafas.app.menu.MenuActionDelegate;
import de.hafas.app.menu.NavigationMenuProvider;
import de.hafas.app.menu.factory.XmlBasedMenuFactory;

/**
 * An abo activity intended to run inside Drawer Navigation Flow.
 * This activity inherits from the base abo activity.
 */
public class AboDrawerActivity extends AboActivity implements BasicDrawerInterface {
    private DrawerLayout drawerLayout;

    /**
     * Gives back the drawer layout to be used for example in the react app to set the drawer lock mode.
     * Receives the drawer layout defined for the current drawer flow.
     *
     * @return A DrawerLayout if defined.
     */
    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Called when the activity is created, and starts the react application with the intent extra info as initial
     * props.
     * Adds the drawer navigation menu to the drawer layout.
     *
     * @param savedInstanceState Sets the currently saved instance bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate discards the saved state, so every creation starts the React app
        // fresh.
        super.onCreate(savedInstanceState);

        // Native libraries must be loaded before the React root view is created.
        SoLoader.init(this, /* native exopackage */ false);
        setContentView(R.layout.activity_drawer_nav);

        reactInstanceManager = buildReactInstanceManager();
        Bundle initialProps = getInitialProps();

        reactRootView = new ReactRootView(this);
        reactRootView.startReactApplication(reactInstanceManager, "Abo", initialProps);

        NavigationMenuProvider menuProvider = new XmlBasedMenuFactory(this, "drawer")
                .createNavigationMenuProvider();

        // drawerLayout must be assigned before the delegate below can use it.
        drawerLayout = findViewById(R.id.drawer_layout);
        // Added before the menu, so the React view is the drawer's main content and the menu is
        // the sliding panel.
        drawerLayout.addView(reactRootView);

        View navigationMenu = menuProvider.getNavigationMenu(this, new MenuActionDelegate() {
            @Override
            public void showMenu() {
                drawerLayout.openDrawer(Gravity.START);
            }

            @Override
            public void hideMenu() {
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        // The width comes from the menu provider, the height fills the parent, and START gravity
        // makes the menu the drawer panel.
        DrawerLayout.LayoutParams navParams = new DrawerLayout.LayoutParams(menuProvider.getDrawerWidth(this),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
        drawerLayout.addView(navigationMenu, navParams);

        // Deferred until onCreate has finished, so the menu item is selected only after the menu
        // view is attached.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                menuProvider.onItemSelected(AboDrawerActivity.this,"dbregio_abo");
            }
        });
    }
}
