package app.util;

import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public abstract class WindowFlags {
    /**
     * 8192 is WindowManager.LayoutParams.FLAG_SECURE; clearing it lets screenshots and screen
     * recording resume.
     */
    public static final void clearSecureFlag(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        window.clearFlags(8192);
    }

    public static final void setSecureFlag(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        // Passing the flag as both value and mask sets only FLAG_SECURE and leaves other window
        // flags untouched.
        window.setFlags(8192, 8192);
    }
}
