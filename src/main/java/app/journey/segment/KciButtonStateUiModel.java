/*
 * Holds the state, title, section number and animation flag for a check-in button as an immutable
 * value with field-by-field equality. Callers either pass all four values, or use the mask
 * constructor, which fills the unset ones with defaults before it delegates to the main
 * constructor.
 */
package app.journey.segment;

import app.checkin2.KciButtonDelegate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KciButtonStateUiModel {

    /**
     * Nullable: equals treats two null states as equal, and hashCode counts a null state as 0.
     */
    private final KciButtonDelegate.KciState state;

    private final String kciButtonTitle;

    /**
     * Boxed, so a missing section number can be expressed as null.
     */
    private final Integer abschnittNummer;

    private final boolean animateKci;

    /**
     * Only the title is checked for null; the state and section number may be null.
     */
    public KciButtonStateUiModel(KciButtonDelegate.KciState kciState, String kciButtonTitle, Integer abschnittNummer, boolean animateKci) {
        Intrinsics.checkNotNullParameter(kciButtonTitle, "kciButtonTitle");
        this.state = kciState;
        this.kciButtonTitle = kciButtonTitle;
        this.abschnittNummer = abschnittNummer;
        this.animateKci = animateKci;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public /* synthetic */ KciButtonStateUiModel(KciButtonDelegate.KciState kciState, String kciButtonTitle, Integer abschnittNummer, boolean animateKci, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so the state and the section number become null
        // while the title and the animation flag pass through unchanged.
        this((mask & 1) != 0 ? null : kciState, (mask & 2) != 0 ? "" : kciButtonTitle, (mask & 4) != 0 ? null : abschnittNummer, (mask & 8) != 0 ? false : animateKci);
    }

    public final Integer getAbschnittNummer() {
        return this.abschnittNummer;
    }

    public final boolean isAnimateKci() {
        return this.animateKci;
    }

    public final String getKciButtonTitle() {
        return this.kciButtonTitle;
    }

    public final KciButtonDelegate.KciState getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KciButtonStateUiModel)) {
            return false;
        }
        KciButtonStateUiModel kciButtonStateUiModel = (KciButtonStateUiModel) obj;
        if (!Intrinsics.areEqual(this.state, kciButtonStateUiModel.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kciButtonTitle, kciButtonStateUiModel.kciButtonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abschnittNummer, kciButtonStateUiModel.abschnittNummer)) {
            return false;
        }
        if (this.animateKci == kciButtonStateUiModel.animateKci) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields with multiplier 31 in the order state, title, section number, flag, and
     * null references add 0. With all mask defaults (null, empty title, null, false) the result is
     * 1237, because only Boolean.hashCode(false) is non-zero.
     */
    public int hashCode() {
        KciButtonDelegate.KciState kciState = this.state;
        int i = 0;
        int titleHash = (((kciState == null ? 0 : kciState.hashCode()) * 31) + this.kciButtonTitle.hashCode()) * 31;
        Integer abschnittNummer = this.abschnittNummer;
        if (abschnittNummer != null) {
            i = abschnittNummer.hashCode();
        }
        return ((titleHash + i) * 31) + Boolean.hashCode(this.animateKci);
    }

    public String toString() {
        return "KciButtonStateUiModel(state=" + this.state + ", kciButtonTitle=" + this.kciButtonTitle + ", abschnittNummer=" + this.abschnittNummer + ", animateKci=" + this.animateKci + ")";
    }
}
