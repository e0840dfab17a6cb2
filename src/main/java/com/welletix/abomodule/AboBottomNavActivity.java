package com.welletix.abomodule;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.facebook.soloader.SoLoader;

import de.hafas.app.menu.NavigationMenuProvider;
import de.hafas.app.menu.factory.XmlBasedMenuFactory;

/**
 * An react abo activity intended to run inside Bottom Navigation Flow.
 * This activity inherits from the base abo activity.
 */
public class AboBottomNavActivity extends AboActivity {
    /**
     * Called when the Bottom Navigation Activity for abo is created.
     *
     * @param savedInstanceState Sets the currently saved instance bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate discards the saved state, so every creation starts the React app
        // fresh.
        super.onCreate(savedInstanceState);

        // Native libraries must be loaded before any React view is created below.
        SoLoader.init(this, /* native exopackage */ false);
        setContentView(R.layout.activity_bottom_nav);

        // Assigned here, before the root view starts, so the base class lifecycle hooks see a
        // non-null manager.
        reactInstanceManager = buildReactInstanceManager();
        Bundle initialProps = getInitialProps();
        reactRootView = new ReactRootView(this);
        reactRootView.startReactApplication(reactInstanceManager, "Abo", initialProps);
        ViewGroup contentView = findViewById(R.id.content);
        contentView.addView(reactRootView);

        // The bottom menu is appended to the main layout after the React content has been placed.
        NavigationMenuProvider bottomNavigationMenuProvider = new XmlBasedMenuFactory(this, "bottom")
                .createNavigationMenuProvider();
        View bottomNavMenu = bottomNavigationMenuProvider.getNavigationMenu(this,null);
        ViewGroup mainLayout = findViewById(R.id.main_layout);
        mainLayout.addView(bottomNavMenu);

        // Posted to the main looper, so the item is marked selected only after onCreate has
        // finished and the menu is attached.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                bottomNavigationMenuProvider.onItemSelected(AboBottomNavActivity.this,"dbregio_abo");
            }
        });
    }
}
