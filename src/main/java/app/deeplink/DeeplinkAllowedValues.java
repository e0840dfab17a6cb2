/*
 * Holds the fixed lists that deeplink parsing checks values against: a set of accepted integer
 * codes and a list of accepted entry-type arts. Both are built once as static Kotlin collections,
 * and the two accessors return them directly.
 */
package app.deeplink;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;

import java.util.List;
import java.util.Set;

public abstract class DeeplinkAllowedValues {
    /**
     * Membership is tested with Integer values, so only these exact numbers pass.
     */
    private static final Set allowedCodes = SetsKt.setOf(
            new Integer[]{0, 10, 15, 20, 25, 30, 35, 40, 45});

    private static final List allowedEntryArts = CollectionsKt.listOf(new EinstiegsTyp.EinstiegsArt[]{
            EinstiegsTyp.EinstiegsArt.STANDARD,
            EinstiegsTyp.EinstiegsArt.SPEZIAL,
            EinstiegsTyp.EinstiegsArt.ZUGANGSGUTSCHEIN});

    public static final List allowedEntryArtList() {
        return allowedEntryArts;
    }

    public static final Set allowedCodeSet() {
        return allowedCodes;
    }
}
