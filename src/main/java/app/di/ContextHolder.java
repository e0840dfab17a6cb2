/*
 * Holds the Context given at construction and exposes it, along with its Application resolved
 * through Hilt's Contexts helper, to the provider classes in this package.
 */
package app.di;

import android.app.Application;
import android.content.Context;

public final class ContextHolder {

    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    Application getApplication() {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }

    Context getContext() {
        return context;
    }
}
