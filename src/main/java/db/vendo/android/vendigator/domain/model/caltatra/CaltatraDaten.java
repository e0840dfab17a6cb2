/*
 * Holds a shared connection as an immutable value: six final fields are set once in the
 * constructor and only read through getters. The outward fields are required, while the return
 * date and its context may be null, which equals, hashCode and toString all accept. The masked
 * constructor lets a caller drop the return fields by setting bits instead of passing nulls.
 */
package db.vendo.android.vendigator.domain.model.caltatra;

import java.time.ZonedDateTime;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shared connection: start and destination names, outward date with its recon context, and the
 * optional return date with its own context (the domain side of VerbindungModel).
 */
public final class CaltatraDaten {
    private final String startOrt;
    private final String zielOrt;
    private final ZonedDateTime hinfahrtDatum;
    private final String reconCtx;
    private final ZonedDateTime rueckfahrtDatum;
    private final String rueckfahrtReconCtx;

    public CaltatraDaten(String startOrt, String zielOrt, ZonedDateTime hinfahrtDatum, String reconCtx, ZonedDateTime rueckfahrtDatum, String rueckfahrtReconCtx) {
        // Only these four parameters are checked. Passing null for any of them fails at once with
        // an exception naming the parameter, so their getters never return null.
        Intrinsics.checkNotNullParameter(startOrt, "startOrt");
        Intrinsics.checkNotNullParameter(zielOrt, "zielOrt");
        Intrinsics.checkNotNullParameter(hinfahrtDatum, "hinfahrtDatum");
        Intrinsics.checkNotNullParameter(reconCtx, "reconCtx");
        this.startOrt = startOrt;
        this.zielOrt = zielOrt;
        this.hinfahrtDatum = hinfahrtDatum;
        this.reconCtx = reconCtx;
        this.rueckfahrtDatum = rueckfahrtDatum;
        this.rueckfahrtReconCtx = rueckfahrtReconCtx;
    }

    /** Bits 16 and 32 of the mask leave the return date and its context unset. */
    public CaltatraDaten(String startOrt, String zielOrt, ZonedDateTime hinfahrtDatum, String reconCtx, ZonedDateTime rueckfahrtDatum, String rueckfahrtReconCtx, int mask, DefaultConstructorMarker marker) {
        // Each bit replaces one argument by null, whatever was passed: mask 16 clears the date
        // only, 32 the context only, and 48 both. Bits below 16 change nothing here, so the
        // outward fields are always taken as given.
        this(startOrt, zielOrt, hinfahrtDatum, reconCtx, (mask & 16) != 0 ? null : rueckfahrtDatum, (mask & 32) != 0 ? null : rueckfahrtReconCtx);
    }

    public final String getStartOrt() {
        return startOrt;
    }

    public final String getZielOrt() {
        return zielOrt;
    }

    public final ZonedDateTime getHinfahrtDatum() {
        return hinfahrtDatum;
    }

    public final String getReconCtx() {
        return reconCtx;
    }

    public final ZonedDateTime getRueckfahrtDatum() {
        return rueckfahrtDatum;
    }

    public final String getRueckfahrtReconCtx() {
        return rueckfahrtReconCtx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaltatraDaten)) {
            return false;
        }
        CaltatraDaten o = (CaltatraDaten) other;
        // The four required fields are compared with equals directly because the constructor keeps
        // them non-null. The nullable pair goes through Objects.equals, so two objects that both
        // lack a return date compare equal.
        return startOrt.equals(o.startOrt) && zielOrt.equals(o.zielOrt) && hinfahrtDatum.equals(o.hinfahrtDatum)
                && reconCtx.equals(o.reconCtx) && Objects.equals(rueckfahrtDatum, o.rueckfahrtDatum)
                && Objects.equals(rueckfahrtReconCtx, o.rueckfahrtReconCtx);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike; a null
        // field contributes zero.
        return Objects.hash(startOrt, zielOrt, hinfahrtDatum, reconCtx, rueckfahrtDatum, rueckfahrtReconCtx);
    }

    @Override
    public String toString() {
        return "CaltatraDaten(startOrt=" + startOrt + ", zielOrt=" + zielOrt + ", hinfahrtDatum=" + hinfahrtDatum
                + ", reconCtx=" + reconCtx + ", rueckfahrtDatum=" + rueckfahrtDatum + ", rueckfahrtReconCtx=" + rueckfahrtReconCtx + ")";
    }
}
