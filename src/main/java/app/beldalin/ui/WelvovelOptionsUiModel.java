package app.beldalin.ui;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the UI state for traveller options, including class selection and traveller list.
 */
public final class WelvovelOptionsUiModel {
    private final boolean showKlasseTabs;
    private final Klasse selectedKlasse;
    private final Integer erlaubteKlasseText;
    private final String textTop;
    private final List welvovel;
    private final boolean showAddReisendenButton;
    private final boolean addReisendenButtonEnabled;
    private final boolean showPrefilledInfo;
    private final boolean showPrefilledError;
    private final String welvovelFooter;
    private final boolean showEinstiegsTypLimitationsText;

    /**
     * Constructs a WelvovelOptionsUiModel.
     *
     * @param showKlasseTabs Whether to show the class tabs.
     * @param selectedKlasse The currently selected class.
     * @param erlaubteKlasseText Allowed class text value, may be null.
     * @param textTop Optional top description text.
     * @param welvovel The list of travellers to display.
     * @param showAddReisendenButton Whether to show the add travellers button.
     * @param addReisendenButtonEnabled Whether the add button is enabled.
     * @param showPrefilledInfo Whether to show prefilled info.
     * @param showPrefilledError Whether to show prefilled error.
     * @param welvovelFooter Footer text for the traveller list.
     * @param showEinstiegsTypLimitationsText Whether to show entry type limitation text.
     */
    public WelvovelOptionsUiModel(boolean showKlasseTabs,
                                  Klasse selectedKlasse,
                                  Integer erlaubteKlasseText,
                                  String textTop,
                                  List welvovel,
                                  boolean showAddReisendenButton,
                                  boolean addReisendenButtonEnabled,
                                  boolean showPrefilledInfo,
                                  boolean showPrefilledError,
                                  String welvovelFooter,
                                  boolean showEinstiegsTypLimitationsText) {
        // Only selectedKlasse, welvovel and welvovelFooter are passed to Intrinsics.checkNotNullParameter. erlaubteKlasseText
        // and textTop may be null, and hashCode maps them to 0.
        Intrinsics.checkNotNullParameter(selectedKlasse, "selectedKlasse");
        Intrinsics.checkNotNullParameter(welvovel, "welvovel");
        Intrinsics.checkNotNullParameter(welvovelFooter, "welvovelFooter");
        this.showKlasseTabs = showKlasseTabs;
        this.selectedKlasse = selectedKlasse;
        this.erlaubteKlasseText = erlaubteKlasseText;
        this.textTop = textTop;
        this.welvovel = welvovel;
        this.showAddReisendenButton = showAddReisendenButton;
        this.addReisendenButtonEnabled = addReisendenButtonEnabled;
        this.showPrefilledInfo = showPrefilledInfo;
        this.showPrefilledError = showPrefilledError;
        this.welvovelFooter = welvovelFooter;
        this.showEinstiegsTypLimitationsText = showEinstiegsTypLimitationsText;
    }

    /** Returns true if the add travellers button is enabled. */
    public final boolean isAddReisendenButtonEnabled() {
        return this.addReisendenButtonEnabled;
    }

    /** Returns the allowed class text value, or null. */
    public final Integer getErlaubteKlasseText() {
        return this.erlaubteKlasseText;
    }

    /** Returns the list of travellers to display. */
    public final List getWelvovel() {
        return this.welvovel;
    }

    /** Returns the footer text for the traveller list. */
    public final String getWelvovelFooter() {
        return this.welvovelFooter;
    }

    /** Returns the selected class. */
    public final Klasse getSelectedKlasse() {
        return this.selectedKlasse;
    }

