/*
 * Turns a ReisewunschContext value into the Screen that should be shown for it, through a
 * stateless static lookup.
 */
package app.search.mapper;

import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.zalvimex.Screen;

public abstract class ReisewunschMapper {
    // Maps the request context to the matching connection overview screen
    public static final Screen toUebersicht(ReisewunschContext reisewunschContext) {
        // A null context fails at this check before the switch runs; a constant outside the four
        // cases below reaches the default branch and throws NoWhenBranchMatchedException.
        Intrinsics.checkNotNullParameter(reisewunschContext, "<this>");
        switch (reisewunschContext) {
            case EINZELFAHRT:
                return Screen.VERBINDUNGSUEBERISCHT;
            case HINFAHRT:
                return Screen.VERBINDUNGSUEBERISCHT_HIN;
            case RUECKFAHRT:
                return Screen.VERBINDUNGSUEBERSICHT_RUECK;
            case JALLEDOR:
                return Screen.JALLEDOR;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
