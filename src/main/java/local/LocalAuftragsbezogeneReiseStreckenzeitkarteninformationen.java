/*
 * Holds a stored record with two required OffsetDateTime bounds, a required list of wegetexte, two
 * required LocalOrt values and an optional lornenoKey. Equality, hashing and toString cover all
 * seven fields in declaration order, and lornenoKey is the only field that can change after
 * construction.
 */
package local;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stored validity data for a customer request; everything except lornenoKey is required by
 * the constructor.
 */
public final class LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen {
    private final long id;
    private final OffsetDateTime ersterGeltungszeitpunkt;
    private final OffsetDateTime letzterGeltungszeitpunkt;
    private final List wegetexte;
    private final LocalOrt abgangsort;
    private final LocalOrt ankunftsort;
    /**
     * lornenoKey has a setter and takes part in equals and hashCode. Changing it alters the hash
     * of an instance already used as a set element or map key.
     */
    private Long lornenoKey;

    public LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen(long id, OffsetDateTime ersterGeltungszeitpunkt, OffsetDateTime letzterGeltungszeitpunkt, List wegetexte, LocalOrt abgangsort, LocalOrt ankunftsort, Long lornenoKey) {
        // The checks run in parameter order, so when several arguments are null, the exception
        // names the first one in this sequence and no field is set.
        Intrinsics.checkNotNullParameter(ersterGeltungszeitpunkt, "ersterGeltungszeitpunkt");
        Intrinsics.checkNotNullParameter(letzterGeltungszeitpunkt, "letzterGeltungszeitpunkt");
        // The list is stored as the same reference, not copied, so later changes made through the
        // caller's list show up in getWegetexte, equals and hashCode.
        Intrinsics.checkNotNullParameter(wegetexte, "wegetexte");
        Intrinsics.checkNotNullParameter(abgangsort, "abgangsort");
        Intrinsics.checkNotNullParameter(ankunftsort, "ankunftsort");
        this.id = id;
        this.ersterGeltungszeitpunkt = ersterGeltungszeitpunkt;
        this.letzterGeltungszeitpunkt = letzterGeltungszeitpunkt;
        this.wegetexte = wegetexte;
        this.abgangsort = abgangsort;
        this.ankunftsort = ankunftsort;
        this.lornenoKey = lornenoKey;
    }

    public long getId() {
        return id;
    }

    public OffsetDateTime getErsterGeltungszeitpunkt() {
        return ersterGeltungszeitpunkt;
    }

    public OffsetDateTime getLetzterGeltungszeitpunkt() {
        return letzterGeltungszeitpunkt;
    }

    public List getWegetexte() {
        return wegetexte;
    }

    public LocalOrt getAbgangsort() {
        return abgangsort;
    }

    public LocalOrt getAnkunftsort() {
        return ankunftsort;
    }

    public Long getLornenoKey() {
        return lornenoKey;
    }

    public void setLornenoKey(Long lornenoKey) {
        this.lornenoKey = lornenoKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen)) {
            return false;
        } else {
            LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen that = (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen) other;
            if (this.id != that.id) {
                // OffsetDateTime equality compares both the local date-time and the offset. The
                // same instant written with different offsets therefore makes two records unequal.
                return false;
            } else if (!Intrinsics.areEqual(this.ersterGeltungszeitpunkt, that.ersterGeltungszeitpunkt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.letzterGeltungszeitpunkt, that.letzterGeltungszeitpunkt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.wegetexte, that.wegetexte)) {
                return false;
            } else if (!Intrinsics.areEqual(this.abgangsort, that.abgangsort)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ankunftsort, that.ankunftsort)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lornenoKey, that.lornenoKey);
            }
        }
    }

    /**
     * Chains with 31 in equals order; only lornenoKey can be null and then contributes 0.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.ersterGeltungszeitpunkt.hashCode();
        result = result * 31 + this.letzterGeltungszeitpunkt.hashCode();
        result = result * 31 + this.wegetexte.hashCode();
        result = result * 31 + this.abgangsort.hashCode();
        result = result * 31 + this.ankunftsort.hashCode();
        // Example: with lornenoKey 7 this step adds 7, because Long.hashCode of a small
        // non-negative value is the value itself.
        result = result * 31 + (this.lornenoKey == null ? 0 : this.lornenoKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        long id = this.id;
        OffsetDateTime ersterGeltungszeitpunkt = this.ersterGeltungszeitpunkt;
        OffsetDateTime letzterGeltungszeitpunkt = this.letzterGeltungszeitpunkt;
        List wegetexte = this.wegetexte;
        LocalOrt abgangsort = this.abgangsort;
        LocalOrt ankunftsort = this.ankunftsort;
        Long lornenoKey = this.lornenoKey;
        return "LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen(id=" + id + ", ersterGeltungszeitpunkt=" + ersterGeltungszeitpunkt + ", letzterGeltungszeitpunkt=" + letzterGeltungszeitpunkt + ", wegetexte=" + wegetexte + ", abgangsort=" + abgangsort + ", ankunftsort=" + ankunftsort + ", lornenoKey=" + lornenoKey + ")";
    }
}
