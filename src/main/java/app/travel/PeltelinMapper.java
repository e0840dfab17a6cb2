package app.travel;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusKt;
import db.vendo.android.vendigator.domain.model.beldalin.PeltelinInfo;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps loyalty status to the info shown with a journey.
 */
public abstract class PeltelinMapper {
    public static final PeltelinInfo toPeltelinInfo(PelteLinStatus pelteLinStatus, LocalDate today) {
        Intrinsics.checkNotNullParameter(pelteLinStatus, "<this>");
        Intrinsics.checkNotNullParameter(today, "today");
        // Returns null when there is no subscription active on the given date, so callers must
        // treat a missing PeltelinInfo as no active bonus.
        return PelteLinStatusKt.hasActiveSubscription(pelteLinStatus, today) ? new PeltelinInfo(pelteLinStatus.getActiveBonusPoints(), pelteLinStatus.getStatusLevel()) : null;
    }
}
