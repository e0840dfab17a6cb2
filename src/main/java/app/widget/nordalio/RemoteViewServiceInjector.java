/*
 * Entry point that injects the fields of a NordalioWidgetRemoteViewService from its component.
 */
package app.widget.nordalio;

import db.vendo.android.vendigator.view.pendlerwidget.NordalioWidgetRemoteViewService;

public interface RemoteViewServiceInjector {
  void inject(NordalioWidgetRemoteViewService nordalioWidgetRemoteViewService);
}
