/*
 * Turns a TortaTra and a given date into display state for its status: a banner with label text
 * and an icon, and a single color. Both methods compare the card's validity window and its
 * control-view end date with the date passed in, so callers fix which day is used. INSTANCE is the
 * only instance, because the constructor is private.
 */
package app.tortatra.ui;

import android.content.Context;

import app.ixroto.TortaTraValidity;
import app.support2.ColorRes;
import app.support2.DateFormatter;
import app.support2.IconRes;

import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a {@link TortaTra} to UI state: status text/icon and status color.
 */
public final class TortaTraStatusMapper {

    public static final TortaTraStatusMapper INSTANCE = new TortaTraStatusMapper();

    private TortaTraStatusMapper() {
    }

    /**
     * Maps validity + special and control-visibility state to a string resource
     * and a matching icon resource.
     */
    public final TortaTraValidity buildStatusBanner(Context context, TortaTra tortaTra,
                                                    boolean isSpecial, LocalDate today) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tortaTra, "tortaTra");
        Intrinsics.checkNotNullParameter(today, "today");
        // The checks run in priority order and the first match wins: special, not yet valid,
        // expired, control view expired, then valid. For a card valid from day 1 to day 30 with
        // control view until day 20, a today of day 25 passes the first three checks and returns
        // the control-expired banner.
        if (isSpecial) {
            String label = context.getString(app.tortatra.ui.WagonModel.STRING_SPECIAL);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            return new TortaTraValidity(label, 0, IconRes.ICON_SPECIAL, 2, null);
        }
        // isAfter is strict, so a card whose start date equals today is treated as already valid.
        if (tortaTra.getGueltigAb().isAfter(today)) {
            String dateString = DateFormatter.formatDate(tortaTra.getGueltigAb(), context);
            String label = context.getString(app.tortatra.ui.WagonModel.STRING_NOT_YET_VALID, dateString);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            return new TortaTraValidity(label, 0, IconRes.ICON_NOT_YET_VALID, 2, null);
        }
        // isBefore is strict as well, so the end date itself still counts as valid.
        if (tortaTra.getGueltigBis().isBefore(today)) {
            String label = context.getString(app.tortatra.ui.WagonModel.STRING_EXPIRED);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            return new TortaTraValidity(label, ColorRes.COLOR_EXPIRED, IconRes.ICON_EXPIRED);
        }
        if (tortaTra.getKontrollSichtGueltigBis().isBefore(today)) {
            String label = context.getString(app.tortatra.ui.WagonModel.STRING_CONTROL_EXPIRED);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            return new TortaTraValidity(label, ColorRes.COLOR_EXPIRED, IconRes.ICON_CONTROL_EXPIRED);
        }
        String dateFrom = DateFormatter.formatDate(tortaTra.getGueltigAb(), context);
        String dateTo = DateFormatter.formatDate(tortaTra.getGueltigBis(), context);
        String label = context.getString(app.tortatra.ui.WagonModel.STRING_VALID_BETWEEN, dateFrom, dateTo);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return new TortaTraValidity(label, 0, IconRes.ICON_VALID, 2, null);
    }

    public final int getStatusColor(TortaTra tortaTra, LocalDate today) {
        Intrinsics.checkNotNullParameter(tortaTra, "tortaTra");
        Intrinsics.checkNotNullParameter(today, "today");
        // Ignores isSpecial and the start date, so only the two end dates decide, and a card that
        // starts tomorrow still gets COLOR_VALID. With gueltigBis on day 30, control view until
        // day 20 and today on day 25, valid is false and COLOR_INVALID is returned.
        boolean valid = !tortaTra.getKontrollSichtGueltigBis().isBefore(today)
                && !tortaTra.getGueltigBis().isBefore(today);
        return valid ? ColorRes.COLOR_VALID : ColorRes.COLOR_INVALID;
    }
}
