package app.travel;

import android.content.Context;

import cancellation.RouteTitleUiModel;

import de.hafas.android.db.huawei.R;

import mz.q_2;

import app.mivanor.StornoHeader;

public final class RouteTitleMapper {
    private final Context context;

    public RouteTitleMapper(Context context) {
        q_2.h(context, "context");
        this.context = context;
    }

    /**
     * Builds the "from to" title from the cancellation header's departure and arrival stations, in
     * that order.
     */
    public RouteTitleUiModel map(StornoHeader stornoHeader) {
        q_2.h(stornoHeader, "type");
        String string = this.context.getString(R.string.fromTo, new Object[]{stornoHeader.getDepartureStation(), stornoHeader.getArrivalStation()});
        q_2.g(string, "getString(...)");
        return new RouteTitleUiModel(string);
    }
}
