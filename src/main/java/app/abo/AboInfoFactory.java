/*
 * Builds an AboInfo whose time field is the current moment read from the given Clock, with all
 * other values fixed; a fixed Clock therefore makes the result reproducible.
 */
package app.abo;

import db.vendo.android.vendigator.domain.model.beldalin.AboInfo;

import java.time.Clock;
import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class AboInfoFactory {

    public static final AboInfo createAboInfo(Clock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        ZonedDateTime now = ZonedDateTime.now(clock);
        return new AboInfo(
                null,
                "2",
                null,
                now,
                null,
                null,
                null,
                null,
                null,
                "16087"
        );
    }
}
