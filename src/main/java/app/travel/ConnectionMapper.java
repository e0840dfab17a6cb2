/*
 * Turns a Verbindung into the two display strings of an AlternativeDetailsUiModel: its formatted
 * departure date-time and a localized travel-duration label. The single Context is used for every
 * resource lookup and formatter call.
 */
package app.travel;

import android.content.Context;

import app.beldalin.ui.AlternativeDetailsUiModel;
import app.support2.DurationFormatter;
import app.travel.format.DateFormatter;

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import java.time.LocalDateTime;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionMapper {
    private final Context context;

    public ConnectionMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final AlternativeDetailsUiModel toConnectionSummary(Verbindung verbindung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        String reiseDauer =
                context.getString(R.string.verbindungDurationLabel, DurationFormatter.formatDuration(verbindung.getReiseDauer(), context));
        Intrinsics.checkNotNullExpressionValue(reiseDauer, "getString(...)");
        // Departure comes from the first Verbindungsabschnitt only; Kotlin's first throws
        // NoSuchElementException when the section list is empty, so an empty connection fails here
        // instead of producing a model. toLocalDateTime keeps the wall-clock time and drops the
        // zone without converting it.
        LocalDateTime localDateTime = ((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte())).getAbgangsDatum().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
        return new AlternativeDetailsUiModel(DateFormatter.formatDateTime(localDateTime, context), reiseDauer);
    }
}
