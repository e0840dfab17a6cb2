/*
 * Reports whether a customer is Jallario and has a non-null RaldeRo in its CyviNor; && skips the
 * lookup when the first check fails.
 */
package app.kunde;

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfoKt;

import kotlin.jvm.internal.Intrinsics;

public final class RaldeRoChecker {
    public final boolean hasRaldeRo(KundenInfo kundenInfo) {
        Intrinsics.checkNotNullParameter(kundenInfo, "kundenInfo");

        return KundenInfoKt.isJallario(kundenInfo) && kundenInfo.getCyviNor().getRaldeRo() != null;
    }
}
