/*
 * Immutable state for a button: a show-icon flag, a required label text, an animate flag and an
 * enabled flag. Equality, hashing and toString cover all four values in constructor order.
 */
package app.contextual;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualKciButtonViewModel {
    private final boolean animateKci;
    private final String buttonText;
    private final boolean buttonEnabled;
    private final boolean showIcon;

    /**
     * Only buttonText is checked because the three flags are primitives. The field declaration
     * order differs from the constructor order, and the Object methods follow the constructor
     * order.
     */
    public ContextualKciButtonViewModel(boolean showIcon, String buttonText, boolean animateKci, boolean buttonEnabled) {
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.showIcon = showIcon;
        this.buttonText = buttonText;
        this.animateKci = animateKci;
        this.buttonEnabled = buttonEnabled;
    }

    public final boolean getAnimateKci() {
        return this.animateKci;
    }

    public final boolean getButtonEnabled() {
        return this.buttonEnabled;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final boolean getShowIcon() {
        return this.showIcon;
    }

    @Override // java.lang.Object
    public String toString() {
        boolean z = this.showIcon;
        String str = this.buttonText;
        boolean z2 = this.animateKci;
        boolean z3 = this.buttonEnabled;
        return "ContextualKciButtonViewModel(showIcon=" + z + ", buttonText=" + str + ", animateKci=" + z2 + ", buttonEnabled=" + z3 + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Three booleans and one string in a 31 chain. With showIcon true, buttonText "A",
        // animateKci false and buttonEnabled true: 1231*31 + 65 = 38226, then 38226*31 + 1237 =
        // 1186243, then 1186243*31 + 1231 = 36774764.
        return (((((Boolean.hashCode(this.showIcon) * 31) + this.buttonText.hashCode()) * 31) + Boolean.hashCode(this.animateKci)) * 31) + Boolean.hashCode(this.buttonEnabled);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualKciButtonViewModel)) {
            return false;
        }
        ContextualKciButtonViewModel contextualKciButtonViewModel = (ContextualKciButtonViewModel) obj;
        return this.showIcon == contextualKciButtonViewModel.showIcon && Intrinsics.areEqual(this.buttonText, contextualKciButtonViewModel.buttonText) && this.animateKci == contextualKciButtonViewModel.animateKci && this.buttonEnabled == contextualKciButtonViewModel.buttonEnabled;
    }
}
