/*
 * Injects the widget subclass, cast to NordalioWidget, on its first broadcast. The component is
 * obtained from the receiver's context. onReceive injects before handing the broadcast to
 * AppWidgetProvider, so dependencies are set before any update callback runs.
 */
package app.widget.nordalio;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import db.vendo.android.vendigator.view.pendlerwidget.NordalioWidget;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

abstract public class HiltWidgetProvider extends AppWidgetProvider {

  /**
   * Volatile flag plus lock give double-checked, once-only injection. The flag is set only after
   * inject returns, so a failure is retried on the next broadcast.
   */
  private volatile boolean injected = false;
  private final Object lock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((WidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((NordalioWidget) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
