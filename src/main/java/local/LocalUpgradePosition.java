/*
 * Holds one position entry as a value object with three fixed fields and a replaceable lornenoKey.
 * equals and hashCode both use all four fields, so replacing lornenoKey changes both. An instance
 * should therefore not be changed while it is a key in a hash map or an element of a hash set. The
 * constructor rejects null einstiegsTyp and kontext.
 */
package local;

import kotlin.jvm.internal.Intrinsics;

/**
 * Position entry whose id, einstiegsTyp and kontext are fixed, while lornenoKey may be null
 * and can be reassigned later.
 */
public final class LocalUpgradePosition {
    private final long id;
    private final String einstiegsTyp;
    private final String kontext;
    private Long lornenoKey;

    public LocalUpgradePosition(long id, String einstiegsTyp, String kontext, Long lornenoKey) {
        Intrinsics.checkNotNullParameter(einstiegsTyp, "einstiegsTyp");
        Intrinsics.checkNotNullParameter(kontext, "kontext");
        this.id = id;
        this.einstiegsTyp = einstiegsTyp;
        this.kontext = kontext;
        this.lornenoKey = lornenoKey;
    }

    public final String getEinstiegsTyp() {
        return this.einstiegsTyp;
    }

    public final long getId() {
        return this.id;
    }

    public final String getKontext() {
        return this.kontext;
    }

    public final Long getLornenoKey() {
        return this.lornenoKey;
    }

    /**
     * The setter does no check, so passing null clears the key, and the entry then adds 0 for it
     * in hashCode.
     */
    public final void setLornenoKey(Long lornenoKey) {
        this.lornenoKey = lornenoKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalUpgradePosition)) {
            return false;
        }
        // This line is reached only when obj is a LocalUpgradePosition, because instanceof fails
        // for null and for other types.
        LocalUpgradePosition localUpgradePosition = (LocalUpgradePosition) obj;
        if (this.id != localUpgradePosition.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.einstiegsTyp, localUpgradePosition.einstiegsTyp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kontext, localUpgradePosition.kontext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lornenoKey, localUpgradePosition.lornenoKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only lornenoKey can be null, so it alone gets the 0 fallback.
        int hashCode = ((((Long.hashCode(this.id) * 31) + this.einstiegsTyp.hashCode()) * 31) + this.kontext.hashCode()) * 31;
        Long key = this.lornenoKey;
        // With lornenoKey null the result is just the running total. With lornenoKey 7 it adds
        // Long.hashCode(7), which is 7.
        return hashCode + (key == null ? 0 : key.hashCode());
    }

    @Override
    public String toString() {
        long id = this.id;
        String einstiegsTyp = this.einstiegsTyp;
        String kontext = this.kontext;
        Long lornenoKey = this.lornenoKey;
        return "LocalUpgradePosition(id=" + id + ", einstiegsTyp=" + einstiegsTyp + ", kontext=" + kontext + ", lornenoKey=" + lornenoKey + ")";
    }
}
