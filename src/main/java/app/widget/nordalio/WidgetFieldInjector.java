/*
 * Writes the given presenter into the NordalioWidget's presenter field, replacing any value
 * already stored there.
 */
package app.widget.nordalio;

import app.listener.NordalioWidgetPresenter;

import db.vendo.android.vendigator.view.pendlerwidget.NordalioWidget;

public abstract class WidgetFieldInjector {

  public static void injectDependency(NordalioWidget nordalioWidget, NordalioWidgetPresenter presenter) {
    nordalioWidget.presenter = presenter;
  }
}
