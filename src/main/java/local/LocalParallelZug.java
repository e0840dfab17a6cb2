/*
 * Stores one parallel train record. Its only mutator, setVerbindungsabschnittKey, changes a field
 * that equals and hashCode both read.
 */
package local;

import kotlin.jvm.internal.Intrinsics;

/**
 * Locally stored parallel train. garnetiaNummer is required, wellerexId may be null, and
 * verbindungsabschnittKey is mutable and may be null.
 */
public final class LocalParallelZug {
    /**
     * Local row key, compared first in equals.
     */
    private final long localId;
    private final String garnetiaNummer;
    private final String wellerexId;
    /**
     * Because this field feeds equals and hashCode, changing it through the setter leaves an
     * object held in a HashSet, or used as a HashMap key, filed under its old hash bucket.
     */
    private Long verbindungsabschnittKey;

    /**
     * A null garnetiaNummer throws before any field is set.
     */
    public LocalParallelZug(long localId, String garnetiaNummer, String wellerexId, Long verbindungsabschnittKey) {
        Intrinsics.checkNotNullParameter(garnetiaNummer, "garnetiaNummer");
        this.localId = localId;
        this.garnetiaNummer = garnetiaNummer;
        this.wellerexId = wellerexId;
        this.verbindungsabschnittKey = verbindungsabschnittKey;
    }

    public final long getLocalId() {
        return this.localId;
    }

    public final String getGarnetiaNummer() {
        return this.garnetiaNummer;
    }

    public final String getWellerexId() {
        return this.wellerexId;
    }

    public final Long getVerbindungsabschnittKey() {
        return this.verbindungsabschnittKey;
    }

    /**
     * Accepts null as well as any Long, and no check is made.
     */
    public final void setVerbindungsabschnittKey(Long verbindungsabschnittKey) {
        this.verbindungsabschnittKey = verbindungsabschnittKey;
    }

    @Override
    public String toString() {
        // Labels localId as id.
        return "LocalParallelZug(id=" + this.localId + ", garnetiaNummer=" + this.garnetiaNummer + ", wellerexId=" + this.wellerexId + ", verbindungsabschnittKey=" + this.verbindungsabschnittKey + ")";
    }

    /**
     * Folds localId, garnetiaNummer, wellerexId and the key with factor 31. Null fields
     * contribute 0, through i for the last one.
     */
    @Override
    public int hashCode() {
        // Worked example: localId 2 and garnetiaNummer "A" give (2 * 31 + 65) * 31 = 3937. With a
        // null wellerexId the next line yields 122047, and a null key leaves the result at 122047.
        int hash = ((Long.hashCode(this.localId) * 31) + this.garnetiaNummer.hashCode()) * 31;
        String wellerexId = this.wellerexId;
        int i = 0;
        int hashCode = (hash + (wellerexId == null ? 0 : wellerexId.hashCode())) * 31;
        Long verbindungsabschnittKey = this.verbindungsabschnittKey;
        if (verbindungsabschnittKey != null) {
            i = verbindungsabschnittKey.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Compares all four fields. Two null wellerexIds or null keys count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalParallelZug)) {
            return false;
        }
        LocalParallelZug localParallelZug = (LocalParallelZug) obj;
        // localId is compared as a primitive before any object comparison.
        if (this.localId != localParallelZug.localId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.garnetiaNummer, (Object) localParallelZug.garnetiaNummer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.wellerexId, (Object) localParallelZug.wellerexId)) {
            return false;
        }
        // Long keys compare by value through Long.equals.
        if (!Intrinsics.areEqual((Object) this.verbindungsabschnittKey, (Object) localParallelZug.verbindungsabschnittKey)) {
            return false;
        }
        return true;
    }
}
