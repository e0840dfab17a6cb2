/*
 * Holds a stored record: an id, a required typ, an optional alter, a list of ermaessigungen and a
 * mutable upgradePositionKey. equals, hashCode and toString all cover the five values. Only typ is
 * null-checked, and the list reference is kept as passed in and returned as the same object by its
 * getter.
 */
package local;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalAuftragReisender {
    private final long id;
    private final String typ;
    private final Integer alter;
    /**
     * This is a raw List, so its element type is unchecked. equals and hashCode delegate to the
     * list's own methods, so two instances whose lists hold equal elements in the same order
     * compare equal.
     */
    private final List ermaessigungen;
    private Long upgradePositionKey;

    public LocalAuftragReisender(long id, String typ, Integer alter, List ermaessigungen, Long upgradePositionKey) {
        Intrinsics.checkNotNullParameter(typ, "typ");
        this.id = id;
        this.typ = typ;
        this.alter = alter;
        this.ermaessigungen = ermaessigungen;
        this.upgradePositionKey = upgradePositionKey;
    }

    public long getId() {
        return id;
    }

    public String getTyp() {
        return typ;
    }

    public Integer getAlter() {
        return alter;
    }

    public List getErmaessigungen() {
        return ermaessigungen;
    }

    public Long getUpgradePositionKey() {
        return upgradePositionKey;
    }

    /**
     * This changes a field used by equals and hashCode, so do it before the instance is placed in
     * a hash-based collection.
     */
    public void setUpgradePositionKey(Long upgradePositionKey) {
        this.upgradePositionKey = upgradePositionKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalAuftragReisender)) {
            return false;
        } else {
            LocalAuftragReisender that = (LocalAuftragReisender) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.typ, that.typ)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alter, that.alter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ermaessigungen, that.ermaessigungen)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.upgradePositionKey, that.upgradePositionKey);
            }
        }
    }

    @Override
    public int hashCode() {
        // Chains with 31 in field order, and each nullable field adds 0 when null. A null list
        // therefore adds 0, while an empty list adds 1 under the List hashCode contract, so the
        // two hash differently.
        int result = (Long.hashCode(this.id) * 31 + this.typ.hashCode()) * 31;
        result = result + (this.alter == null ? 0 : this.alter.hashCode());
        result = result * 31 + (this.ermaessigungen == null ? 0 : this.ermaessigungen.hashCode());
        result = result * 31 + (this.upgradePositionKey == null ? 0 : this.upgradePositionKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        long id = this.id;
        String typ = this.typ;
        Integer alter = this.alter;
        List ermaessigungen = this.ermaessigungen;
        Long upgradePositionKey = this.upgradePositionKey;
        return "LocalAuftragReisender(id=" + id + ", typ=" + typ + ", alter=" + alter + ", ermaessigungen=" + ermaessigungen + ", upgradePositionKey=" + upgradePositionKey + ")";
    }
}
