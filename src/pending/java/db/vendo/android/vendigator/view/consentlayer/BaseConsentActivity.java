package db.vendo.android.vendigator.view.consentlayer;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ee.h_2;

import app.support.b_2;

import lw.ConsentActivityEntryPoint;

/**
 * Base for the consent screen activity; it builds its component lazily and injects itself once,
 * the first time a context is available.
 */
public abstract class BaseConsentActivity extends AppCompatActivity implements b_2 {
  private volatile ee.a_2 componentManager;

  private final Object componentLock = new Object();

  private h_2 componentLifecycle;

  private boolean injected = false;

  BaseConsentActivity() {
    // Registering in the constructor makes injection run before onCreate, so injected members are
    // set by the time subclasses use them.
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(final Context context) {
        injectActivity();
      }
    });
  }

  private void injectIfNeeded() {
    // Skipped when the application does not implement b_2; the lifecycle handle is stored even
    // when b() is false, so onDestroy still releases it.
    if (getApplication() instanceof b_2 && (componentLifecycle = getComponentManager().b()).b()) {
      componentLifecycle.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object M() {
    return getComponentManager().M();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created through the component.
    return de.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (componentLifecycle != null) {
      // Null when injectIfNeeded skipped the assignment.
      componentLifecycle.a();
    }
  }

  // Created lazily with double-checked locking.
  public final ee.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ee.a_2 createComponentManager() {
    return new ee.a_2(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before injecting so a repeated callback cannot inject twice.
      injected = true;
      ((ConsentActivityEntryPoint) M()).injectConsentActivity((ConsentActivity) ge.d_2.a(this));
    }
  }
}
