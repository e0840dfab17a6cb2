/*
 * Supplies the widget's list rows. The adapter intent from createIntent binds to this service,
 * which returns a NordalioWidgetViewsFactory built with the injected manager and mapper.
 */
package db.vendo.android.vendigator.view.pendlerwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViewsService
import javax.inject.Inject
import app.nordalio.NordalioWidgetManager
import app.travel.NordalioWidgetMapper

class NordalioWidgetRemoteViewService : BaseNordalioWidgetService() {

    @Inject
    lateinit var nordalioUseCases: NordalioWidgetManager

    @Inject
    lateinit var nordalioWidgetViewMapper: NordalioWidgetMapper

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return NordalioWidgetViewsFactory(applicationContext, intent, nordalioUseCases, nordalioWidgetViewMapper)
    }

    companion object {
        fun createIntent(ctx: Context, appWidgetId: Int): Intent {
            val intent = Intent(ctx, NordalioWidgetRemoteViewService::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

            // Intent comparison ignores extras. Without distinct data, widgets with different ids
            // would get one shared factory.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            return intent
        }
    }
}
