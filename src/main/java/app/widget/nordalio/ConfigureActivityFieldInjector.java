package app.widget.nordalio;

import app.nordalio.NordalioWidgetManager;

import db.vendo.android.vendigator.view.pendlerwidget.NordalioConfigureActivity;

public abstract  class ConfigureActivityFieldInjector {

  /**
   * Writes the manager into the activity's nordalioUseCases field; call before the activity uses
   * it.
   */
  public static void injectDependency(NordalioConfigureActivity instance, NordalioWidgetManager presenter) {
    instance.nordalioUseCases =  presenter;
  }
}
