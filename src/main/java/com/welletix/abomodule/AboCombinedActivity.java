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
 * An abo activity intended to run inside Drawer/Bottom Navigation Flow.
 * This activity inherits from the base abo activity.
 */
public class AboCombinedActivity extends AboActivity implements BasicDrawerInterface {
    /**
     * Null until onCreate runs, so getDrawerLayout returns null if it is called earlier.
     */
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
     * Called when the activity is created, and integrates the given layout to be used in here.
     * Starts the react application with the intent extra info as initial props and loads the navigation menu related
     * to this activity.
     *
     * @param savedInstanceState Sets the currently saved instance bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate discards the saved state, so the React app always starts with fresh
        // props.
        super.onCreate(savedInstanceState);

        // Native libraries must be loaded before the React root view is created.
        SoLoader.init(this, /* native exopackage */ false);
        setContentView(R.layout.activity_combined_nav);

        reactInstanceManager = buildReactInstanceManager();
        Bundle initialProps = getInitialProps();

        reactRootView = new ReactRootView(this);
        reactRootView.startReactApplication(reactInstanceManager, "Abo", initialProps);
        // The bottom menu goes into the main layout, the React view into the content container,
        // and the drawer menu into the drawer layout.
        NavigationMenuProvider bottomNavigationMenuProvider = new XmlBasedMenuFactory(this, "bottom")
                .createNavigationMenuProvider();
        View bottomNavigationMenu = bottomNavigationMenuProvider.getNavigationMenu(this,null);
        ViewGroup mainLayout = findViewById(R.id.main_layout);
        mainLayout.addView(bottomNavigationMenu);

        ViewGroup contentView = findViewById(R.id.content);
        contentView.addView(reactRootView);

        NavigationMenuProvider menuProvider = new XmlBasedMenuFactory(this, "drawer")
                .createNavigationMenuProvider();
        drawerLayout = findViewById(R.id.drawer_layout);
        // The delegate lets the menu open and close the drawer on the START side, the same side
        // used for the layout params below.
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
        // makes the view act as the drawer panel.
        DrawerLayout.LayoutParams navParams = new DrawerLayout.LayoutParams(menuProvider.getDrawerWidth(this),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);

        drawerLayout.addView(navigationMenu, navParams);

        // Runs after onCreate finishes, so both menus mark the same item as selected once their
        // views are attached.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                menuProvider.onItemSelected(AboCombinedActivity.this,"dbregio_abo");
                bottomNavigationMenuProvider.onItemSelected(AboCombinedActivity.this,"dbregio_abo");
            }
        });
    }
}