    /**
     * All eleven fields take part. The enum and the booleans compare with != and the nullable
     * objects through Intrinsics.areEqual. A field added later must also go into hashCode and toString, or equal
     * models could hash differently.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WelvovelOptionsUiModel)) return false;
        WelvovelOptionsUiModel welvovelOptionsUiModel = (WelvovelOptionsUiModel) object;
        if (this.showKlasseTabs != welvovelOptionsUiModel.showKlasseTabs) return false;
        // Klasse is compared by reference, which holds for enum constants. It would not hold if
        // Klasse were an ordinary class with separate instances.
        if (this.selectedKlasse != welvovelOptionsUiModel.selectedKlasse) return false;
        if (!Intrinsics.areEqual(this.erlaubteKlasseText, welvovelOptionsUiModel.erlaubteKlasseText)) return false;
        if (!Intrinsics.areEqual(this.textTop, welvovelOptionsUiModel.textTop)) return false;
        if (!Intrinsics.areEqual(this.welvovel, welvovelOptionsUiModel.welvovel)) return false;
        if (this.showAddReisendenButton != welvovelOptionsUiModel.showAddReisendenButton) return false;
        if (this.addReisendenButtonEnabled != welvovelOptionsUiModel.addReisendenButtonEnabled) return false;
        if (this.showPrefilledInfo != welvovelOptionsUiModel.showPrefilledInfo) return false;
        if (this.showPrefilledError != welvovelOptionsUiModel.showPrefilledError) return false;
        if (!Intrinsics.areEqual(this.welvovelFooter, welvovelOptionsUiModel.welvovelFooter)) return false;
        return this.showEinstiegsTypLimitationsText == welvovelOptionsUiModel.showEinstiegsTypLimitationsText;
    }

    /** Returns true if the add travellers button should be shown. */
    public final boolean isShowAddReisendenButton() {
        return this.showAddReisendenButton;
    }

    /** Returns true if the entry type limitations text should be displayed. */
    public final boolean isShowEinstiegsTypLimitationsText() {
        return this.showEinstiegsTypLimitationsText;
    }

    /** Returns true if the class tabs should be shown. */
    public final boolean isShowKlasseTabs() {
        return this.showKlasseTabs;
    }

    /** Returns true if a prefilled error should be shown. */
    public final boolean isShowPrefilledError() {
        return this.showPrefilledError;
    }

    /** Returns true if prefilled info should be shown. */
    public final boolean isShowPrefilledInfo() {
        return this.showPrefilledInfo;
    }

    /** Returns the optional top description text. */
    public final String getTextTop() {
        return this.textTop;
    }

    /** Returns a hash code based on all properties. */
    @Override
    public int hashCode() {
        // The fold starts from showKlasseTabs and follows field declaration order. Reordering
        // fields here without changing equals keeps correctness but changes hash values.
        int iHashCode = ((Boolean.hashCode(this.showKlasseTabs) * 31) + this.selectedKlasse.hashCode()) * 31;
        Integer num = this.erlaubteKlasseText;
        // Null erlaubteKlasseText adds 0. For example, null and an Integer whose hash is 0 give
        // the same hash but stay unequal under equals.
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.textTop;
        // textTop uses the same null-to-0 rule. Every other object field is non-null by
        // construction.
        return ((((((((((((((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31) + this.welvovel.hashCode()) * 31) + Boolean.hashCode(this.showAddReisendenButton)) * 31) + Boolean.hashCode(this.addReisendenButtonEnabled)) * 31) + Boolean.hashCode(this.showPrefilledInfo)) * 31) + Boolean.hashCode(this.showPrefilledError)) * 31) + this.welvovelFooter.hashCode()) * 31) + Boolean.hashCode(this.showEinstiegsTypLimitationsText);
    }

    @Override
    public String toString() {
        return "WelvovelOptionsUiModel(showKlasseTabs=" + this.showKlasseTabs + ", selectedKlasse=" + this.selectedKlasse + ", erlaubteKlasseText=" + this.erlaubteKlasseText + ", textTop=" + this.textTop + ", welvovel=" + this.welvovel + ", showAddReisendenButton=" + this.showAddReisendenButton + ", addReisendenButtonEnabled=" + this.addReisendenButtonEnabled + ", showPrefilledInfo=" + this.showPrefilledInfo + ", showPrefilledError=" + this.showPrefilledError + ", welvovelFooter=" + this.welvovelFooter + ", showEinstiegsTypLimitationsText=" + this.showEinstiegsTypLimitationsText + ')';
    }
}
