/*
 * Turns occupancy data (AuslastungsInfo) into UI resources: a drawable for its level, an
 * accessibility string for the same level, and a note list for one travel class.
 * buildAuslastungList finds the first entry for the requested class, asks getIconRes for its icon
 * and wraps both into at most one VerbindungsdetailsNotizUiModel. getContentDescriptionRes uses
 * the same level grouping, so icon and spoken text agree. The class keeps no state beyond its
 * single INSTANCE.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.beldalin.AuslastungsInfo;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio;

import de.hafas.android.db.huawei.R;

import app.journey.segment.VerbindungsdetailsNotizUiModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AuslastungMapper {

    public static final AuslastungMapper INSTANCE = new AuslastungMapper();

    private AuslastungMapper() {
    }

    // Default-argument bridge: withPlaceText falls back to true when bit 4 of the mask is set
    public static List buildAuslastungList$default(AuslastungMapper mapper, List auslastungsInfo, Klasse klasse, boolean withPlaceText, int mask, Object marker) {
        return mapper.buildAuslastungList(auslastungsInfo, klasse, (mask & 4) != 0 ? true : withPlaceText);
    }

    /**
     * Levels 1 to 3 each get their own icon, while 4 and 99 share the fourth. Any other level, for
     * example 0 or 5, returns null, which buildAuslastungList turns into an empty list.
     */
    public final Integer getIconRes(AuslastungsInfo auslastungsInfo) {
        Intrinsics.checkNotNullParameter(auslastungsInfo, "auslastungsInfo");
        switch (auslastungsInfo.getStufe()) {
            case 1 -> {
                return R.drawable.ic_auslastung_stufe01;
            }
            case 2 -> {
                return R.drawable.ic_auslastung_stufe02;
            }
            case 3 -> {
                return R.drawable.ic_auslastung_stufe03;
            }
            case 4, 99 -> {
                return R.drawable.ic_auslastung_stufe04;
            }
        }
        return null;
    }

    public final List<VerbindungsdetailsNotizUiModel> buildAuslastungList(List<AuslastungsInfo> auslastungsInfo, Klasse klasse, boolean withPlaceText) {
        Intrinsics.checkNotNullParameter(auslastungsInfo, "auslastungsInfo");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        // First entry that belongs to the requested class
        AuslastungsInfo filtered = null;
        for (AuslastungsInfo candidate : auslastungsInfo) {
            // Classes are compared by enum position, and the break keeps the first match, so a
            // later entry for the same class is ignored.
            if (candidate.getKlasse().ordinal() == klasse.ordinal()) {
                filtered = candidate;
                break;
            }
        }
        if (filtered != null) {
            Integer iconRes = INSTANCE.getIconRes(filtered);
            // With withPlaceText false the note still carries the icon and the NORMAL priority
            // colour; only its text is empty.
            List<VerbindungsdetailsNotizUiModel> listOf = iconRes != null ? CollectionsKt.listOf(new VerbindungsdetailsNotizUiModel(withPlaceText ? filtered.getAnzeigeTextKurz() : "", TravelDisplayHelpers.prioColorRes(NotizPrio.NORMAL), iconRes.intValue())) : null;
            if (listOf != null) {
                return listOf;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Unlike getIconRes this accepts null and returns null for it. Levels outside 1 to 4 and 99
     * also give null.
     */
    public final Integer getContentDescriptionRes(AuslastungsInfo auslastungsInfo) {
        if (auslastungsInfo != null) {
            switch (auslastungsInfo.getStufe()) {
                case 1 -> {
                    return R.string.beldalinContentDescriptionAuslastungGering;
                }
                case 2 -> {
                    return R.string.beldalinContentDescriptionAuslastungMittel;
                }
                case 3 -> {
                    return R.string.beldalinContentDescriptionAuslastungHoch;
                }
                case 4, 99 -> {
                    return R.string.beldalinContentDescriptionAuslastungExtremhoch;
                }
            }
        }
        return null;
    }
}
