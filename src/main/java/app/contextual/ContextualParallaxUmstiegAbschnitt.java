/*
 * Holds one section as an immutable value: walk icon and distance, location, a gleis string with
 * its changed flag, a time string, an optional ezTime with its DelayType, two TimeState values, a
 * float progress and an optional dauer string. It satisfies ContextualAbschnitt through the stored
 * current-section flag. Equality, hashing and printing cover all thirteen fields. ezTime and dauer
 * are the only two that may be null.
 */
package app.contextual;

import app.checkin2.TimeState;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualParallaxUmstiegAbschnitt implements ContextualAbschnitt {
    private final String dauer;
    private final TimeState dottedType;
    private final String ezTime;
    private final DelayType ezTimeDelay;
    private final boolean isCurrentAbschnitt;
    private final String location;
    private final String gleis;
    private final boolean gleisChanged;
    private final float solidProgress;
    private final TimeState solidType;
    private final String time;
    private final String walkDistance;
    private final int walkIcon;

    /**
     * Seven reference arguments are null-checked in parameter order. ezTime and dauer are not
     * checked and may be null. solidProgress is stored as given, with no range check.
     */
    public ContextualParallaxUmstiegAbschnitt(boolean isCurrentAbschnitt, int walkIcon, String walkDistance, String location, String gleis, boolean gleisChanged, String time, String ezTime, DelayType ezTimeDelay, TimeState dottedType, TimeState solidType, float solidProgress, String dauer) {
        Intrinsics.checkNotNullParameter(walkDistance, "walkDistance");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(gleis, "gleis");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(ezTimeDelay, "ezTimeDelay");
        Intrinsics.checkNotNullParameter(dottedType, "dottedType");
        Intrinsics.checkNotNullParameter(solidType, "solidType");
        this.isCurrentAbschnitt = isCurrentAbschnitt;
        this.walkIcon = walkIcon;
        this.walkDistance = walkDistance;
        this.location = location;
        this.gleis = gleis;
        this.gleisChanged = gleisChanged;
        this.time = time;
        this.ezTime = ezTime;
        this.ezTimeDelay = ezTimeDelay;
        this.dottedType = dottedType;
        this.solidType = solidType;
        this.solidProgress = solidProgress;
        this.dauer = dauer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextualParallaxUmstiegAbschnitt)) {
            return false;
        }
        ContextualParallaxUmstiegAbschnitt contextualParallaxUmstiegAbschnitt = (ContextualParallaxUmstiegAbschnitt) other;
        // Fields are checked in constructor order, and the method returns false at the first
        // mismatch. A differing flag or icon therefore ends the check before any string is
        // compared.
        if (this.isCurrentAbschnitt != contextualParallaxUmstiegAbschnitt.isCurrentAbschnitt) {
            return false;
        }
        if (this.walkIcon != contextualParallaxUmstiegAbschnitt.walkIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkDistance, contextualParallaxUmstiegAbschnitt.walkDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, contextualParallaxUmstiegAbschnitt.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gleis, contextualParallaxUmstiegAbschnitt.gleis)) {
            return false;
        }
        if (this.gleisChanged != contextualParallaxUmstiegAbschnitt.gleisChanged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, contextualParallaxUmstiegAbschnitt.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ezTime, contextualParallaxUmstiegAbschnitt.ezTime)) {
            return false;
        }
        // ezTimeDelay, dottedType and solidType are enums, so comparing by identity matches their
        // equality.
        if (this.ezTimeDelay != contextualParallaxUmstiegAbschnitt.ezTimeDelay) {
            return false;
        }
        if (this.dottedType != contextualParallaxUmstiegAbschnitt.dottedType) {
            return false;
        }
        if (this.solidType != contextualParallaxUmstiegAbschnitt.solidType) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // This keeps equals consistent with Float.hashCode in hashCode.
        return Float.compare(this.solidProgress, contextualParallaxUmstiegAbschnitt.solidProgress) == 0 && Intrinsics.areEqual(this.dauer, contextualParallaxUmstiegAbschnitt.dauer);
    }

    public final String getDauer() {
        return this.dauer;
    }

    public final TimeState getDottedType() {
        return this.dottedType;
    }

    public final String getEzTime() {
        return this.ezTime;
    }

    public final DelayType getEzTimeDelay() {
        return this.ezTimeDelay;
    }

    public final String getGleis() {
        return this.gleis;
    }

    public final boolean getGleisChanged() {
        return this.gleisChanged;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Returned exactly as stored. No range such as 0 to 1 is enforced here.
     */
    public final float getSolidProgress() {
        return this.solidProgress;
    }

    public final TimeState getSolidType() {
        return this.solidType;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getWalkDistance() {
        return this.walkDistance;
    }

    public final int getWalkIcon() {
        return this.walkIcon;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the same order as equals, split across several
        // intermediates. Only ezTime and dauer need null guards, and each contributes 0 when null.
        int iHashCode = ((((((((((Boolean.hashCode(this.isCurrentAbschnitt) * 31) + Integer.hashCode(this.walkIcon)) * 31) + this.walkDistance.hashCode()) * 31) + this.location.hashCode()) * 31) + this.gleis.hashCode()) * 31) + Boolean.hashCode(this.gleisChanged)) * 31;
        int iHashCode2 = this.time.hashCode();
        String ezTime = this.ezTime;
        int iHashCode3 = (((((((((((iHashCode + iHashCode2) * 31) + (ezTime == null ? 0 : ezTime.hashCode())) * 31) + this.ezTimeDelay.hashCode()) * 31) + this.dottedType.hashCode()) * 31) + this.solidType.hashCode()) * 31) + Float.hashCode(this.solidProgress)) * 31;
        String dauer = this.dauer;
        return iHashCode3 + (dauer != null ? dauer.hashCode() : 0);
    }

    @Override // app.contextual.ContextualAbschnitt
    public boolean isCurrentAbschnitt() {
        // Returns the flag fixed at construction. It cannot change for this instance.
        return this.isCurrentAbschnitt;
    }

    @Override
    public String toString() {
        // Ends with a char ')' literal, which string concatenation appends as the character, not
        // as its numeric code.
        return "ContextualParallaxUmstiegAbschnitt(isCurrentAbschnitt=" + this.isCurrentAbschnitt + ", walkIcon=" + this.walkIcon + ", walkDistance=" + this.walkDistance + ", location=" + this.location + ", gleis=" + this.gleis + ", gleisChanged=" + this.gleisChanged + ", time=" + this.time + ", ezTime=" + this.ezTime + ", ezTimeDelay=" + this.ezTimeDelay + ", dottedType=" + this.dottedType + ", solidType=" + this.solidType + ", solidProgress=" + this.solidProgress + ", dauer=" + this.dauer + ')';
    }
}
