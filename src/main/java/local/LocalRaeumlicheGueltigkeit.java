/*
 * Pairs a departure and an arrival LocalOrt under a local id, with an optional lornenoKey.
 * Equality and hashing delegate to LocalOrt's content-based equals and hashCode for both places,
 * so two records holding equal but distinct place objects compare equal.
 */
package local;

import kotlin.jvm.internal.Intrinsics;

/**
 * Spatial validity between a required departure place and a required arrival place.
 * lornenoKey is mutable and may be null.
 */
public final class LocalRaeumlicheGueltigkeit {
    private final long localId;
    private final LocalOrt abgangsOrt;
    private final LocalOrt ankunftsOrt;
    private Long lornenoKey;

    /**
     * A null place throws before any field is assigned.
     */
    public LocalRaeumlicheGueltigkeit(long localId, LocalOrt abgangsOrt, LocalOrt ankunftsOrt, Long lornenoKey) {
        Intrinsics.checkNotNullParameter(abgangsOrt, "abgangsOrt");
        Intrinsics.checkNotNullParameter(ankunftsOrt, "ankunftsOrt");
        this.localId = localId;
        this.abgangsOrt = abgangsOrt;
        this.ankunftsOrt = ankunftsOrt;
        this.lornenoKey = lornenoKey;
    }

    public final long getLocalId() {
        return this.localId;
    }

    public final LocalOrt getAbgangsOrt() {
        return this.abgangsOrt;
    }

    public final LocalOrt getAnkunftsOrt() {
        return this.ankunftsOrt;
    }

    public final Long getLornenoKey() {
        return this.lornenoKey;
    }

    /**
     * Changes the results of equals and hashCode, so an object already held in a HashSet is not
     * found under its new hash after this call.
     */
    public final void setLornenoKey(Long lornenoKey) {
        this.lornenoKey = lornenoKey;
    }

    @Override
    public String toString() {
        return "LocalRaeumlicheGueltigkeit(id=" + this.localId + ", abgangsOrt=" + this.abgangsOrt + ", ankunftsOrt=" + this.ankunftsOrt + ", lornenoKey=" + this.lornenoKey + ")";
    }

    @Override
    public int hashCode() {
        // Order matters: with places A and B, a record A to B and one B to A get different hashes
        // in general, and equals tells them apart unless A equals B.
        int hash = ((((Long.hashCode(this.localId) * 31) + this.abgangsOrt.hashCode()) * 31) + this.ankunftsOrt.hashCode()) * 31;
        Long lornenoKey = this.lornenoKey;
        // A null lornenoKey adds 0 to the hash.
        return hash + (lornenoKey == null ? 0 : lornenoKey.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalRaeumlicheGueltigkeit)) {
            return false;
        }
        LocalRaeumlicheGueltigkeit localRaeumlicheGueltigkeit = (LocalRaeumlicheGueltigkeit) obj;
        if (this.localId != localRaeumlicheGueltigkeit.localId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.abgangsOrt, (Object) localRaeumlicheGueltigkeit.abgangsOrt)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ankunftsOrt, (Object) localRaeumlicheGueltigkeit.ankunftsOrt)) {
            return false;
        }
        // lornenoKey compares by value, with two nulls counting as equal.
        if (!Intrinsics.areEqual((Object) this.lornenoKey, (Object) localRaeumlicheGueltigkeit.lornenoKey)) {
            return false;
        }
        return true;
    }
}
