/*
 * A ScrollView base that injects itself during construction: the constructor calls injectView,
 * which casts the lazily created view component to TutorialInjector and passes this view, cast to
 * TutorialReisewunschTypView, to showTutorial.
 */
package db.vendo.android.vendigator.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.home.TutorialInjector;

public abstract class TutorialBaseScrollView extends ScrollView implements GeneratedComponentManager<Object> {
  /**
   * Created lazily without a lock or volatile, unlike a double-checked field.
   */
  private ViewComponentManager componentManager;
  private boolean injected;

  TutorialBaseScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs before any subclass constructor body or field initializer, so values a subclass assigns
    // in its initializers are set after injection.
    injectView();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void injectView() {
    if (!injected) {
      injected = true;
      final TutorialInjector tutorialInjector = (TutorialInjector) generatedComponent();
      tutorialInjector.showTutorial(UnsafeCasts.<TutorialReisewunschTypView>unsafeCast(this));
    }
  }
}
