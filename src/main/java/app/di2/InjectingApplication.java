/*
 * Application base that holds a Hilt ApplicationComponentManager; its supplier builds
 * AppComponent2 around a ContextHolder for this instance. onCreate injects the application's
 * members once, and generatedComponent exposes the component.
 */
package app.di2;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import db.vendo.android.vendigator.VendigatorApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.di.ContextHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingApplication extends Application implements GeneratedComponentManager {
	private boolean injected = false;

	@NonNull
	private final ApplicationComponentManager componentHolder = new ApplicationComponentManager(
		() -> AppComponent2.builder()
			.contextHolder(new ContextHolder(this))
			.build()
	);

	@NonNull
	@Override
	public final Object generatedComponent() {
		return getComponentHolder().generatedComponent();
	}

	@NonNull
	public final ApplicationComponentManager getComponentHolder() {
		return componentHolder;
	}

	/**
	 * The injected flag turns repeated calls into no-ops. The cast fails with ClassCastException
	 * if the runtime class is not a VendigatorApplication.
	 */
	protected void injectIfNeeded() {
		if (!injected) {
			injected = true;
			((ApplicationInjector) generatedComponent()).inject((VendigatorApplication) UnsafeCasts.unsafeCast(this));
		}
	}

	@CallSuper
	@Override
	public void onCreate() {
		// Injection comes before super.onCreate, so a subclass that calls super first has its
		// fields ready for the rest of its onCreate.
		injectIfNeeded();
		super.onCreate();
	}
}
