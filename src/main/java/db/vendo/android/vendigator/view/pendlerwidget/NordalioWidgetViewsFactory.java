/*
 * Supplies the rows of a home-screen widget's list. onCreate reads the widget id from the
 * launching intent. onDataSetChanged loads solutions for that id, maps them into list models kept
 * in items, and broadcasts actions that hide the loading state and report success or the kind of
 * failure. getViewAt builds one RemoteViews row from the stored model at a position, including leg
 * sections, alert icons and a click fill-in intent carrying the connection identifiers.
 */
package db.vendo.android.vendigator.view.pendlerwidget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException;
import db.vendo.android.vendigator.domain.model.beldalin.Loesungsmoeglichkeiten;

import de.hafas.android.db.huawei.R;

import app.nordalio.NordalioWidgetManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import app.travel.NordalioWidgetMapper;

import kotlin.jvm.internal.Intrinsics;

import app.nordalio.widget.NordalioWidgetListViewModel;

import kotlin.Unit;

public final class NordalioWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Set in onCreate and used as the key for every load and broadcast; if the extra is missing it
     * reads as 0.
     */
    private int appWidgetId;
    private final Context context;
    private final Intent intent;
    /**
     * Replaced wholesale on each successful refresh and emptied in onDestroy; getCount and
     * getViewAt read it directly.
     */
    private final ArrayList<NordalioWidgetListViewModel> items;
    /**
     * Five section view ids, shown or hidden by leg count in getViewAt.
     */
    private final List<Integer> itemViewIds;
    private final NordalioWidgetManager nordalioUseCases;
    private final NordalioWidgetMapper nordalioWidgetViewMapper;

    public NordalioWidgetViewsFactory(Context context, Intent intent, NordalioWidgetManager nordalioUseCases, NordalioWidgetMapper nordalioWidgetViewMapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(nordalioUseCases, "nordalioUseCases");
        Intrinsics.checkNotNullParameter(nordalioWidgetViewMapper, "nordalioWidgetViewMapper");
        this.context = context;
        this.intent = intent;
        this.nordalioUseCases = nordalioUseCases;
        this.nordalioWidgetViewMapper = nordalioWidgetViewMapper;
        this.items = new ArrayList<>();
        this.itemViewIds = CollectionsKt.listOf(new Integer[]{R.id.nordalioWidgetAbschnitt1, R.id.nordalioWidgetAbschnitt2, R.id.nordalioWidgetAbschnitt3, R.id.nordalioWidgetAbschnitt4, R.id.nordalioWidgetAbschnitt5});
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, which matches hasStableIds returning true only as long as a
        // row's position identifies it.
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the platform show its default loading view.
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews rv = new RemoteViews(this.context.getPackageName(), R.layout.pendlerwidget_list_item);
        // A position beyond the current items returns an empty row layout instead of failing.
        if (position >= this.items.size()) {
            return rv;
        }
        NordalioWidgetListViewModel item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        NordalioWidgetListViewModel model = item;
        rv.setTextViewText(R.id.nordalioWidgetStartTime, model.getDepartureTime());
        rv.setTextViewText(R.id.nordalioWidgetEzStartTime, model.getEzDepartureTime());
        // The delayed-time colour comes from a colour resource id on the model, resolved through
        // the context.
        rv.setTextColor(R.id.nordalioWidgetEzStartTime, this.context.getColor(model.getStartTimeColor()));
        rv.setTextViewText(R.id.nordalioWidgetStartTrackNumber, model.getTrackNumber());
        rv.setTextViewText(R.id.nordalioWidgetStartTrainNumber, model.getTrainDisplayNames());
        rv.setTextViewText(R.id.nordalioWidgetArrivalTime, model.getArrivalTime());
        rv.setTextViewText(R.id.nordalioWidgetEzArrivalTime, model.getEzArrivalTime());
        rv.setTextColor(R.id.nordalioWidgetEzArrivalTime, this.context.getColor(model.getEndTimeColor()));
        rv.setTextColor(R.id.nordalioWidgetStartTrackNumber, this.context.getColor(model.getGleisColor()));
        // Shows one section view per leg: sections up to the number of changes are visible
        int num = 0;
        for (Object obj : this.itemViewIds) {
            int index = num + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE; with five ids it cannot
            // be reached.
            if (num < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int i = ((Number) obj).intValue();
            // Example: with getUmstiege() equal to 2, sections 0, 1 and 2 are set to VISIBLE (0)
            // and sections 3 and 4 to GONE (8), so three legs are shown. Values of 4 or more show
            // all five.
            if (num <= model.getUmstiege()) {
                rv.setViewVisibility(i, 0);
            } else {
                rv.setViewVisibility(i, 8);
            }
            num = index;
        }
        // An alternative takes priority over a deviation: only the alternative marker is shown,
        // even if the deviation flag is also set.
        if (model.getAlternative()) {
            rv.setViewVisibility(R.id.nordalioWidgetAlternative, 0);
            rv.setViewVisibility(R.id.nordalioWidgetAlert, 8);
        } else if (model.getAbweichung()) {
            Number it2 = model.getAbweichungIconId();
            Unit unit = null;
            // A null icon id leaves unit null, which selects the default hint icon below.
            if (it2 != null) {
                it2.intValue();
                rv.setImageViewResource(R.id.nordalioWidgetAlert, model.getAbweichungIconId());
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                rv.setImageViewResource(R.id.nordalioWidgetAlert, R.drawable.ic_hint_normal);
            }
            rv.setViewVisibility(R.id.nordalioWidgetAlert, 0);
            rv.setViewVisibility(R.id.nordalioWidgetAlternative, 8);
        } else {
            rv.setViewVisibility(R.id.nordalioWidgetAlternative, 8);
            rv.setViewVisibility(R.id.nordalioWidgetAlert, 8);
        }
        // The fill-in intent is merged with the widget's click template, so each row opens with
        // its own connection context and connection id.
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putString("KEY_EXTRA_CONNECTION_CONTEXT", model.getReconContext());
        extras.putString("KEY_EXTRA_VERBINDUNGS_ID", model.getVerbindungsId());
        intent.putExtras(extras);
        rv.setOnClickFillInIntent(R.id.nordalioWidgetListItem, intent);
        rv.setContentDescription(R.id.nordalioWidgetListItem, model.getContentDescription());
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids let the host keep rows matched across refreshes.
        return true;
    }

    @Override
    public void onCreate() {
        // Without extras the factory cannot know its widget and stops with an
        // IllegalStateException.
        Bundle extras = this.intent.getExtras();
        if (extras != null) {
            this.appWidgetId = extras.getInt("appWidgetId");
            return;
        }
        throw new IllegalStateException("Can't create ViewService without AppWidgetId".toString());
    }

    @Override
    public void onDataSetChanged() {
        Throwable th;
        try {
            // Runs in a try block so that any failure, including network errors, is turned into an
            // error broadcast instead of propagating.
            Loesungsmoeglichkeiten reiseloesungen = this.nordalioUseCases.getSolutions(this.appWidgetId);
            if (reiseloesungen != null) {
                Timber.Forest.e("Count of Reiseloesungen: " + reiseloesungen.getVerbindungen().size());
                this.items.clear();
                this.items.addAll(this.nordalioWidgetViewMapper.toListItems(reiseloesungen.getVerbindungen()));
                th = null;
            } else {
                // A null result is turned into an exception so the catch below records it and the
                // generic error action is sent.
                throw new IllegalStateException("".toString());
            }
        } catch (Exception e) {
            Timber.Forest.e(e, "Loading Loesungsmoeglichkeiten failed");
            // th stays null only when loading and mapping succeeded, and it selects which
            // broadcast follows.
            th = e;
        }
        Context context = this.context;
        NordalioWidget.Companion companion = NordalioWidget.Companion;
        // The loading state is hidden in every case, whether the load succeeded or failed.
        context.sendBroadcast(companion.createActionIntent(context, "db.vendo.android.vendigator.widget.HIDE_LOADING", this.appWidgetId));
        // Success updates the timestamp, a NetworkException reports no internet, and any other
        // failure reports a generic error.
        if (th == null) {
            this.context.sendBroadcast(companion.createActionIntent(this.context, "db.vendo.android.vendigator.widget.UPDATE_TIMESTAMP", this.appWidgetId));
        } else if (th instanceof NetworkException) {
            this.context.sendBroadcast(companion.createActionIntent(this.context, "db.vendo.android.vendigator.widget.SHOW_NO_INTERNET_ERROR", this.appWidgetId));
        } else {
            this.context.sendBroadcast(companion.createActionIntent(this.context, "db.vendo.android.vendigator.widget.SHOW_GENERIC_ERROR", this.appWidgetId));
        }
        // Only after a successful load does a pending switch get reset and a location update
        // broadcast; a failed load leaves the switching flag set.
        if (th == null && this.nordalioUseCases.isSwitching(this.appWidgetId)) {
            this.nordalioUseCases.resetSwitching(this.appWidgetId);
            Context broadcastContext = this.context;
            broadcastContext.sendBroadcast(companion.createActionIntent(broadcastContext, "db.vendo.android.vendigator.widget.UPDATE_LOCATIONS", this.appWidgetId));
        }
    }

    @Override
    public void onDestroy() {
        // Clears the cached rows when the factory is torn down.
        this.items.clear();
    }
}
