/*
 * Interface that HiltWidgetProvider casts its component to in order to inject a NordalioWidget.
 */
package app.widget.nordalio;

import db.vendo.android.vendigator.view.pendlerwidget.NordalioWidget;

public interface WidgetInjector {
  void inject(NordalioWidget nordalioWidget);
}
