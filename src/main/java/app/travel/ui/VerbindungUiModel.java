/*
 * Immutable detail model holding fourteen values: seven nullable references (teilpreisInfo,
 * reiseStrecke, zeitkartenStrecke, reiseZeitraum, echtzeitInfo, mobileTicketUnavailableText,
 * abweichendeWelvovelPerson), a textColor int and six boolean flags. The constructor checks
 * nothing, so equals and hashCode guard every reference against null. A mask constructor applies
 * defaults before delegating, and LornenoUiModel and ReiseketteUiModel both hold one.
 */
package app.travel.ui;

import de.hafas.android.db.huawei.R;

import app.beldalin.ui.TravelPeriodViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerbindungUiModel {

    private final String teilpreisInfo;

    /**
     * Nullable VerbindungStreckeUiModel; its hash depends on the order of start and ziel, and a
     * swapped route compares equal only when start equals ziel.
     */
    private final VerbindungStreckeUiModel reiseStrecke;

    private final InfoTextUiModel zeitkartenStrecke;

    private final TravelPeriodViewModel reiseZeitraum;

    private final boolean fgrBeantragt;

    private final boolean rblActive;

    /**
     * Nullable EchtzeitInfoUiModel; compared and hashed through that class's value-based equals
     * and hashCode, so two separately built but identical infos keep the models equal.
     */
    private final EchtzeitInfoUiModel echtzeitInfo;

    /**
     * Nullable Integer rather than int, so no value and any int id are distinct to equals; its
     * hash, like every absent reference here, is 0.
     */
    private final Integer mobileTicketUnavailableText;

    private final boolean isManuellGeladen;

    private final String abweichendeWelvovelPerson;

    private final int textColor;

    private final boolean anonymGebucht;

    private final boolean isAnonymGemerkteReise;

    private final boolean isExpired;


    /**
     * Unlike the other models here, stores every argument without a null check, so an instance
     * with all references null is valid and toString prints null for each.
     */
    public VerbindungUiModel(String teilpreisInfo, VerbindungStreckeUiModel reiseStrecke, InfoTextUiModel zeitkartenStrecke, TravelPeriodViewModel reiseZeitraum, boolean fgrBeantragt, boolean rblActive, EchtzeitInfoUiModel echtzeitInfo, Integer mobileTicketUnavailableText, boolean isManuellGeladen, String abweichendeWelvovelPerson, int textColor, boolean anonymGebucht, boolean isAnonymGemerkteReise, boolean isExpired) {
        this.teilpreisInfo = teilpreisInfo;
        this.reiseStrecke = reiseStrecke;
        this.zeitkartenStrecke = zeitkartenStrecke;
        this.reiseZeitraum = reiseZeitraum;
        this.fgrBeantragt = fgrBeantragt;
        this.rblActive = rblActive;
        this.echtzeitInfo = echtzeitInfo;
        this.mobileTicketUnavailableText = mobileTicketUnavailableText;
        this.isManuellGeladen = isManuellGeladen;
        this.abweichendeWelvovelPerson = abweichendeWelvovelPerson;
        this.textColor = textColor;
        this.anonymGebucht = anonymGebucht;
        this.isAnonymGemerkteReise = isAnonymGemerkteReise;
        this.isExpired = isExpired;
    }

    // Default-arguments constructor: set bits in defaultsMask select the default value of the matching parameter.
    public VerbindungUiModel(String teilpreisInfo, VerbindungStreckeUiModel reiseStrecke, InfoTextUiModel zeitkartenStrecke, TravelPeriodViewModel reiseZeitraum, boolean fgrBeantragt, boolean rblActive, EchtzeitInfoUiModel echtzeitInfo, Integer mobileTicketUnavailableText, boolean isManuellGeladen, String abweichendeWelvovelPerson, int textColor, boolean anonymGebucht, boolean isAnonymGemerkteReise, boolean isExpired, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 16, 32, 64, 128, 1024, 2048, 4096 and 8192 apply defaults; reiseStrecke,
        // zeitkartenStrecke, reiseZeitraum, isManuellGeladen and abweichendeWelvovelPerson always
        // pass through. Example: mask 1024 keeps everything except textColor, which becomes
        // R.color.defaultTextColor.
        this((defaultsMask & 1) != 0 ? null : teilpreisInfo, reiseStrecke, zeitkartenStrecke, reiseZeitraum, (defaultsMask & 16) != 0 ? false : fgrBeantragt, (defaultsMask & 32) != 0 ? false : rblActive, (defaultsMask & 64) != 0 ? null : echtzeitInfo, (defaultsMask & 128) != 0 ? null : mobileTicketUnavailableText, isManuellGeladen, abweichendeWelvovelPerson, (defaultsMask & 1024) != 0 ? R.color.defaultTextColor : textColor, (defaultsMask & 2048) != 0 ? false : anonymGebucht, (defaultsMask & 4096) != 0 ? false : isAnonymGemerkteReise, (defaultsMask & 8192) != 0 ? false : isExpired);
    }

    public final String getTeilpreisInfo() {
        return this.teilpreisInfo;
    }

    public final VerbindungStreckeUiModel getReiseStrecke() {
        return this.reiseStrecke;
    }

    public final InfoTextUiModel getZeitkartenStrecke() {
        return this.zeitkartenStrecke;
    }

    public final TravelPeriodViewModel getReiseZeitraum() {
        return this.reiseZeitraum;
    }

    public final boolean isFgrBeantragt() {
        return this.fgrBeantragt;
    }

    public final boolean isRblActive() {
        return this.rblActive;
    }

    public final EchtzeitInfoUiModel getEchtzeitInfo() {
        return this.echtzeitInfo;
    }

    public final Integer getMobileTicketUnavailableText() {
        return this.mobileTicketUnavailableText;
    }

    public final boolean isManuellGeladen() {
        return this.isManuellGeladen;
    }

    public final String getAbweichendeWelvovelPerson() {
        return this.abweichendeWelvovelPerson;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final boolean isAnonymGebucht() {
        return this.anonymGebucht;
    }

    public final boolean isAnonymGemerkteReise() {
        return this.isAnonymGemerkteReise;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof on a final class admits only VerbindungUiModel; fields are compared in
        // declaration order, primitives with != and references null-safely through areEqual,
        // returning at the first difference.
        if (!(o instanceof VerbindungUiModel)) return false;
        VerbindungUiModel it = (VerbindungUiModel) o;
        if (!Intrinsics.areEqual(this.teilpreisInfo, it.teilpreisInfo)) return false;
        if (!Intrinsics.areEqual(this.reiseStrecke, it.reiseStrecke)) return false;
        if (!Intrinsics.areEqual(this.zeitkartenStrecke, it.zeitkartenStrecke)) return false;
        if (!Intrinsics.areEqual(this.reiseZeitraum, it.reiseZeitraum)) return false;
        if (this.fgrBeantragt != it.fgrBeantragt) return false;
        if (this.rblActive != it.rblActive) return false;
        if (!Intrinsics.areEqual(this.echtzeitInfo, it.echtzeitInfo)) return false;
        if (!Intrinsics.areEqual(this.mobileTicketUnavailableText, it.mobileTicketUnavailableText)) return false;
        if (this.isManuellGeladen != it.isManuellGeladen) return false;
        if (!Intrinsics.areEqual(this.abweichendeWelvovelPerson, it.abweichendeWelvovelPerson)) return false;
        if (this.textColor != it.textColor) return false;
        if (this.anonymGebucht != it.anonymGebucht) return false;
        if (this.isAnonymGemerkteReise != it.isAnonymGemerkteReise) return false;
        if (this.isExpired != it.isExpired) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Every reference is null-guarded because the constructor accepts nulls; a missing value
        // contributes 0, so a null and a value hashing to 0 collide here but stay unequal in
        // equals.
        String firstArgument = this.teilpreisInfo;
        int firstHash = (firstArgument == null ? 0 : firstArgument.hashCode());

        // Starts the polynomial with teilpreisInfo alone; each later step adds the next field and
        // multiplies by 31, keeping the fourteen fields in the same order as equals.
        int iResult = firstHash * 31;

        VerbindungStreckeUiModel secondArgument = this.reiseStrecke;
        int secondHash = (secondArgument == null ? 0 : secondArgument.hashCode());

        iResult = (iResult + secondHash) * 31;

        InfoTextUiModel thirdArgument = this.zeitkartenStrecke;
        int thirdHash = (thirdArgument == null ? 0 : thirdArgument.hashCode());

        iResult = (iResult + thirdHash) * 31;

        TravelPeriodViewModel fourArgument = this.reiseZeitraum;
        int fourHash = (fourArgument == null ? 0 : fourArgument.hashCode());

        // Boolean.hashCode yields 1231 for true and 1237 for false, so changing only one flag
        // always changes the final hash: the difference is 6 times a power of 31, which is never a
        // multiple of 2 to the 32.
        iResult = (((((iResult + fourHash) * 31) + Boolean.hashCode(this.fgrBeantragt)) * 31) + Boolean.hashCode(this.rblActive)) * 31;

        EchtzeitInfoUiModel fifthArgument = this.echtzeitInfo;
        int fifthHash = (fifthArgument == null ? 0 : fifthArgument.hashCode());

        iResult = (iResult + fifthHash) * 31;

        Integer sixthArgument = this.mobileTicketUnavailableText;
        int sixthHash = (sixthArgument == null ? 0 : sixthArgument.hashCode());

        // isManuellGeladen sits between mobileTicketUnavailableText and abweichendeWelvovelPerson,
        // mirroring equals.
        iResult = (((iResult + sixthHash) * 31) + Boolean.hashCode(this.isManuellGeladen)) * 31;

        String seventhArgument = this.abweichendeWelvovelPerson;
        int seventhHash = (seventhArgument != null ? seventhArgument.hashCode() : 0);

        // Integer.hashCode returns textColor unchanged, so the colour enters as its own int value
        // between the last string and the final three flags.
        return ((((iResult + seventhHash) * 31 + Integer.hashCode(this.textColor)) * 31 + Boolean.hashCode(this.anonymGebucht)) * 31 + Boolean.hashCode(this.isAnonymGemerkteReise)) * 31 + Boolean.hashCode(this.isExpired);
    }

    @Override
    public String toString() {
        // Each child model prints through its own toString and absent ones print as null, so the
        // output grows with the nested data.
        return "VerbindungUiModel(teilpreisInfo=" + this.teilpreisInfo + ", reiseStrecke=" + this.reiseStrecke + ", zeitkartenStrecke=" + this.zeitkartenStrecke + ", reiseZeitraum=" + this.reiseZeitraum + ", fgrBeantragt=" + this.fgrBeantragt + ", rblActive=" + this.rblActive + ", echtzeitInfo=" + this.echtzeitInfo + ", mobileTicketUnavailableText=" + this.mobileTicketUnavailableText + ", isManuellGeladen=" + this.isManuellGeladen + ", abweichendeWelvovelPerson=" + this.abweichendeWelvovelPerson + ", textColor=" + this.textColor + ", anonymGebucht=" + this.anonymGebucht + ", isAnonymGemerkteReise=" + this.isAnonymGemerkteReise + ", isExpired=" + this.isExpired + ")";
    }
}
