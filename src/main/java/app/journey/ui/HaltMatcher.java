/*
 * Tests whether a stop belongs to a given place name at a given reference time.
 */
package app.journey.ui;

import db.vendo.android.vendigator.domain.model.beldalin.Halt;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class HaltMatcher {
    private final String ort;
    private final ZonedDateTime referenzDatum;

    public HaltMatcher(String ort, ZonedDateTime referenzDatum) {
        Intrinsics.checkNotNullParameter(ort, "ort");
        Intrinsics.checkNotNullParameter(referenzDatum, "referenzDatum");
        this.ort = ort;
        this.referenzDatum = referenzDatum;
    }

    public final boolean matches(Halt halt) {
        Intrinsics.checkNotNullParameter(halt, "halt");
        // The name must match exactly, and the reference time must equal either the departure or
        // the arrival. ZonedDateTime equality also compares the zone, so the same instant
        // expressed in another zone does not match.
        return Intrinsics.areEqual(this.ort, halt.getOrt().getName()) && (Intrinsics.areEqual(this.referenzDatum, halt.getAbgangsDatum()) || Intrinsics.areEqual(this.referenzDatum, halt.getAnkunftsDatum()));
    }
}
