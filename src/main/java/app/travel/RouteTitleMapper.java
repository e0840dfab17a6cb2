/*
 * Builds the route title for a cancellation header by filling the from-to string resource with the
 * header's departure and arrival places.
 */
package app.travel;

import android.content.Context;

import cancellation.RouteTitleUiModel;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.Intrinsics;

import app.mivanor.StornoHeader;

public final class RouteTitleMapper {
    private final Context context;

    public RouteTitleMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public RouteTitleUiModel map(StornoHeader stornoHeader) {
        Intrinsics.checkNotNullParameter(stornoHeader, "type");
        // The departure place fills the first placeholder and the arrival place the second.
        String string = this.context.getString(R.string.fromTo, new Object[]{stornoHeader.getAbgangsOrt(), stornoHeader.getAnkunftsOrt()});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new RouteTitleUiModel(string);
    }
}
