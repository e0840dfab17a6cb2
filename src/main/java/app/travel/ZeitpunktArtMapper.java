/*
 * Translates the domain departure or arrival kind into the matching tab value through the switch
 * in the private mapArt.
 */
package app.travel;

import app.datetime.ZeitpunktArtTab;

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import kotlin.NoWhenBranchMatchedException;

public abstract class ZeitpunktArtMapper {
    public static final ZeitpunktArtTab map(ZeitpunktArt zeitpunktArt) {
        return mapArt(zeitpunktArt);
    }

    private static final ZeitpunktArtTab mapArt(ZeitpunktArt zeitpunktArt) {
        switch (zeitpunktArt) {
            case ABFAHRT:
                return ZeitpunktArtTab.ABFAHRT;
            case ANKUNFT:
                return ZeitpunktArtTab.ANKUNFT;
            // Any other constant throws NoWhenBranchMatchedException, and a null argument throws
            // NullPointerException at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
