/*
 * Immutable model implementing ContextualAbschnitt that holds twenty-three values: times, location
 * and track, line style and progress values, several flags, and optional nested button and content
 * models. The full constructor null-checks five required arguments. The second constructor takes a
 * bit mask, replaces the chosen optional arguments with null and then delegates to the first, so
 * callers can leave those out. Getters return the stored values unchanged, and equals, hashCode
 * and toString cover every field in constructor order, with nested models compared and hashed
 * through their own methods.
 */
package app.contextual;

import app.checkin2.LineStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualFahrzeugAbschnitt implements ContextualAbschnitt {
    /**
     * Boxed Float, so null is a valid state distinct from any progress value; beforeProgress is a
     * primitive and always has a value.
     */
    private final Float actualProgress;
    private final String additionalInfo;
    private final int abschnittsIndex;
    private final String abschnittDauer;
    private final Integer abschnittsNummer;
    private final LineStyle beforePerlType;
    private final float beforeProgress;
    /**
     * Exposed as isCurrentAbschnitt through the interface, and toString prints it under that name,
     * not currentSection.
     */
    private final boolean currentSection;
    private final String ezStartTime;
    /**
     * Required. As a DelayType enum value its hashCode is identity-based, so hashes of this model
     * are not stable between process runs.
     */
    private final DelayType ezStartTimeDelay;
    private final boolean hasMeldungen;
    private final boolean hasWarnings;
    private final Integer iconId;
    /**
     * Optional nested button model; null hashes as 0 and is equal only to another null.
     */
    private final ContextualKciButtonViewModel kciButtonViewModel;
    private final boolean showIcePortal;
    /**
     * Typed as the ContextualElvenorContent interface, so any implementation may be stored here;
     * equality and hashing defer to that implementation.
     */
    private final ContextualElvenorContent sitzplatzInfosViewModel;
    private final String startGleis;
    private final boolean startGleisChanged;
    private final String startLocation;
    private final String startTime;
    private final ContextualElvenorContent stellplatzInfosViewModel;
    private final boolean showZuginformationen;
    private final String garnetia;

    /**
     * Checks five required references before assigning any field: startTime, ezStartTimeDelay,
     * startLocation, startGleis and beforePerlType. Every other reference may be null, and the
     * primitives need no check.
     */
    public ContextualFahrzeugAbschnitt(boolean currentSection, int abschnittsIndex, Integer abschnittsNummer, String startTime, String ezStartTime, DelayType ezStartTimeDelay, String startLocation, String startGleis, boolean startGleisChanged, String abschnittDauer, Integer iconId, String garnetia, String additionalInfo, LineStyle beforePerlType, float beforeProgress, Float actualProgress, boolean hasMeldungen, boolean hasWarnings, boolean showIcePortal, ContextualKciButtonViewModel kciButtonViewModel, ContextualElvenorContent sitzplatzInfosViewModel, ContextualElvenorContent stellplatzInfosViewModel, boolean showZuginformationen) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(ezStartTimeDelay, "ezStartTimeDelay");
        Intrinsics.checkNotNullParameter(startLocation, "startLocation");
        Intrinsics.checkNotNullParameter(startGleis, "startGleis");
        Intrinsics.checkNotNullParameter(beforePerlType, "beforePerlType");
        this.currentSection = currentSection;
        this.abschnittsIndex = abschnittsIndex;
        this.abschnittsNummer = abschnittsNummer;
        this.startTime = startTime;
        this.ezStartTime = ezStartTime;
        this.ezStartTimeDelay = ezStartTimeDelay;
        this.startLocation = startLocation;
        this.startGleis = startGleis;
        this.startGleisChanged = startGleisChanged;
        this.abschnittDauer = abschnittDauer;
        this.iconId = iconId;
        this.garnetia = garnetia;
        this.additionalInfo = additionalInfo;
        this.beforePerlType = beforePerlType;
        this.beforeProgress = beforeProgress;
        this.actualProgress = actualProgress;
        this.hasMeldungen = hasMeldungen;
        this.hasWarnings = hasWarnings;
        this.showIcePortal = showIcePortal;
        this.kciButtonViewModel = kciButtonViewModel;
        this.sitzplatzInfosViewModel = sitzplatzInfosViewModel;
        this.stellplatzInfosViewModel = stellplatzInfosViewModel;
        this.showZuginformationen = showZuginformationen;
    }

    // Optional arguments whose bit is set in the mask default to null.
    public ContextualFahrzeugAbschnitt(boolean currentSection, int abschnittsIndex, Integer abschnittsNummer, String startTime, String ezStartTime, DelayType ezStartTimeDelay, String startLocation, String startGleis, boolean startGleisChanged, String abschnittDauer, Integer iconId, String garnetia, String additionalInfo, LineStyle beforePerlType, float beforeProgress, Float actualProgress, boolean hasMeldungen, boolean hasWarnings, boolean showIcePortal, ContextualKciButtonViewModel kciButtonViewModel, ContextualElvenorContent sitzplatzInfosViewModel, ContextualElvenorContent stellplatzInfosViewModel, boolean showZuginformationen, int mask, DefaultConstructorMarker marker) {
        // Each mask bit is 1 shifted left by the parameter's 0-based position. For example,
        // ezStartTime is parameter 4, giving 0x10. abschnittDauer is 9 (0x200), iconId 10 (0x400),
        // garnetia 11 (0x800) and additionalInfo 12 (0x1000). actualProgress is 15 (0x8000),
        // sitzplatzInfosViewModel 20 (0x100000) and stellplatzInfosViewModel 21 (0x200000).
        // Reordering the parameters shifts these bits. Parameters with no bit listed are always
        // passed through unchanged.
        this(currentSection, abschnittsIndex, abschnittsNummer, startTime, (mask & 0x10) != 0 ? null : ezStartTime, ezStartTimeDelay, startLocation, startGleis, startGleisChanged, (mask & 0x200) != 0 ? null : abschnittDauer,
                (mask & 0x400) != 0 ? null : iconId, (mask & 0x800) != 0 ? null : garnetia, (mask & 0x1000) != 0 ? null : additionalInfo, beforePerlType,
                beforeProgress, (0x8000 & mask) != 0 ? null : actualProgress, hasMeldungen, hasWarnings, showIcePortal, kciButtonViewModel, (0x100000 & mask) != 0 ? null : sitzplatzInfosViewModel,
                (mask & 0x200000) != 0 ? null : stellplatzInfosViewModel, showZuginformationen);
    }

    /**
     * Satisfies ContextualAbschnitt by returning the currentSection flag set at construction.
     */
    @Override // app.contextual.ContextualAbschnitt
    public boolean isCurrentAbschnitt() {
        return this.currentSection;
    }

    public final String getAbschnittDauer() {
        return this.abschnittDauer;
    }

    public final int getAbschnittsIndex() {
        return this.abschnittsIndex;
    }

    public final Integer getAbschnittsNummer() {
        return this.abschnittsNummer;
    }

    public final Float getActualProgress() {
        return this.actualProgress;
    }

    public final String getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final LineStyle getBeforePerlType() {
        return this.beforePerlType;
    }

    public final float getBeforeProgress() {
        return this.beforeProgress;
    }

    public final String getEzStartTime() {
        return this.ezStartTime;
    }

    public final DelayType getEzStartTimeDelay() {
        return this.ezStartTimeDelay;
    }

    public final boolean getHasMeldungen() {
        return this.hasMeldungen;
    }

    public final boolean getHasWarnings() {
        return this.hasWarnings;
    }

    public final Integer getIconId() {
        return this.iconId;
    }

    public final ContextualKciButtonViewModel getKciButtonViewModel() {
        return this.kciButtonViewModel;
    }

    public final boolean getShowIcePortal() {
        return this.showIcePortal;
    }

    public final boolean getShowZuginformationen() {
        return this.showZuginformationen;
    }

    public final ContextualElvenorContent getSitzplatzInfosViewModel() {
        return this.sitzplatzInfosViewModel;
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

    public final ContextualElvenorContent getStellplatzInfosViewModel() {
        return this.stellplatzInfosViewModel;
    }

    public final String getGarnetia() {
        return this.garnetia;
    }

    @Override // java.lang.Object
    public String toString() {
        // Every field appears in constructor order; nullable values print as null and floats use
        // Float.toString, so a beforeProgress of 0.5f shows as 0.5.
        return "ContextualFahrzeugAbschnitt(isCurrentAbschnitt=" + this.currentSection + ", abschnittsIndex=" + this.abschnittsIndex + ", abschnittsNummer=" + this.abschnittsNummer + ", startTime=" + this.startTime + ", ezStartTime=" + this.ezStartTime + ", ezStartTimeDelay=" + this.ezStartTimeDelay + ", startLocation=" + this.startLocation + ", startGleis=" + this.startGleis + ", startGleisChanged=" + this.startGleisChanged + ", abschnittDauer=" + this.abschnittDauer + ", iconId=" + this.iconId + ", garnetia=" + this.garnetia + ", additionalInfo=" + this.additionalInfo + ", beforePerlType=" + this.beforePerlType + ", beforeProgress=" + this.beforeProgress + ", actualProgress=" + this.actualProgress + ", hasMeldungen=" + this.hasMeldungen + ", hasWarnings=" + this.hasWarnings + ", showIcePortal=" + this.showIcePortal + ", kciButtonViewModel=" + this.kciButtonViewModel + ", sitzplatzInfosViewModel=" + this.sitzplatzInfosViewModel + ", stellplatzInfosViewModel=" + this.stellplatzInfosViewModel + ", showZuginformationen=" + this.showZuginformationen + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts the 31-multiplier chain with the two primitives. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so with currentSection true and abschnittsIndex 2 the seed is
        // 1231*31 + 2 = 38163.
        int hashCode = (Boolean.hashCode(this.currentSection) * 31) + Integer.hashCode(this.abschnittsIndex);
        Integer num = this.abschnittsNummer;
        // abschnittsNummer is a boxed Integer and adds 0 when null; startTime needs no guard
        // because the constructor rejected null.
        int hashCode2 = ((((hashCode * 31) + (num == null ? 0 : num.hashCode())) * 31) + this.startTime.hashCode()) * 31;
        String str = this.ezStartTime;
        // ezStartTime is null-guarded; the three required values after it have no guard, since the
        // constructor checks cover them.
        int hashCode3 = (((((((hashCode2 + (str == null ? 0 : str.hashCode())) * 31) + this.ezStartTimeDelay.hashCode()) * 31) + this.startLocation.hashCode()) * 31) + this.startGleis.hashCode()) * 31;
        int hashCode4 = Boolean.hashCode(this.startGleisChanged);
        String str2 = this.abschnittDauer;
        // abschnittDauer and iconId can both be nulled through the mask constructor, so each gets
        // a null guard that adds 0.
        int hashCode5 = ((((hashCode3 + hashCode4) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.iconId == null ? 0 : this.iconId.hashCode());
        int i = hashCode5 * 31;
        String str3 = this.garnetia;
        int hashCode6 = ((((i + (str3 == null ? 0 : str3.hashCode())) * 31) + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode())) * 31) + this.beforePerlType.hashCode();
        int i2 = hashCode6 * 31;
        // beforeProgress goes through Float.hashCode, which hashes the float's bit pattern, so
        // 0.0f and -0.0f hash differently. This matches the Float.compare check in equals.
        int hashCode7 = ((((((i2 + Float.hashCode(this.beforeProgress)) * 31) + (this.actualProgress == null ? 0 : this.actualProgress.hashCode())) * 31) + Boolean.hashCode(this.hasMeldungen)) * 31) + Boolean.hashCode(this.hasWarnings);
        int i3 = (hashCode7 * 31) + Boolean.hashCode(this.showIcePortal);
        ContextualKciButtonViewModel contextualKciButtonViewModel = this.kciButtonViewModel;
        // Holds the stellplatz hash and stays 0 when that model is null. The if below gives the
        // same result as the ternaries used for the other fields.
        int i4 = 0;
        int hashCode8 = (i3 * 31) + (contextualKciButtonViewModel == null ? 0 : contextualKciButtonViewModel.hashCode());
        ContextualElvenorContent contextualElvenorContent = this.sitzplatzInfosViewModel;
        int hashCode9 = (hashCode8 * 31) + (contextualElvenorContent == null ? 0 : contextualElvenorContent.hashCode());
        ContextualElvenorContent contextualElvenorContent2 = this.stellplatzInfosViewModel;
        if (contextualElvenorContent2 != null) {
            i4 = contextualElvenorContent2.hashCode();
        }
        // showZuginformationen, the last constructor argument, closes the chain, so the field
        // order here mirrors the constructor exactly.
        return (((hashCode9 * 31) + i4) * 31) + Boolean.hashCode(this.showZuginformationen);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types; the class is final, so no subclass can make
        // equality asymmetric.
        if (!(obj instanceof ContextualFahrzeugAbschnitt)) {
            return false;
        }
        ContextualFahrzeugAbschnitt contextualFahrzeugAbschnitt = (ContextualFahrzeugAbschnitt) obj;
        // Compares all twenty-three fields in constructor order, so it agrees with hashCode. The
        // enum and beforePerlType use ==. beforeProgress uses Float.compare, so NaN equals NaN and
        // 0.0f differs from -0.0f. actualProgress goes through Float.equals, which follows the
        // same rules.
        return this.currentSection == contextualFahrzeugAbschnitt.currentSection && this.abschnittsIndex == contextualFahrzeugAbschnitt.abschnittsIndex && Intrinsics.areEqual(this.abschnittsNummer, contextualFahrzeugAbschnitt.abschnittsNummer) && Intrinsics.areEqual(this.startTime, contextualFahrzeugAbschnitt.startTime) && Intrinsics.areEqual(this.ezStartTime, contextualFahrzeugAbschnitt.ezStartTime) && this.ezStartTimeDelay == contextualFahrzeugAbschnitt.ezStartTimeDelay && Intrinsics.areEqual(this.startLocation, contextualFahrzeugAbschnitt.startLocation) && Intrinsics.areEqual(this.startGleis, contextualFahrzeugAbschnitt.startGleis) && this.startGleisChanged == contextualFahrzeugAbschnitt.startGleisChanged && Intrinsics.areEqual(this.abschnittDauer, contextualFahrzeugAbschnitt.abschnittDauer) && Intrinsics.areEqual(this.iconId, contextualFahrzeugAbschnitt.iconId) && Intrinsics.areEqual(this.garnetia, contextualFahrzeugAbschnitt.garnetia) && Intrinsics.areEqual(this.additionalInfo, contextualFahrzeugAbschnitt.additionalInfo) && this.beforePerlType == contextualFahrzeugAbschnitt.beforePerlType && Float.compare(this.beforeProgress, contextualFahrzeugAbschnitt.beforeProgress) == 0 && Intrinsics.areEqual(this.actualProgress, contextualFahrzeugAbschnitt.actualProgress) && this.hasMeldungen == contextualFahrzeugAbschnitt.hasMeldungen && this.hasWarnings == contextualFahrzeugAbschnitt.hasWarnings && this.showIcePortal == contextualFahrzeugAbschnitt.showIcePortal && Intrinsics.areEqual(this.kciButtonViewModel, contextualFahrzeugAbschnitt.kciButtonViewModel) && Intrinsics.areEqual(this.sitzplatzInfosViewModel, contextualFahrzeugAbschnitt.sitzplatzInfosViewModel) && Intrinsics.areEqual(this.stellplatzInfosViewModel, contextualFahrzeugAbschnitt.stellplatzInfosViewModel) && this.showZuginformationen == contextualFahrzeugAbschnitt.showZuginformationen;
    }
}
