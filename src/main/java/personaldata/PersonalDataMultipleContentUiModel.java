/*
 * UI model for an address-style block with a header id, an optional icon, content and subtext,
 * plus a second group of lieferAdresse fields with their own icon and subtext. headerText is a
 * primitive and always present; the other six fields may each be null. A second constructor takes
 * a bit mask and a marker and nulls chosen arguments before delegating. equals, hashCode and
 * toString cover all seven fields in declaration order.
 */
package personaldata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataMultipleContentUiModel {
    private final String content;
    /**
     * Primitive, so it is always set; it is also never masked by the defaulting constructor.
     */
    private final int headerText;
    private final Integer icon;
    /**
     * Together with lieferAdresseSubText and lieferAddressIcon, this forms a second, independently
     * nullable group.
     */
    private final String lieferAdresse;
    private final String lieferAdresseSubText;
    private final Integer lieferAddressIcon;
    private final String subText;

    /**
     * No null checks here, so any nullable argument passes through unchanged.
     */
    public PersonalDataMultipleContentUiModel(int headerText, Integer icon, String content, String subText, Integer lieferAddressIcon, String lieferAdresse, String lieferAdresseSubText) {
        this.headerText = headerText;
        this.icon = icon;
        this.content = content;
        this.subText = subText;
        this.lieferAddressIcon = lieferAddressIcon;
        this.lieferAdresse = lieferAdresse;
        this.lieferAdresseSubText = lieferAdresseSubText;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null
    public PersonalDataMultipleContentUiModel(int headerText, Integer icon, String content, String subText, Integer lieferAddressIcon, String lieferAdresse, String lieferAdresseSubText, int mask, DefaultConstructorMarker marker) {
        // Bit 1 would belong to headerText, which has no default, so it is never tested. For
        // example, mask 96 (32|64) drops both lieferAdresse strings and keeps lieferAddressIcon;
        // the last check is written inverted but behaves the same. The marker is ignored.
        this(headerText, (mask & 2) != 0 ? null : icon, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : subText, (mask & 16) != 0 ? null : lieferAddressIcon, (mask & 32) != 0 ? null : lieferAdresse, (mask & 64) == 0 ? lieferAdresseSubText : null);
    }

    public final String getContent() {
        return this.content;
    }

    public final int getHeaderText() {
        return this.headerText;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final Integer getLieferAddressIcon() {
        return this.lieferAddressIcon;
    }

    public final String getLieferAdresse() {
        return this.lieferAdresse;
    }

    public final String getLieferAdresseSubText() {
        return this.lieferAdresseSubText;
    }

    public final String getSubText() {
        return this.subText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalDataMultipleContentUiModel)) {
            return false;
        }
        PersonalDataMultipleContentUiModel personalDataMultipleContentUiModel = (PersonalDataMultipleContentUiModel) other;
        // The int header is compared first, before the null-aware checks on the reference fields.
        if (this.headerText != personalDataMultipleContentUiModel.headerText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, personalDataMultipleContentUiModel.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, personalDataMultipleContentUiModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subText, personalDataMultipleContentUiModel.subText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lieferAddressIcon, personalDataMultipleContentUiModel.lieferAddressIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lieferAdresse, personalDataMultipleContentUiModel.lieferAdresse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lieferAdresseSubText, personalDataMultipleContentUiModel.lieferAdresseSubText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields as
        // ((((((h*31+icon)*31+content)*31+subText)*31+lieferAddressIcon)*31+lieferAdresse)*31+lieferAdresseSubText),
        // with null counted as 0.
        int headerTextHash = Integer.hashCode(this.headerText) * 31;
        Integer iconValue = this.icon;
        int iconHash = (headerTextHash + (iconValue == null ? 0 : iconValue.hashCode())) * 31;
        String contentValue = this.content;
        int contentHash = (iconHash + (contentValue == null ? 0 : contentValue.hashCode())) * 31;
        String subTextValue = this.subText;
        int subTextHash = (contentHash + (subTextValue == null ? 0 : subTextValue.hashCode())) * 31;
        Integer lieferAddressIconValue = this.lieferAddressIcon;
        int lieferAddressIconHash = (subTextHash + (lieferAddressIconValue == null ? 0 : lieferAddressIconValue.hashCode())) * 31;
        String lieferAdresseValue = this.lieferAdresse;
        int lieferAdresseHash = (lieferAddressIconHash + (lieferAdresseValue == null ? 0 : lieferAdresseValue.hashCode())) * 31;
        String lieferAdresseSubTextValue = this.lieferAdresseSubText;
        // The last field gets no trailing *31; with headerText 1 and all else null, the result is
        // 31^6 = 887503681.
        return lieferAdresseHash + (lieferAdresseSubTextValue != null ? lieferAdresseSubTextValue.hashCode() : 0);
    }

    public String toString() {
        return "PersonalDataMultipleContentUiModel(headerText=" + this.headerText + ", icon=" + this.icon + ", content=" + this.content + ", subText=" + this.subText + ", lieferAddressIcon=" + this.lieferAddressIcon + ", lieferAdresse=" + this.lieferAdresse + ", lieferAdresseSubText=" + this.lieferAdresseSubText + ')';
    }
}
