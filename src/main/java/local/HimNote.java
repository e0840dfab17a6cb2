/*
 * Holds one note record as a value object: a long id, required text and priority strings, an
 * optional heading, update time and url, and three optional long keys. The strings and the time
 * are fixed at construction. The three keys have setters and can be set independently, so a note
 * may have none of them, one, or several at once. equals and hashCode use all nine fields,
 * including the keys.
 */
package local;

import java.time.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HimNote {
    private final long himNoteId;

    @NotNull
    private final String text;

    /**
     * Kept as a plain string. Equality and hashing compare it character by character, so any
     * difference in case or spelling makes two notes unequal.
     */
    @NotNull
    private final String priority;

    @Nullable
    private final String heading;

    @Nullable
    private final OffsetDateTime lastUpdated;

    @Nullable
    private final String url;

    /**
     * The three key fields are the only mutable state and take part in equals and hashCode.
     * Setting one changes the hash, so do it before the note is stored in a hash-based collection.
     */
    @Nullable
    private Long connectionKey;

    @Nullable
    private Long connectionSectionKey;

    @Nullable
    private Long stopKey;

    public HimNote(long himNoteId, @NotNull String text, @NotNull String prio, @Nullable String heading, @Nullable OffsetDateTime lastUpdated, @Nullable String url, @Nullable Long connectionKey, @Nullable Long connectionSectionKey, @Nullable Long stopKey) {
        // Text and priority are required: Intrinsics.checkNotNullParameter throws on null and
        // names the parameter. All other reference arguments may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(prio, "prio");
        this.himNoteId = himNoteId;
        this.text = text;
        this.priority = prio;
        this.heading = heading;
        this.lastUpdated = lastUpdated;
        this.url = url;
        this.connectionKey = connectionKey;
        this.connectionSectionKey = connectionSectionKey;
        this.stopKey = stopKey;
    }

    public final long getHimNoteId() {
        return this.himNoteId;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final String getPriority() {
        return this.priority;
    }

    @Nullable
    public final String getHeading() {
        return this.heading;
    }

    @Nullable
    public final OffsetDateTime getLastUpdated() {
        return this.lastUpdated;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final Long getConnectionKey() {
        return this.connectionKey;
    }

    public final void setConnectionKey(@Nullable Long connectionKey) {
        this.connectionKey = connectionKey;
    }

    @Nullable
    public final Long getConnectionSectionKey() {
        return this.connectionSectionKey;
    }

    public final void setConnectionSectionKey(@Nullable Long connectionSectionKey) {
        this.connectionSectionKey = connectionSectionKey;
    }

    public final void setStopKey(@Nullable Long stopKey) {
        this.stopKey = stopKey;
    }

    @Nullable
    public final Long getStopKey() {
        return this.stopKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HimNote)) return false;
        HimNote other = (HimNote)o;
        if (this.himNoteId != other.himNoteId) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        if (!Intrinsics.areEqual(this.priority, other.priority)) return false;
        if (!Intrinsics.areEqual(this.heading, other.heading)) return false;
        // Two times for the same instant but with different offsets count as different, following
        // OffsetDateTime.equals.
        if (!Intrinsics.areEqual(this.lastUpdated, other.lastUpdated)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.connectionKey, other.connectionKey)) return false;
        if (!Intrinsics.areEqual(this.connectionSectionKey, other.connectionSectionKey)) return false;
        if (!Intrinsics.areEqual(this.stopKey, other.stopKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold in field order, and null fields add 0. Example: id 1 and
        // text "a" give 1 * 31 + 97 = 128 before the priority is folded in.
        int hash = Long.hashCode(this.himNoteId) * 31 + this.text.hashCode();
        hash = hash * 31 + this.priority.hashCode();
        String heading = this.heading;
        hash *= 31;
        hash += heading == null ? 0 : heading.hashCode();
        OffsetDateTime lastUpdated = this.lastUpdated;
        hash *= 31;
        hash += lastUpdated == null ? 0 : lastUpdated.hashCode();
        String url = this.url;
        hash *= 31;
        hash += url == null ? 0 : url.hashCode();
        Long connectionKey = this.connectionKey;
        hash *= 31;
        hash += connectionKey == null ? 0 : connectionKey.hashCode();
        Long connectionSectionKey = this.connectionSectionKey;
        hash *= 31;
        hash += connectionSectionKey == null ? 0 : connectionSectionKey.hashCode();
        Long stopKey = this.stopKey;
        hash *= 31;
        hash += stopKey == null ? 0 : stopKey.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // The output labels are these literals rather than the field names. Heading, url and the
        // keys print as "null" when absent.
        return "LocalHimNotiz(" +
           "id=" + this.himNoteId + ", text=" + this.text + ", prio=" + this.priority + ", ueberschrift=" + this.heading + ", letzteAktualisierung=" +
           this.lastUpdated + ", url=" + this.url + ", verbindungKey=" + this.connectionKey + ", verbindungsabschnittKey=" + this.connectionSectionKey +
           ", haltKey=" + this.stopKey + ')';
    }
}
