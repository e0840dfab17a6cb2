/*
 * Holds one note record as a value object: a long id, required text and three optional long keys.
 * Only the text is checked for null. The keys can be set later through setters, and all of them
 * take part in equals and hashCode.
 */
package local;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RealtimeNote {
    private final long realtimeNoteId;

    @NotNull
    private final String text;

    /**
     * The fields are declared as stop, connection, section, but the constructor takes them as
     * section, stop, connection. Callers passing arguments by position must follow the constructor
     * order, because all three are Long and a swapped call still compiles.
     */
    @Nullable
    private Long stopKey;

    @Nullable
    private Long connectionKey;

    @Nullable
    private Long connectionSectionKey;

    public RealtimeNote(long realtimeNoteId, @NotNull String text, @Nullable Long connectionSectionKey, @Nullable Long stopKey, @Nullable Long connectionKey) {
        // Throws on null text and names the parameter; every key may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.realtimeNoteId = realtimeNoteId;
        this.text = text;
        this.connectionSectionKey = connectionSectionKey;
        this.stopKey = stopKey;
        this.connectionKey = connectionKey;
    }

    public final long getRealtimeNoteId() {
        return this.realtimeNoteId;
    }

    @NotNull
    public final String getText() {
        return this.text;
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

    @Nullable
    public final Long getStopKey() {
        return this.stopKey;
    }

    public final void setStopKey(@Nullable Long stopKey) {
        this.stopKey = stopKey;
    }

    @Override
    public int hashCode() {
        // Folds the keys in constructor order, not declaration order, and a null key adds 0.
        // Example: id 4 and text "b" give 4 * 31 + 98 = 222, and three null keys then give 222 *
        // 29791 = 6613602.
        int hash = Long.hashCode(this.realtimeNoteId) * 31 + this.text.hashCode();
        Long connectionSectionKey = this.connectionSectionKey;
        hash *= 31;
        hash += connectionSectionKey == null ? 0 : connectionSectionKey.hashCode();
        Long stopKey = this.stopKey;
        hash *= 31;
        hash += stopKey == null ? 0 : stopKey.hashCode();
        Long connectionKey = this.connectionKey;
        hash *= 31;
        hash += connectionKey == null ? 0 : connectionKey.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealtimeNote)) return false;
        RealtimeNote other = (RealtimeNote)o;
        // Compares id, then text, then the keys. Intrinsics.areEqual counts two nulls as equal, so
        // notes with no keys set still match on id and text alone.
        if (this.realtimeNoteId != other.realtimeNoteId) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        if (!Intrinsics.areEqual(this.connectionSectionKey, other.connectionSectionKey)) return false;
        if (!Intrinsics.areEqual(this.stopKey, other.stopKey)) return false;
        if (!Intrinsics.areEqual(this.connectionKey, other.connectionKey)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "LocalEchtzeitNotiz(" +
           "id=" + this.realtimeNoteId + ", text=" + this.text + ", verbindungsabschnittKey=" + this.connectionSectionKey + ", haltKey=" + this.stopKey + ", verbindungKey=" +
           this.connectionKey + ')';
    }
}
