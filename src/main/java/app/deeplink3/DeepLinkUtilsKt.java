package app.deeplink3;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;

import app.api.JourneyType;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that apply entry-type limits to deep-link values and derive search properties from a
 * built DeepLinkDefault.
 */
public abstract class DeepLinkUtilsKt {
    // Returns the value only if the entry type allows a best price search, else null
    public static final Object ifBestpreisSucheAllowed(Object value, EinstiegsTyp einstiegsTyp) {
        Object result;
        if (!einstiegsTyp.getBestpreisSucheAllowed()) {
            result = null;
        } else {
            result = value;
        }
        return result;
    }

    // Returns the value unless the entry type only allows one-way trips, else null
    public static final Object ifRueckfahrtAllowed(Object value, EinstiegsTyp einstiegsTyp) {
        Object result;
        if (einstiegsTyp.getZulaessigeAngebotsRichtungen() == EinstiegsTyp.Fahrtrichtung.NUR_EINFACHEFAHRT) {
            result = null;
        } else {
            result = value;
        }
        return result;
    }

    /**
     * A self-booked reservation takes precedence: it returns ELVENOR even when a return date
     * is present. Otherwise a return date means HIN_RUECK and none means EINZELFAHRT.
     */
    public static final JourneyType tripTypeOf(DeepLinkDefault deepLinkDefault) {
        JourneyType journeyType;
        Intrinsics.checkNotNullParameter(deepLinkDefault, "<this>");
        if (deepLinkDefault.getAutonomeElvenor()) {
            return JourneyType.ELVENOR;
        }
        if (deepLinkDefault.getRueckfahrtDatum() != null) {
            journeyType = JourneyType.HIN_RUECK;
        } else {
            journeyType = JourneyType.EINZELFAHRT;
        }
        return journeyType;
    }

    /**
     * Returns true only when the link requests an immediate search; the outcome also depends on
     * the start location.
     */
    public static final boolean hasReconHin(DeepLinkDefault deepLinkDefault) {
        Intrinsics.checkNotNullParameter(deepLinkDefault, "<this>");
        if (deepLinkDefault.getStartSuche() && StringsKt.isBlank(deepLinkDefault.getStartOrt())) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as hasReconHin, but checked against the destination instead of the start location.
     */
    public static final boolean hasReconRueck(DeepLinkDefault deepLinkDefault) {
        Intrinsics.checkNotNullParameter(deepLinkDefault, "<this>");
        if (deepLinkDefault.getStartSuche() && StringsKt.isBlank(deepLinkDefault.getZielOrt())) {
            return true;
        }
        return false;
    }
}
