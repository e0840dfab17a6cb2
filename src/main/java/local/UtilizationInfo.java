/*
 * Holds one utilization record as a value object: a long id, a required class string, an int
 * level, a required short text, an optional long text and three optional long keys. The strings
 * and the level are fixed at construction, while the keys have setters. The keys are part of
 * equals and hashCode like every other field.
 */
package local;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UtilizationInfo {
    private final long utilizationId;

    @NotNull
    private final String trainClass;

    /**
     * A plain int with no range check here, so any value, negative ones included, is accepted and
     * compared exactly.
     */
    private final int level;

    @NotNull
    private final String shortText;

    @Nullable
    private final String longText;

    /**
     * The three keys are the only mutable fields and feed equals and hashCode. Set them before the
     * object is hashed or used as a map key.
     */
    @Nullable
    private Long connectionKey;

    @Nullable
    private Long connectionSectionKey;

    @Nullable
    private Long stopKey;

    public UtilizationInfo(long utilizationId, @NotNull String klasse, int level, @NotNull String anzeigeTextKurz, @Nullable String longText, @Nullable Long connectionKey, @Nullable Long connectionSectionKey, @Nullable Long stopKey) {
        // Throws on a null class or short text and names the constructor parameter; the long text
        // and the keys may be null.
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(anzeigeTextKurz, "anzeigeTextKurz");
        this.utilizationId = utilizationId;
        this.trainClass = klasse;
        this.level = level;
        this.shortText = anzeigeTextKurz;
        this.longText = longText;
        this.connectionKey = connectionKey;
        this.connectionSectionKey = connectionSectionKey;

        this.stopKey = stopKey;
    }

    public final long getUtilizationId() {
        return this.utilizationId;
    }

    @NotNull
    public final String getTrainClass() {
        return this.trainClass;
    }

    public final int getLevel() {
        return this.level;
    }

    @NotNull
    public final String getShortText() {
        return this.shortText;
    }

    @Nullable
    public final String getLongText() {
        return this.longText;
    }

    @Nullable
    public final Long getConnectionKey() {
        return this.connectionKey;
    }

    @Nullable
    public final Long getConnectionSectionKey() {
        return this.connectionSectionKey;
    }

    @Nullable
    public final Long getStopKey() {
        return this.stopKey;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.utilizationId) * 31 + this.trainClass.hashCode();
        // Integer.hashCode returns the level itself. Example: id 1, class "A" (hash 65) and level
        // 2 give (1 * 31 + 65) * 31 + 2 = 2978 before the texts and keys are folded in.
        hash = hash * 31 + Integer.hashCode(this.level);
        hash = hash * 31 + this.shortText.hashCode();
        hash *= 31;
        hash += this.longText == null ? 0 : this.longText.hashCode();
        hash *= 31;
        hash += this.connectionKey == null ? 0 : this.connectionKey.hashCode();
        hash *= 31;
        hash += this.connectionSectionKey == null ? 0 : this.connectionSectionKey.hashCode();
        hash *= 31;
        hash += this.stopKey == null ? 0 : this.stopKey.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UtilizationInfo)) return false;
        UtilizationInfo other = (UtilizationInfo)o;
        if (this.utilizationId != other.utilizationId) return false;
        if (!Intrinsics.areEqual(this.trainClass, other.trainClass)) return false;
        // The level is compared as a primitive, while the strings and keys go through the
        // null-safe Intrinsics.areEqual.
        if (this.level != other.level) return false;
        if (!Intrinsics.areEqual(this.shortText, other.shortText)) return false;
        if (!Intrinsics.areEqual(this.longText, other.longText)) return false;
        if (!Intrinsics.areEqual(this.connectionKey, other.connectionKey)) return false;
        if (!Intrinsics.areEqual(this.connectionSectionKey, other.connectionSectionKey)) return false;
        if (!Intrinsics.areEqual(this.stopKey, other.stopKey)) return false;
        return true;
    }

    public final void setStopKey(@Nullable Long stopKey) {
        this.stopKey = stopKey;
    }

    public final void setConnectionKey(@Nullable Long connectionKey) {
        this.connectionKey = connectionKey;
    }

    public final void setConnectionSectionKey(@Nullable Long connectionSectionKey) {
        this.connectionSectionKey = connectionSectionKey;
    }

    @Override
    public String toString() {
        // The labels are these literals rather than the field names; an absent long text or key
        // prints as "null".
        return "LocalAuslastungsInfo(" +
           "id=" + this.utilizationId + ", klasse=" + this.trainClass + ", stufe=" + this.level + ", anzeigeTextKurz=" + this.shortText + ", anzeigeTextLang=" +
           this.longText + ", verbindungKey=" + this.connectionKey + ", verbindungsabschnittKey=" + this.connectionSectionKey + ", haltKey=" +
           this.stopKey + ')';
    }
}
