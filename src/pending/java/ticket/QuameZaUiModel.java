/*
 * Bundles what one view needs: a CustomerRequestUiModel held as lorneno, a ReiseInfoUiModel,
 * TripPlanData, BottomSheetOptions such as ReiseTabsMapper.buildTabList produces, a list of
 * visible tabs, an optional zeitkartenStreckeInfo text and four display flags. Only the
 * ReiseInfoUiModel and the tab list must be non-null and the rest may be null. equals and hashCode
 * cover all ten fields in declaration order.
 */
package ticket;

import app.bottomsheet.BottomSheetOptions;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QuameZaUiModel {
    private final CustomerRequestUiModel lorneno;
    private final ReiseInfoUiModel reiseInfo;
    private final TripPlanData reiseplanData;
    private final BottomSheetOptions options;
    /**
     * Stored and returned without a copy, so a later change to the passed list, if the list allows
     * one, changes equals and hashCode of this model.
     */
    private final List visibleTabs;
    private final String zeitkartenStreckeInfo;
    private final boolean showShareOptions;
    /**
     * Has no getter in this class; it only affects equals, hashCode and toString.
     */
    private final boolean isKatalog;
    private final boolean showQuameZaAnonymHint;
    private final boolean showNordalioAlarmIcon;

    public QuameZaUiModel(CustomerRequestUiModel lornenoUiModel, ReiseInfoUiModel reiseInfoUiModel, TripPlanData reiseplanData, BottomSheetOptions options, List visibleTabs, String zeitkartenStreckeInfo, boolean showShareOptions, boolean isKatalog, boolean showQuameZaAnonymHint, boolean showNordalioAlarmIcon) {
        // These two checks are why hashCode calls reiseInfo.hashCode() and visibleTabs.hashCode()
        // without null guards.
        Intrinsics.checkNotNullParameter(reiseInfoUiModel, "reiseInfoUiModel");
        Intrinsics.checkNotNullParameter(visibleTabs, "visibleTabs");
        this.lorneno = lornenoUiModel;
        this.reiseInfo = reiseInfoUiModel;
        this.reiseplanData = reiseplanData;
        this.options = options;
        this.visibleTabs = visibleTabs;
        this.zeitkartenStreckeInfo = zeitkartenStreckeInfo;
        this.showShareOptions = showShareOptions;
        this.isKatalog = isKatalog;
        this.showQuameZaAnonymHint = showQuameZaAnonymHint;
        this.showNordalioAlarmIcon = showNordalioAlarmIcon;
    }

    public final CustomerRequestUiModel getLorneno() {
        return this.lorneno;
    }

    public final ReiseInfoUiModel getReiseInfo() {
        return this.reiseInfo;
    }

    public final TripPlanData getReiseplanData() {
        return this.reiseplanData;
    }

    public final BottomSheetOptions getOptions() {
        return this.options;
    }

    public final List getVisibleTabs() {
        return this.visibleTabs;
    }

    public final String getZeitkartenStreckeInfo() {
        return this.zeitkartenStreckeInfo;
    }

    public final boolean getShowShareOptions() {
        return this.showShareOptions;
    }

    public final boolean getShowQuameZaAnonymHint() {
        return this.showQuameZaAnonymHint;
    }

    public final boolean getShowNordalioAlarmIcon() {
        return this.showNordalioAlarmIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuameZaUiModel)) {
            return false;
        }
        QuameZaUiModel that = (QuameZaUiModel) other;
        // Intrinsics.areEqual compares the nullable fields, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.lorneno, that.lorneno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reiseInfo, that.reiseInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reiseplanData, that.reiseplanData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, that.options)) {
            return false;
        }
        // List equality is element by element in order, so the same tabs in another order make the
        // models unequal.
        if (!Intrinsics.areEqual(this.visibleTabs, that.visibleTabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zeitkartenStreckeInfo, that.zeitkartenStreckeInfo)) {
            return false;
        }
        // Flags are compared last, after all reference fields, so a mismatch in an earlier field
        // returns before any flag is read.
        if (this.showShareOptions != that.showShareOptions) {
            return false;
        }
        if (this.isKatalog != that.isKatalog) {
            return false;
        }
        if (this.showQuameZaAnonymHint != that.showQuameZaAnonymHint) {
            return false;
        }
        if (this.showNordalioAlarmIcon != that.showNordalioAlarmIcon) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int zeitkartenHash;
        // 31-fold over the ten fields in declaration order with nulls contributing 0; with a null
        // lorneno and a reiseInfo hashing to 10, the next line gives (0 * 31 + 10) * 31 = 310.
        int result = this.lorneno == null ? 0 : this.lorneno.hashCode();
        result = (result * 31 + this.reiseInfo.hashCode()) * 31;
        result = (result + (this.reiseplanData == null ? 0 : this.reiseplanData.hashCode())) * 31;
        result = (result + (this.options == null ? 0 : this.options.hashCode())) * 31;
        result = (result + this.visibleTabs.hashCode()) * 31;
        zeitkartenHash = this.zeitkartenStreckeInfo != null ? this.zeitkartenStreckeInfo.hashCode() : 0;
        // The four flags are folded last, in the order showShareOptions, isKatalog,
        // showQuameZaAnonymHint, showNordalioAlarmIcon, each adding 1231 or 1237, with no multiply
        // after the final flag.
        result = ((((((result + zeitkartenHash) * 31 + Boolean.hashCode(this.showShareOptions)) * 31 + Boolean.hashCode(this.isKatalog)) * 31 + Boolean.hashCode(this.showQuameZaAnonymHint)) * 31 + Boolean.hashCode(this.showNordalioAlarmIcon)));
        return result;
    }

    @Override
    public String toString() {
        // The labels lornenoUiModel and reiseInfoUiModel differ from the getter names, which
        // matters when matching log output to fields.
        return "QuameZaUiModel(lornenoUiModel=" + this.lorneno + ", reiseInfoUiModel=" + this.reiseInfo + ", reiseplanData=" + this.reiseplanData + ", options=" + this.options + ", visibleTabs=" + this.visibleTabs + ", zeitkartenStreckeInfo=" + this.zeitkartenStreckeInfo + ", showShareOptions=" + this.showShareOptions + ", isKatalog=" + this.isKatalog + ", showQuameZaAnonymHint=" + this.showQuameZaAnonymHint + ", showNordalioAlarmIcon=" + this.showNordalioAlarmIcon + ")";
    }
}
