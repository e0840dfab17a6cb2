/*
 * Supplies the Application to dependency injection by resolving it from the ContextHolder, and
 * fails if that resolves to null.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ApplicationProvider implements Factory {

    public static Application provideApplication(ContextHolder contextHolder) {
        return Preconditions.checkNotNullFromProvides(contextHolder.getApplication());
    }
}
