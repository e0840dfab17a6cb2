/*
 * Immutable section model implementing ContextualAbschnitt with thirteen values. They are a
 * required time with an optional ez time and its delay level, a location and track with a changed
 * flag, an optional duration, icon id and garnetia, and progress given by a solid TimeState, a
 * float and a dotted TimeState. There is no mask constructor, so every optional value must be
 * passed explicitly, null included. Equality, hashing and toString cover all thirteen fields in
 * constructor order.
 */
package app.contextual;

import app.checkin2.TimeState;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualParallaxFahrzeugAbschnitt implements ContextualAbschnitt {
    private final boolean currentSection;
    private final TimeState dottedType;
    private final String duration;
    private final String ezTime;
    private final DelayType ezTimeDelay;
    private final String gleis;
    private final boolean gleisChanged;
    private final Integer iconId;
    private final String location;
    /**
     * Primitive float. equals compares it with Float.compare, so NaN equals NaN and 0.0f differs
     * from -0.0f, which matches Float.hashCode.
     */
    private final float solidProgress;
    /**
     * solidType and dottedType are both required and compared with == in equals, so equal states
     * must be the same object.
     */
    private final TimeState solidType;
    private final String time;
    private final String garnetia;

    public ContextualParallaxFahrzeugAbschnitt(boolean currentSection, String time, String ezTime, DelayType ezTimeDelay, String location, String gleis, boolean gleisChanged, String duration, Integer iconId, String garnetia, TimeState solidType, float solidProgress, TimeState dottedType) {
        // Six arguments are required. ezTime, duration, iconId and garnetia may be null.
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(ezTimeDelay, "ezTimeDelay");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(gleis, "gleis");
        Intrinsics.checkNotNullParameter(solidType, "solidType");
        Intrinsics.checkNotNullParameter(dottedType, "dottedType");
        // Fields are assigned only after all six checks pass, so a failed check leaves no partly
        // set object.
        this.currentSection = currentSection;
        this.time = time;
        this.ezTime = ezTime;
        this.ezTimeDelay = ezTimeDelay;
        this.location = location;
        this.gleis = gleis;
        this.gleisChanged = gleisChanged;
        this.duration = duration;
        this.iconId = iconId;
        this.garnetia = garnetia;
        this.solidType = solidType;
        this.solidProgress = solidProgress;
        this.dottedType = dottedType;
    }

    @Override // app.contextual.ContextualAbschnitt
    public boolean isCurrentAbschnitt() {
        // Reports the currentSection flag to ContextualAbschnitt callers.
        return this.currentSection;
    }

    public final TimeState getDottedType() {
        return this.dottedType;
    }

    public final String getDuration() {
        return this.duration;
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

    public final Integer getIconId() {
        return this.iconId;
    }

    public final String getLocation() {
        return this.location;
    }

    public final float getSolidProgress() {
        return this.solidProgress;
    }

    public final TimeState getSolidType() {
        return this.solidType;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getGarnetia() {
        return this.garnetia;
    }

    @Override // java.lang.Object
    public String toString() {
        boolean z = this.currentSection;
        String str = this.time;
        String str2 = this.ezTime;
        DelayType delayType = this.ezTimeDelay;
        String str3 = this.location;
        String str4 = this.gleis;
        boolean z2 = this.gleisChanged;
        String str5 = this.duration;
        Integer num = this.iconId;
        String str6 = this.garnetia;
        TimeState timeState = this.solidType;
        float f = this.solidProgress;
        TimeState timeState2 = this.dottedType;
        // Prints the fields in constructor order, with the flag shown as isCurrentAbschnitt; null
        // optionals print as null.
        return "ContextualParallaxFahrzeugAbschnitt(isCurrentAbschnitt=" + z + ", time=" + str + ", ezTime=" + str2 + ", ezTimeDelay=" + delayType + ", location=" + str3 + ", gleis=" + str4 + ", gleisChanged=" + z2 + ", duration=" + str5 + ", iconId=" + num + ", garnetia=" + str6 + ", solidType=" + timeState + ", solidProgress=" + f + ", dottedType=" + timeState2 + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Seeds the chain with the flag and the required time. With currentSection false and time
        // "A" it gives (1237*31 + 65)*31 = 38412*31 = 1190772 before ezTime is added.
        int hashCode = ((Boolean.hashCode(this.currentSection) * 31) + this.time.hashCode()) * 31;
        String str = this.ezTime;
        // Holds garnetia's hash and stays 0 when garnetia is null.
        int i = 0;
        // ezTimeDelay is a DelayType enum with an identity-based hashCode, so the final hash is
        // not stable across process runs.
        int hashCode2 = (((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.ezTimeDelay.hashCode()) * 31) + this.location.hashCode()) * 31) + this.gleis.hashCode()) * 31;
        int hashCode3 = Boolean.hashCode(this.gleisChanged);
        String str2 = this.duration;
        int hashCode4 = ((((hashCode2 + hashCode3) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.iconId == null ? 0 : this.iconId.hashCode());
        String str3 = this.garnetia;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // The last three fields close the chain in constructor order; solidProgress goes through
        // Float.hashCode, which uses the float's bit pattern.
        return ((((((hashCode4 * 31) + i) * 31) + this.solidType.hashCode()) * 31) + Float.hashCode(this.solidProgress)) * 31 + this.dottedType.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualParallaxFahrzeugAbschnitt)) {
            return false;
        }
        ContextualParallaxFahrzeugAbschnitt contextualParallaxFahrzeugAbschnitt = (ContextualParallaxFahrzeugAbschnitt) obj;
        // Same thirteen fields in the same order as hashCode, so equal objects always hash alike;
        // the && chain stops at the first mismatch.
        return this.currentSection == contextualParallaxFahrzeugAbschnitt.currentSection && Intrinsics.areEqual(this.time, contextualParallaxFahrzeugAbschnitt.time) && Intrinsics.areEqual(this.ezTime, contextualParallaxFahrzeugAbschnitt.ezTime) && this.ezTimeDelay == contextualParallaxFahrzeugAbschnitt.ezTimeDelay && Intrinsics.areEqual(this.location, contextualParallaxFahrzeugAbschnitt.location) && Intrinsics.areEqual(this.gleis, contextualParallaxFahrzeugAbschnitt.gleis) && this.gleisChanged == contextualParallaxFahrzeugAbschnitt.gleisChanged && Intrinsics.areEqual(this.duration, contextualParallaxFahrzeugAbschnitt.duration) && Intrinsics.areEqual(this.iconId, contextualParallaxFahrzeugAbschnitt.iconId) && Intrinsics.areEqual(this.garnetia, contextualParallaxFahrzeugAbschnitt.garnetia) && this.solidType == contextualParallaxFahrzeugAbschnitt.solidType && Float.compare(this.solidProgress, contextualParallaxFahrzeugAbschnitt.solidProgress) == 0 && this.dottedType == contextualParallaxFahrzeugAbschnitt.dottedType;
    }
}
