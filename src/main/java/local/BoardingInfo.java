/*
 * Holds one boarding record as a value object: a long id, three optional strings and an optional
 * long key. Every field except the key is fixed at construction, and only the key has a setter.
 * equals, hashCode and toString cover all five fields, so two instances with the same values
 * compare equal and hash alike, and that includes the mutable key.
 */
package local;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class BoardingInfo {
    private final long boardingInfoId;

    @Nullable
    private final String trainClass;

    @Nullable
    private final String trackSection;

    @Nullable
    private final String reassignment;

    /**
     * This field takes part in equals and hashCode, so set it before the object goes into a
     * hash-based set or map; otherwise later lookups for it miss.
     */
    @Nullable
    private Long connectionSectionKey;

    public BoardingInfo(long boardingInfoId, @Nullable String trainClass, @Nullable String trackSection, @Nullable String reassignment, @Nullable Long connectionSectionKey) {
        this.boardingInfoId = boardingInfoId;
        this.trainClass = trainClass;
        this.trackSection = trackSection;
        this.reassignment = reassignment;
        this.connectionSectionKey = connectionSectionKey;
    }

    public final long getBoardingInfoId() {
        return this.boardingInfoId;
    }

    @Nullable
    public final String getTrainClass() {
        return this.trainClass;
    }

    @Nullable
    public final String getTrackSection() {
        return this.trackSection;
    }

    @Nullable
    public final String getReassignment() {
        return this.reassignment;
    }

    @Nullable
    public final Long getConnectionSectionKey() {
        return this.connectionSectionKey;
    }

    public final void setConnectionSectionKey(@Nullable Long connectionSectionKey) {
        this.connectionSectionKey = connectionSectionKey;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the factor 31, and a null field adds 0; int
        // arithmetic wraps silently on overflow. Example: id 5 with all other fields null gives 5,
        // then 155, 4805, 148955 and finally 4617605.
        int hash = Long.hashCode(this.boardingInfoId);
        String trainClass = this.trainClass;
        hash *= 31;
        hash += trainClass == null ? 0 : trainClass.hashCode();
        String trackSection = this.trackSection;
        hash *= 31;
        hash += trackSection == null ? 0 : trackSection.hashCode();
        String reassignment = this.reassignment;
        hash *= 31;
        hash += reassignment == null ? 0 : reassignment.hashCode();
        Long connectionSectionKey = this.connectionSectionKey;
        hash *= 31;
        hash += connectionSectionKey == null ? 0 : connectionSectionKey.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoardingInfo)) return false;
        BoardingInfo other = (BoardingInfo)o;
        if (this.boardingInfoId != other.boardingInfoId) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.trainClass, other.trainClass)) return false;
        if (!Intrinsics.areEqual(this.trackSection, other.trackSection)) return false;
        if (!Intrinsics.areEqual(this.reassignment, other.reassignment)) return false;
        if (!Intrinsics.areEqual(this.connectionSectionKey, other.connectionSectionKey)) return false;
        return true;
    }

    @Override
    public String toString() {
        // The labels in this text are these literals, not the Java field names, so anything that
        // reads the output must match them.
        return "LocalEinstiegsInformationen(" +
           "id=" + this.boardingInfoId + ", klasse=" + this.trainClass + ", gleisAbschnitt=" + this.trackSection + ", umreserviert=" + this.reassignment + ", verbindungsabschnittKey=" +
           this.connectionSectionKey + ')';
    }
}
