/*
 * Base RemoteViewsService that injects itself through a Hilt-generated component when the service
 * is created. The component manager is built lazily with double-checked locking, and a flag limits
 * injection to one run.
 */
package db.vendo.android.vendigator.view.pendlerwidget;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.widget.nordalio.RemoteViewServiceInjector;

public abstract class BaseNordalioWidgetService extends RemoteViewsService implements GeneratedComponentManager {
    /**
     * Declared volatile so the lazily created manager is safely visible across threads.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseNordalioWidgetService() {
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ServiceComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * The cast assumes the running instance is a NordalioWidgetRemoteViewService; the injected
     * flag prevents a second injection.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RemoteViewServiceInjector) generatedComponent()).inject((NordalioWidgetRemoteViewService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate, so dependencies are already set when the base
        // service starts.
        inject();
        super.onCreate();
    }
}
