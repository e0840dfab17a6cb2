package com.welletix.abomodule;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * This interface provides the method for the unified Drawer
 *
 * It is implemented by the current activity, so that the {@code DrawerLayout} can be retrieved
 * and opened from JavaScript via {@link NativeDrawerModule}.
 */
public interface BasicDrawerInterface {
    /**
     * The returned layout is opened at the start edge by NativeDrawerModule.
     */
    DrawerLayout getDrawerLayout();
}
