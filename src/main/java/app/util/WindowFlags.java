/*
 * Sets or clears FLAG_SECURE on a window, which controls whether its content can be captured.
 */
package app.util;

import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class WindowFlags {
    /**
     * Clearing WindowManager.LayoutParams.FLAG_SECURE lets screenshots and screen
     * recording resume.
     */
    public static final void clearSecureFlag(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static final void setSecureFlag(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        // Passing the flag as both value and mask changes only that bit and leaves the window's
        // other flags as they are.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
