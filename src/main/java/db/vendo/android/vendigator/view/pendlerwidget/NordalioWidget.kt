/*
 * An app widget provider that also serves as the presenter's view. Each broadcast arriving in
 * onReceive stores the Context, attaches this instance to the presenter and maps custom actions to
 * presenter calls. The presenter answers through the ProgressListener callbacks. Each callback
 * builds RemoteViews for the pendlerwidget layout and pushes them through AppWidgetManager. Most
 * callbacks use partial updates that touch a few views. onItem replaces the whole widget and binds
 * its list adapter and click intents. onUpdate asks the presenter to refresh each widget and then
 * schedules the background update worker.
 */
package db.vendo.android.vendigator.view.pendlerwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.worker.NordalioWidgetUpdateWorker
import de.hafas.android.db.huawei.R
import javax.inject.Inject
import app.listener.NordalioWidgetPresenter
import app.listener.ProgressListener
import app.widget.nordalio.HiltWidgetProvider
import app.nordalio.widget.NordalioWidgetViewModel

@AndroidEntryPoint
class NordalioWidget : HiltWidgetProvider(), ProgressListener {

    @Inject
    lateinit var presenter: NordalioWidgetPresenter

    /**
     * Assigned at the start of onReceive and read by every callback. A callback reached on this
     * instance before any onReceive would throw, because the lateinit field is still unset.
     */
    private lateinit var context: Context

    override fun onProgress(progress: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // The progress value is used as the app widget id, so the list factory bound to that id
        // reloads its rows.
        appWidgetManager.notifyAppWidgetViewDataChanged(progress, R.id.nordalioWidgetListView)
    }

    override fun onTrackInfo(
        startName: String,
        startId: String,
        destName: String,
        destId: String,
        timestamp: String,
        verbindungsId: String,
        contextId: String?
    ) {
        val mContext = context
        // Opens the app on the connection picked in the widget, passing the stations, timestamp
        // and ids through unchanged.
        MainActivity.startFromWidget(mContext, startName, startId, destName, destId, timestamp, verbindungsId, contextId)
    }

    override fun onMessage(messageId: Int, text: CharSequence) {

        val mContext = context
        val packageName = mContext.packageName

        // Holds only the change set here. partiallyUpdateAppWidget merges it into the widget's
        // current views, so every other view keeps its state.
        val views = RemoteViews(packageName, R.layout.pendlerwidget)

        views.setTextViewText(R.id.nordalioWidgetLastRefresh, text)

        val appWidgetManager = AppWidgetManager.getInstance(mContext)
        // messageId is the target widget id; the text goes into the last-refresh label.
        appWidgetManager.partiallyUpdateAppWidget(messageId, views)
    }

