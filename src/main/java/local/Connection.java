/*
 * Holds one connection's data as a value object with eight fields set in the constructor, two of
 * which (lornenoKey and quameZaKey) can be replaced later through setters. Equality, hashing and
 * the string form cover every field, so two instances built from the same values behave as one in
 * sets and maps. The constructor enforces non-null reiseDauer and kontext. The other reference
 * fields accept null, and hashCode and equals handle null in each of them.
 */
package local;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connection record; reiseDauer and kontext are required, while lornenoKey, tripUuid and
 * quameZaKey may be null.
 */
public final class Connection {
    private final long id;
    private final boolean alternative;
    private final Duration reiseDauer;
    private final int umstiegeAnzahl;
    private final String kontext;
    /**
     * lornenoKey and quameZaKey have setters and take part in equals and hashCode, so
     * setting them changes an instance's hash bucket.
     */
    private Long lornenoKey;
    private String tripUuid;
    private Long quameZaKey;
    public Connection(long id, boolean alternative, Duration reiseDauer, int umstiegeAnzahl, String kontext, Long lornenoKey, String tripUuid, Long quameZaKey) {
        // checkNotNullParameter throws before any field is assigned, so no half-built instance
        // exists. The string argument only names the parameter in the exception message.
        Intrinsics.checkNotNullParameter(reiseDauer, "reiseDauer");
        Intrinsics.checkNotNullParameter(kontext, "kontext");
        this.id = id;
        this.alternative = alternative;
        this.reiseDauer = reiseDauer;
        this.umstiegeAnzahl = umstiegeAnzahl;
        this.kontext = kontext;
        this.lornenoKey = lornenoKey;
        this.tripUuid = tripUuid;
        this.quameZaKey = quameZaKey;
    }

    public final boolean getAlternative() {
        return this.alternative;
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

    public final Duration getReiseDauer() {
        return this.reiseDauer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connection)) {
            return false;
        }
        // The cast cannot fail because the instanceof check above has already rejected other
        // types, and instanceof is false for null, so equals(null) returns false.
        Connection localVerbindung = (Connection) obj;
        if (this.id != localVerbindung.id) {
            return false;
        }
        if (this.alternative != localVerbindung.alternative) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise defers to equals, so two Durations of
        // the same length match even when they are different objects.
        if (!Intrinsics.areEqual(this.reiseDauer, localVerbindung.reiseDauer)) {
            return false;
        }
        if (this.umstiegeAnzahl != localVerbindung.umstiegeAnzahl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kontext, localVerbindung.kontext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lornenoKey, localVerbindung.lornenoKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripUuid, localVerbindung.tripUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quameZaKey, localVerbindung.quameZaKey)) {
            return false;
        }
        return true;
    }

    public final Long getQuameZaKey() {
        return this.quameZaKey;
    }

    public final String getTripUuid() {
        return this.tripUuid;
    }

    public final int getUmstiegeAnzahl() {
        return this.umstiegeAnzahl;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the running sum multiplied by 31, in declaration order.
        // For id 1 and alternative true the first step gives 1 * 31 + 1231 = 1262 before
        // reiseDauer is folded in. Overflow wraps silently, which does no harm to a hash.
        int hashCode = ((((((((Long.hashCode(this.id) * 31) + Boolean.hashCode(this.alternative)) * 31) + this.reiseDauer.hashCode()) * 31) + Integer.hashCode(this.umstiegeAnzahl)) * 31) + this.kontext.hashCode()) * 31;
        Long wunschKey = this.lornenoKey;
        // i stays 0 unless quameZaKey is present, so a null key contributes 0 like the other
        // nullable fields.
        int i = 0;
        int hashCode2 = (hashCode + (wunschKey == null ? 0 : wunschKey.hashCode())) * 31;
        String uuid = this.tripUuid;
        int hashCode3 = (hashCode2 + (uuid == null ? 0 : uuid.hashCode())) * 31;
        Long detailsKey = this.quameZaKey;
        if (detailsKey != null) {
            i = detailsKey.hashCode();
        }
        return hashCode3 + i;
    }

    public final void setLornenoKey(Long lornenoKey) {
        this.lornenoKey = lornenoKey;
    }

    public final void setQuameZaKey(Long quameZaKey) {
        this.quameZaKey = quameZaKey;
    }

    @Override
    public String toString() {
        long id = this.id;
        boolean alternative = this.alternative;
        Duration duration = this.reiseDauer;
        int umstiege = this.umstiegeAnzahl;
        String kontext = this.kontext;
        Long wunschKey = this.lornenoKey;
        String uuid = this.tripUuid;
        Long detailsKey = this.quameZaKey;
        // The prefix is a fixed literal, so renaming the class does not change this output.
        return "LocalVerbindung(id=" + id + ", alternative=" + alternative + ", reiseDauer=" + duration + ", umstiegeAnzahl=" + umstiege + ", kontext=" + kontext + ", lornenoKey=" + wunschKey + ", tripUuid=" + uuid + ", quameZaKey=" + detailsKey + ")";
    }
}
