/*
 * Holds a stored record: an id, a code, a kuerzel, two OffsetDateTime ticket bounds and an
 * optional lornenoKey. equals, hashCode and toString cover all six fields. The constructor checks
 * nothing, so every reference field may be null, and equals and hashCode both handle null.
 */
package local;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class LocalJalnolixInformationen {
    private final long id;
    private final String code;
    private final String kuerzel;
    private final OffsetDateTime ticketGueltigAb;
    private final OffsetDateTime ticketGueltigBis;
    private Long lornenoKey;

    /**
     * No argument is checked; a null is kept as is, compared through areEqual and hashed as 0.
     */
    public LocalJalnolixInformationen(long id, String code, String kuerzel, OffsetDateTime ticketGueltigAb, OffsetDateTime ticketGueltigBis, Long lornenoKey) {
        this.id = id;
        this.code = code;
        this.kuerzel = kuerzel;
        this.ticketGueltigAb = ticketGueltigAb;
        this.ticketGueltigBis = ticketGueltigBis;
        this.lornenoKey = lornenoKey;
    }

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getKuerzel() {
        return kuerzel;
    }

    /**
     * No ordering between ticketGueltigAb and ticketGueltigBis is enforced, and either one may be
     * null.
     */
    public OffsetDateTime getTicketGueltigAb() {
        return ticketGueltigAb;
    }

    public OffsetDateTime getTicketGueltigBis() {
        return ticketGueltigBis;
    }

    public Long getLornenoKey() {
        return lornenoKey;
    }

    /**
     * lornenoKey takes part in equals and hashCode, so setting it changes the identity of an
     * instance that is already hashed.
     */
    public void setLornenoKey(Long lornenoKey) {
        this.lornenoKey = lornenoKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalJalnolixInformationen)) {
            return false;
        } else {
            LocalJalnolixInformationen that = (LocalJalnolixInformationen) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kuerzel, that.kuerzel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticketGueltigAb, that.ticketGueltigAb)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticketGueltigBis, that.ticketGueltigBis)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lornenoKey, that.lornenoKey);
            }
        }
    }

    @Override
    public int hashCode() {
        // Every field after id is null-safe, and a null adds 0 before the next *31. Example: id 2
        // with all other fields null gives 2, then 62, 1922, 59582, 1847042 and 57258302.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        result = result * 31 + (this.kuerzel == null ? 0 : this.kuerzel.hashCode());
        result = result * 31 + (this.ticketGueltigAb == null ? 0 : this.ticketGueltigAb.hashCode());
        result = result * 31 + (this.ticketGueltigBis == null ? 0 : this.ticketGueltigBis.hashCode());
        result = result * 31 + (this.lornenoKey == null ? 0 : this.lornenoKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        long id = this.id;
        String code = this.code;
        String kuerzel = this.kuerzel;
        OffsetDateTime ticketGueltigAb = this.ticketGueltigAb;
        OffsetDateTime ticketGueltigBis = this.ticketGueltigBis;
        Long lornenoKey = this.lornenoKey;
        return "LocalJalnolixInformationen(id=" + id + ", code=" + code + ", kuerzel=" + kuerzel + ", ticketGueltigAb=" + ticketGueltigAb + ", ticketGueltigBis=" + ticketGueltigBis + ", lornenoKey=" + lornenoKey + ")";
    }
}