    override fun onRange(textRes: Int, appWidgetId: Int) {

        val mContext = context

        val packageName = mContext.packageName

        val views = RemoteViews(packageName, R.layout.pendlerwidget)
        // The error text takes the place of the refresh control. Tapping it sends ERROR_CLICKED,
        // which onReceive routes to onError, and that swap back.
        views.setViewVisibility(R.id.nordalioWidgetErrorText, View.VISIBLE)
        views.setViewVisibility(R.id.nordalioWidgetRefresh, View.GONE)

        views.setTextViewText(R.id.nordalioWidgetErrorText, mContext.getText(textRes))

        views.setOnClickPendingIntent(R.id.nordalioWidgetErrorText, createActionPendingIntent(mContext, "db.vendo.android.vendigator.widget.ERROR_CLICKED", appWidgetId))

        val appWidgetManager = AppWidgetManager.getInstance(mContext)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    override fun onItem(model: NordalioWidgetViewModel, widgetId: Int) {

        val mContext = context

        val packageName = mContext.packageName

        // Full update: updateAppWidget replaces the whole layout. This is why labels, both
        // buttons, the adapter and the row template are all set here together.
        val views = RemoteViews(packageName, R.layout.pendlerwidget)
        views.setTextViewText(R.id.nordalioWidgetStartBahnhof, model.startName)
        views.setTextViewText(R.id.nordalioWidgetEndBahnhof, model.destName)
        views.setOnClickPendingIntent(
            R.id.nordalioWidgetRefresh,
            createActionPendingIntent(mContext, "db.vendo.android.vendigator.widget.REFRESH", widgetId)
        )
        views.setOnClickPendingIntent(
            R.id.nordalioWidgetSwitchButton,
            createActionPendingIntent(mContext, "db.vendo.android.vendigator.widget.SWITCH_LOCATIONS", widgetId)
        )

        val intent = NordalioWidgetRemoteViewService.createIntent(mContext, widgetId)

        // From Android 12 a PendingIntent must declare its mutability. The row template is made
        // mutable so each row's fill-in intent can add its extras.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0

        // The adapter intent from createIntent carries this widget id, so the list service serves
        // this widget's rows.
        views.setRemoteAdapter(R.id.nordalioWidgetListView, intent)
        // Row clicks arrive as START_BELDALIN with KEY_EXTRA_VERBINDUNGS_ID and
        // KEY_EXTRA_CONNECTION_CONTEXT filled in per row.
        views.setPendingIntentTemplate(R.id.nordalioWidgetListView, createActionPendingIntent(mContext, "db.vendo.android.vendigator.widget.START_BELDALIN", widgetId, pendingIntentFlags))

        val appWidgetManager = AppWidgetManager.getInstance(mContext)
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    /**
     * Exactly one of the empty view and the list is visible after this call.
     */
    override fun onEnabledChanged(showEmptyState: Boolean, appWidgetId: Int) {

        val mContext = context

        val packageName = mContext.packageName

        val views = RemoteViews(packageName, R.layout.pendlerwidget)

        if (showEmptyState) {
            views.setViewVisibility(R.id.nordalioWidgetEmptyView, View.VISIBLE)
            views.setViewVisibility(R.id.nordalioWidgetListView, View.GONE)
        } else {
            views.setViewVisibility(R.id.nordalioWidgetEmptyView, View.GONE)
            views.setViewVisibility(R.id.nordalioWidgetListView, View.VISIBLE)
        }

        val appWidgetManager = AppWidgetManager.getInstance(mContext)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    override fun onVisibilityChanged(loading: Boolean, appWidgetId: Int) {

        val mContext = context
        val packageName = mContext.packageName

        val views = RemoteViews(packageName, R.layout.pendlerwidget)

        // While loading, the switch button is INVISIBLE, which keeps its space, rather than GONE.
        // The spinner replaces the refresh image. Both branches hide the empty view.
        if (loading) {
            views.setViewVisibility(R.id.nordalioWidgetRefreshImage, View.GONE)
            views.setViewVisibility(R.id.nordalioWidgetSwitchButton, View.INVISIBLE)
            views.setViewVisibility(R.id.nordalioWidgetRefreshProgress, View.VISIBLE)
            views.setViewVisibility(R.id.nordalioWidgetEmptyView, View.GONE)
        } else {
            views.setViewVisibility(R.id.nordalioWidgetRefreshProgress, View.GONE)
            views.setViewVisibility(R.id.nordalioWidgetSwitchButton, View.VISIBLE)
            views.setViewVisibility(R.id.nordalioWidgetRefreshImage, View.VISIBLE)
            views.setViewVisibility(R.id.nordalioWidgetEmptyView, View.GONE)
        }

        val appWidgetManager = AppWidgetManager.getInstance(mContext)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    override fun onError(appWidgetId: Int) {
        val mContext = context

        val packageName = mContext.packageName

        val views = RemoteViews(packageName, R.layout.pendlerwidget)
        views.setViewVisibility(R.id.nordalioWidgetErrorText, View.GONE)
        views.setViewVisibility(R.id.nordalioWidgetRefresh, View.VISIBLE)

        val appWidgetManager = AppWidgetManager.getInstance(mContext)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    /**
     * Tracks one removal per call, however many ids arrive, then deletes each widget's data.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        presenter.trackWidgetRemoved()
        for (appWidgetId in appWidgetIds) {
            presenter.deleteWidget(appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        presenter.trackWidgetAdded()
    }

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        // context is stored first, so any callback reached through super.onReceive or the
        // presenter calls below can read it.
        super.onReceive(context, intent)

        // Attached on every broadcast, because the system may create a new receiver instance for
        // each one.
        presenter.attachView(this)

        // A broadcast without the extra, such as one carrying only EXTRA_APPWIDGET_IDS, yields
        // INVALID_APPWIDGET_ID here.
        val appWidgetId = intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        when (intent.action) {
            "db.vendo.android.vendigator.widget.REFRESH" -> {
                presenter.startLoading(appWidgetId)
            }
            "db.vendo.android.vendigator.widget.START_BELDALIN" -> {
                // A missing connection id becomes an empty string, while a missing context stays
                // null.
                val verbindungId = intent.getStringExtra("KEY_EXTRA_VERBINDUNGS_ID") ?: ""
                val contextStr = intent.getStringExtra("KEY_EXTRA_CONNECTION_CONTEXT")
                presenter.switchLocations2(appWidgetId, verbindungId, contextStr)
            }
            "db.vendo.android.vendigator.widget.HIDE_LOADING" -> {
                presenter.hideLoading(appWidgetId)
            }
            "db.vendo.android.vendigator.widget.SWITCH_LOCATIONS" -> {
                // Restores the refresh control and hides any error text before the locations are
                // reset.
                onError(appWidgetId)
                presenter.resetLocations(appWidgetId)
            }
            "db.vendo.android.vendigator.widget.UPDATE_LOCATIONS" -> {
                presenter.updateLocation2(appWidgetId)
            }
            "db.vendo.android.vendigator.widget.ERROR_CLICKED" -> {
                onError(appWidgetId)
            }
            "db.vendo.android.vendigator.widget.UPDATE_TIMESTAMP" -> {
                presenter.updateLastUpdate(appWidgetId)
                presenter.showLastUpdate(appWidgetId)
            }
            "db.vendo.android.vendigator.widget.SHOW_TIMESTAMP" -> {
                presenter.showLastUpdate(appWidgetId)
            }
            "db.vendo.android.vendigator.widget.SHOW_GENERIC_ERROR" -> {
                presenter.showGenericError(appWidgetId)
            }
            "db.vendo.android.vendigator.widget.SHOW_NO_INTERNET_ERROR" -> {
                presenter.showNoInternetError(appWidgetId)
            }
        }

        // Runs after every broadcast, including platform ones. Any intent without
        // KEY_EXTRA_SHOW_EMPTY_STATE set to true passes false, which shows the list.
        if (intent.extras?.getBoolean("KEY_EXTRA_SHOW_EMPTY_STATE", false) == true) {
            presenter.setWidgetState(true, appWidgetId)
        } else {
            presenter.setWidgetState(false, appWidgetId)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Perform this loop procedure for each widget that belongs to this provider
        presenter.attachView(this)

        for (appWidgetId in appWidgetIds) {
            presenter.updateWidget2(appWidgetId)
        }

        // Scheduled after each update pass, once the presenter has been asked to refresh every
        // listed widget.
        NordalioWidgetUpdateWorker.schedule(context)
    }

    companion object {

        /**
         * Every call uses request code 0. Intents still stay apart because createActionIntent
         * gives each action and widget id its own data URI. The default flag is immutable.
         */
        private fun createActionPendingIntent(context: Context, action: String, appWidgetId: Int, flags: Int = PendingIntent.FLAG_IMMUTABLE): PendingIntent {
            val intent = createActionIntent(context, action, appWidgetId)

            return PendingIntent.getBroadcast(context, 0, intent, flags)
        }

        /**
         * The data URI is the intent's own URI form, which includes the action and the widget id
         * extra. Two widgets, or two actions, therefore never compare equal.
         */
        fun createActionIntent(context: Context, action: String, appWidgetId: Int): Intent {
            val intent = Intent(context, NordalioWidget::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            intent.action = action

            // Unique data so that intents for different widgets are not merged
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            return intent
        }
    }
}
