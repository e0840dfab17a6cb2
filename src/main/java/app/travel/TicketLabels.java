package app.travel;

import android.content.Context;

import androidx.annotation.Nullable;

import db.vendo.android.vendigator.domain.model.master.Ermaessigung;
import db.vendo.android.vendigator.domain.model.beldalin.KonditionTyp;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;

import de.hafas.android.db.huawei.R;

import kotlin.Pair;
import app.beldalin.ui.IconTextUiModel;

import java.util.List;

/**
 * Label/icon helpers for ticket and offer cells.
 *
 * Context is only needed to resolve string resources.
 */
public final class TicketLabels {

    /**
     * Single shared instance; the class holds no state, so one instance serves every caller.
     */
    public static final TicketLabels INSTANCE = new TicketLabels();

    private TicketLabels() {
    }

    /**
     * Returns (icon drawable, string resource) pairs. Icon 0 means no icon. A null or unlisted
     * constant gives no icon and the empty string.
     */
    public Pair<Integer, Integer> konditionLabel(KonditionTyp kondition) {
        if (kondition == null) return new Pair<>(0, R.string.emptyString);
        switch (kondition) {
            case INKLUSIVE:
                return new Pair<>(R.drawable.ic_check_light_green, R.string.dallaToKonditionInklusive);
            case NICHT_INKLUSIVE:
                return new Pair<>(R.drawable.ic_hint_normal, R.string.dallaToKonditionNichtInklusive);
            case GUELTIGKEIT:
                return new Pair<>(R.drawable.ic_time_no_padding, R.string.dallaToKonditionGueltigkeit);
            default:
                return new Pair<>(0, R.string.emptyString);
        }
    }

    /**
     * Returns the icon resource ID for a TortaTra discount count.
     * 0 → null, 1 → ic_tortatra_single_grey, otherwise ic_tortatra_multiple.
     */
    private static Integer tortaTraIconFor(int ermaessigungen) {
        if (ermaessigungen == 0) return null;
        if (ermaessigungen == 1) return R.drawable.ic_tortatra_single_grey;
        return R.drawable.ic_tortatra_multiple;
    }

    /**
     * Counts the travellers' discounts, leaving out the given discount's key. When none remain, it
     * shows the discount's own name, or the "keine" text if it has none.
     */
    public String discountLabel(Context context, List reisendenInformationen, Ermaessigung ermaessigung) {
        int discountCount = TravelDisplayHelpers.countDiscountsExcluding(reisendenInformationen, ermaessigung != null ? ermaessigung.getKey() : null);
        if (discountCount == 0) {
            String bezeichnung = ermaessigung != null ? ermaessigung.getBezeichnung() : null;
            return bezeichnung != null ? bezeichnung : context.getString(R.string.ermaessigungKeine);
        }
        // The count is both the plural quantity and the format argument, so 3 picks the plural
        // form for 3 and inserts "3".
        return context.getResources().getQuantityString(R.plurals.ermaessigungenFullLabel, discountCount, discountCount);
    }

    /**
     * Returns the discount-count summary, or null when there are no discounts.
     */
    public IconTextUiModel discountSummary(Context context, List reisendenInformationen, String excludedKey) {
        int ermaessigungen = TravelDisplayHelpers.countDiscountsExcluding(reisendenInformationen, excludedKey);
        // A result of 0 yields null, so callers must handle a missing summary. The case for 1 and
        // the default build the same shape; only tortaTraIconFor chooses between the single and
        // multiple icons.
        return switch (ermaessigungen) {
            case 0 -> null;
            case 1 -> new IconTextUiModel(
                    tortaTraIconFor(1),
                    context.getString(R.string.ermaessigungenShortLabel, 1),
                    context.getResources().getQuantityString(R.plurals.ermaessigungenFullLabel, 1, 1));
            default -> new IconTextUiModel(
                    tortaTraIconFor(ermaessigungen),
                    context.getString(R.string.ermaessigungenShortLabel, ermaessigungen),
                    context.getResources().getQuantityString(R.plurals.ermaessigungenFullLabel, ermaessigungen, ermaessigungen));
        };
    }

    /**
     * Kondition label resolver for string codes.
     * Handles "SITZPLATZ" (seat) and maps the codes "201", "202" and "203" via konditionLabel();
     * any other code falls back to the "inklusive" label.
     */
    public Pair<Integer, Integer> konditionLabelForCode(String kondition) {
        // SITZPLATZ has to be checked first, because mapFromString would turn it into INKLUSIVE.
        if ("SITZPLATZ".equals(kondition)) {
            return new Pair<>(R.drawable.ic_seat_aisle_grey_20, R.string.seat);
        }
        return konditionLabel(mapFromString(kondition));
    }

    private static KonditionTyp mapFromString(String code) {
        // A null code maps to INKLUSIVE, so a code never reaches konditionLabel as null and never
        // gets the empty label.
        if (code == null) return KonditionTyp.INKLUSIVE;
        switch (code) {
            case "202": return KonditionTyp.NICHT_INKLUSIVE;
            case "203": return KonditionTyp.GUELTIGKEIT;
            default:    return KonditionTyp.INKLUSIVE;
        }
    }

    @Nullable
    public String directionLabel(Context context, Fahrtrichtung direction, boolean segmentsMerged) {
        // Only merged segments get a direction label. Unmerged segments or a missing direction
        // yield null.
        if (!segmentsMerged || direction == null) return null;
        switch (direction) {
            case HINFAHRT:
                return context.getString(R.string.hinfahrt);
            case RUECKFAHRT:
                return context.getString(R.string.rueckfahrt);
            default:
                return null;
        }
    }
}
