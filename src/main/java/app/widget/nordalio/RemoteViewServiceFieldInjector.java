/*
 * Static setters that write the widget manager and the widget mapper into a
 * NordalioWidgetRemoteViewService. Each call overwrites its field.
 */
package app.widget.nordalio;

import app.nordalio.NordalioWidgetManager;

import app.travel.NordalioWidgetMapper;

import db.vendo.android.vendigator.view.pendlerwidget.NordalioWidgetRemoteViewService;

public abstract class RemoteViewServiceFieldInjector {

  public static void injectSecondary(NordalioWidgetRemoteViewService instance, NordalioWidgetManager presenter) {
    instance.nordalioUseCases = presenter;
  }

  public static void injectRepository(NordalioWidgetRemoteViewService instance, NordalioWidgetMapper mapper) {
    instance.nordalioWidgetViewMapper = mapper;
  }
}
