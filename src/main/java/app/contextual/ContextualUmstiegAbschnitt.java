/*
 * Describes one section with an index, walk icon and distance, and an optional walkDuration. It
 * also holds a start location, a start gleis with its changed flag, a start time, and an optional
 * ezStartTime with its DelayType. The rest are two float progress values, a LineStyle,
 * hasMeldungen and hasWarnings flags, an optional ContextualUmstiegAnschlussbewertung, a map flag
 * and an optional abschnittDauer. It satisfies ContextualAbschnitt through the stored
 * current-section flag. All fields except hasUmstiegMap are final. The second constructor fills
 * defaults for four optional arguments and delegates to the first. Equality, hashing and printing
 * span all nineteen fields.
 */
package app.contextual;

import app.checkin2.LineStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualUmstiegAbschnitt implements ContextualAbschnitt {
    private final int abschnittsIndex;

    private final ContextualUmstiegAnschlussbewertung anschlussbewertung;

    private final String ezStartTime;
    private final DelayType ezStartTimeDelay;
    /**
     * The only non-final field, and setHasUmstiegMap can change it after construction. Equals and
     * hashCode include it, so an instance held in a hash-based set or map must not be changed this
     * way while stored there, or lookups will miss it.
     */
    private boolean hasUmstiegMap;
    private final boolean isCurrentAbschnitt;

    private final String startLocation;

    private final String startTime;

    private final String walkDistance;

    private final String walkDuration;
    private final int walkIcon;
    /**
     * actualProgress and beforeProgress are independent floats. Nothing here orders them relative
     * to each other or bounds them.
     */
    private final float actualProgress;

    private final LineStyle beforePerlType;
    private final float beforeProgress;
    private final boolean hasMeldungen;
    private final boolean hasWarnings;

    private final String startGleis;
    private final boolean startGleisChanged;
    private final String abschnittDauer;

    /**
     * Six references are null-checked in parameter order. walkDuration, ezStartTime,
     * anschlussbewertung and abschnittDauer are accepted as null. The floats are stored without
     * range checks.
     */
    public ContextualUmstiegAbschnitt(boolean isCurrentAbschnitt, int abschnittsIndex, int walkIcon, String walkDistance, String walkDuration, String startLocation, String startGleis, boolean startGleisChanged, String startTime, String ezStartTime, DelayType ezStartTimeDelay, float actualProgress, LineStyle beforePerlType, float beforeProgress, boolean hasMeldungen, boolean hasWarnings, ContextualUmstiegAnschlussbewertung anschlussbewertung, boolean hasUmstiegMap, String abschnittDauer) {
        Intrinsics.checkNotNullParameter(walkDistance, "walkDistance");
        Intrinsics.checkNotNullParameter(startLocation, "startLocation");
        Intrinsics.checkNotNullParameter(startGleis, "startGleis");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(ezStartTimeDelay, "ezStartTimeDelay");
        Intrinsics.checkNotNullParameter(beforePerlType, "beforePerlType");
        this.isCurrentAbschnitt = isCurrentAbschnitt;
        this.abschnittsIndex = abschnittsIndex;
        this.walkIcon = walkIcon;
        this.walkDistance = walkDistance;
        this.walkDuration = walkDuration;
        this.startLocation = startLocation;
        this.startGleis = startGleis;
        this.startGleisChanged = startGleisChanged;
        this.startTime = startTime;
        this.ezStartTime = ezStartTime;
        this.ezStartTimeDelay = ezStartTimeDelay;
        this.actualProgress = actualProgress;
        this.beforePerlType = beforePerlType;
        this.beforeProgress = beforeProgress;
        this.hasMeldungen = hasMeldungen;
        this.hasWarnings = hasWarnings;
        this.anschlussbewertung = anschlussbewertung;
        this.hasUmstiegMap = hasUmstiegMap;
        this.abschnittDauer = abschnittDauer;
    }

    // Applies the default values of the arguments whose bits are set in defaultsMask.
    public ContextualUmstiegAbschnitt(boolean isCurrentAbschnitt, int abschnittsIndex, int walkIcon, String walkDistance, String walkDuration, String startLocation, String startGleis, boolean startGleisChanged, String startTime, String ezStartTime, DelayType ezStartTimeDelay, float actualProgress, LineStyle beforePerlType, float beforeProgress, boolean hasMeldungen, boolean hasWarnings, ContextualUmstiegAnschlussbewertung anschlussbewertung, boolean hasUmstiegMap, String abschnittDauer, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit matches a parameter's zero-based position: 0x200 is bit 9 (ezStartTime),
        // 0x10000 is bit 16 (anschlussbewertung), 0x20000 is bit 17 (hasUmstiegMap) and 0x40000 is
        // bit 18 (abschnittDauer). A set bit replaces the passed value with null or false; other
        // bits and the marker have no effect. For example, a mask of 0x60000 yields hasUmstiegMap
        // false and abschnittDauer null, while the passed ezStartTime and anschlussbewertung are
        // kept.
        this(isCurrentAbschnitt, abschnittsIndex, walkIcon, walkDistance, walkDuration, startLocation, startGleis, startGleisChanged, startTime, (defaultsMask & 0x200) != 0 ? null : ezStartTime, ezStartTimeDelay, actualProgress, beforePerlType, beforeProgress, hasMeldungen, hasWarnings, (0x10000 & defaultsMask) != 0 ? null : anschlussbewertung, (0x20000 & defaultsMask) != 0 ? false : hasUmstiegMap, (defaultsMask & 0x40000) != 0 ? null : abschnittDauer);
    }

    public final String getAbschnittDauer() {
        return this.abschnittDauer;
    }

    public final int getAbschnittsIndex() {
        return this.abschnittsIndex;
    }

    public final ContextualUmstiegAnschlussbewertung getAnschlussbewertung() {
        // May be null, as may walkDuration, ezStartTime and abschnittDauer. Callers must check
        // before use.
        return this.anschlussbewertung;
    }

    public final String getEzStartTime() {
        return this.ezStartTime;
    }

    public final DelayType getEzStartTimeDelay() {
        return this.ezStartTimeDelay;
    }

    public final String getStartGleis() {
        return this.startGleis;
    }

    public final boolean getStartGleisChanged() {
        return this.startGleisChanged;
    }

    public final String getStartLocation() {
        return this.startLocation;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getWalkDistance() {
        return this.walkDistance;
    }

    public final String getWalkDuration() {
        return this.walkDuration;
    }

    public final int getWalkIcon() {
        return this.walkIcon;
    }

    @Override // app.contextual.ContextualAbschnitt
    public boolean isCurrentAbschnitt() {
        // Fixed at construction, unlike hasUmstiegMap.
        return this.isCurrentAbschnitt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextualUmstiegAbschnitt)) {
            return false;
        }
        ContextualUmstiegAbschnitt contextualUmstiegAbschnitt = (ContextualUmstiegAbschnitt) other;
        // Checks the fields in constructor order and returns false at the first mismatch. The last
        // five fields are joined in one && chain with the same effect.
        if (this.isCurrentAbschnitt != contextualUmstiegAbschnitt.isCurrentAbschnitt) {
            return false;
        }
        if (this.abschnittsIndex != contextualUmstiegAbschnitt.abschnittsIndex) {
            return false;
        }
        if (this.walkIcon != contextualUmstiegAbschnitt.walkIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkDistance, contextualUmstiegAbschnitt.walkDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkDuration, contextualUmstiegAbschnitt.walkDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startLocation, contextualUmstiegAbschnitt.startLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startGleis, contextualUmstiegAbschnitt.startGleis)) {
            return false;
        }
        if (this.startGleisChanged != contextualUmstiegAbschnitt.startGleisChanged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, contextualUmstiegAbschnitt.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ezStartTime, contextualUmstiegAbschnitt.ezStartTime)) {
            return false;
        }
        if (this.ezStartTimeDelay != contextualUmstiegAbschnitt.ezStartTimeDelay) {
            return false;
        }
        // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching Float.hashCode. The same applies to beforeProgress.
        if (Float.compare(this.actualProgress, contextualUmstiegAbschnitt.actualProgress) != 0) {
            return false;
        }
        // beforePerlType and ezStartTimeDelay are enums, so comparing by identity matches their
        // equality.
        if (this.beforePerlType != contextualUmstiegAbschnitt.beforePerlType) {
            return false;
        }
        if (Float.compare(this.beforeProgress, contextualUmstiegAbschnitt.beforeProgress) != 0) {
            return false;
        }
        if (this.hasMeldungen == contextualUmstiegAbschnitt.hasMeldungen && this.hasWarnings == contextualUmstiegAbschnitt.hasWarnings && Intrinsics.areEqual(this.anschlussbewertung, contextualUmstiegAbschnitt.anschlussbewertung) && this.hasUmstiegMap == contextualUmstiegAbschnitt.hasUmstiegMap && Intrinsics.areEqual(this.abschnittDauer, contextualUmstiegAbschnitt.abschnittDauer)) {
            return true;
        }
        return false;
    }

    public final float getActualProgress() {
        return this.actualProgress;
    }

    public final LineStyle getBeforePerlType() {
        return this.beforePerlType;
    }

    public final float getBeforeProgress() {
        return this.beforeProgress;
    }

    public final boolean getHasUmstiegMap() {
        return this.hasUmstiegMap;
    }

    @Override
    public int hashCode() {
        // Folds all nineteen fields with multiplier 31 in equals order. walkDuration, ezStartTime,
        // anschlussbewertung and abschnittDauer are the four null-guarded terms, and each
        // contributes 0 when null.
        int iHashCode = ((((((Boolean.hashCode(this.isCurrentAbschnitt) * 31) + Integer.hashCode(this.abschnittsIndex)) * 31) + Integer.hashCode(this.walkIcon)) * 31) + this.walkDistance.hashCode()) * 31;
        String walkDuration = this.walkDuration;
        int iHashCode2 = ((((((((iHashCode + (walkDuration == null ? 0 : walkDuration.hashCode())) * 31) + this.startLocation.hashCode()) * 31) + this.startGleis.hashCode()) * 31) + Boolean.hashCode(this.startGleisChanged)) * 31 + this.startTime.hashCode()) * 31;
        String ezStartTime = this.ezStartTime;
        int iHashCode3 = ((((((((((((iHashCode2 + (ezStartTime == null ? 0 : ezStartTime.hashCode())) * 31) + this.ezStartTimeDelay.hashCode()) * 31) + Float.hashCode(this.actualProgress)) * 31) + this.beforePerlType.hashCode()) * 31) + Float.hashCode(this.beforeProgress)) * 31) + Boolean.hashCode(this.hasMeldungen)) * 31 + Boolean.hashCode(this.hasWarnings)) * 31;
        ContextualUmstiegAnschlussbewertung anschlussbewertung = this.anschlussbewertung;
        // hasUmstiegMap is second to last and followed by one multiply. Toggling it from false to
        // true therefore shifts the hash by (1231 − 1237) × 31 = −186, wrapping as int arithmetic.
        int iHashCode4 = (((iHashCode3 + (anschlussbewertung == null ? 0 : anschlussbewertung.hashCode())) * 31) + Boolean.hashCode(this.hasUmstiegMap)) * 31;
        String abschnittDauer = this.abschnittDauer;
        return iHashCode4 + (abschnittDauer != null ? abschnittDauer.hashCode() : 0);
    }

    public final void setHasUmstiegMap(boolean hasUmstiegMap) {
        // Mutates a field used by equals and hashCode, so the hash-based collection rule on the
        // field applies.
        this.hasUmstiegMap = hasUmstiegMap;
    }

    @Override
    public String toString() {
        // Prints all nineteen fields in constructor order. Null fields appear as the text null.
        return "ContextualUmstiegAbschnitt(isCurrentAbschnitt=" + this.isCurrentAbschnitt + ", abschnittsIndex=" + this.abschnittsIndex + ", walkIcon=" + this.walkIcon + ", walkDistance=" + this.walkDistance + ", walkDuration=" + this.walkDuration + ", startLocation=" + this.startLocation + ", startGleis=" + this.startGleis + ", startGleisChanged=" + this.startGleisChanged + ", startTime=" + this.startTime + ", ezStartTime=" + this.ezStartTime + ", ezStartTimeDelay=" + this.ezStartTimeDelay + ", actualProgress=" + this.actualProgress + ", beforePerlType=" + this.beforePerlType + ", beforeProgress=" + this.beforeProgress + ", hasMeldungen=" + this.hasMeldungen + ", hasWarnings=" + this.hasWarnings + ", anschlussbewertung=" + this.anschlussbewertung + ", hasUmstiegMap=" + this.hasUmstiegMap + ", abschnittDauer=" + this.abschnittDauer + ')';
    }
}
