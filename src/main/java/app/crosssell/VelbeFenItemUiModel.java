/*
 * Immutable value for one item built from four ints, a vorteilsItems list and three strings, none
 * of them null. Getters expose each field, and equals, hashCode and toString cover all eight.
 */
package app.crosssell;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VelbeFenItemUiModel {
  private final String dataLakeEventSubType;
  private final String dataLakeTopic;
  private final int linkText;
  private final int subTitleText;
  private final int titleIcon;
  private final int titleText;
  private final String url;
  /**
   * Untyped List; it is compared and hashed through the list's own equals and hashCode, so its
   * elements need consistent implementations of both.
   */
  private final List vorteilsItems;

  /**
   * Parameter order differs from the field order above; equals, hashCode and toString follow the
   * parameter order.
   */
  public VelbeFenItemUiModel(int titleIcon, int titleText, int subTitleText, List vorteilsItems, int linkText, String url, String dataLakeTopic, String dataLakeEventSubType) {
    // Only the four reference arguments are checked, since ints cannot be null; each check throws
    // on null, so no getter returns null.
    Intrinsics.checkNotNullParameter(vorteilsItems, "vorteilsItems");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(dataLakeTopic, "dataLakeTopic");
    Intrinsics.checkNotNullParameter(dataLakeEventSubType, "dataLakeEventSubType");
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.vorteilsItems = vorteilsItems;
    this.linkText = linkText;
    this.url = url;
    this.dataLakeTopic = dataLakeTopic;
    this.dataLakeEventSubType = dataLakeEventSubType;
  }

  public final String getDataLakeEventSubType() {
    return this.dataLakeEventSubType;
  }

  public final String getDataLakeTopic() {
    return this.dataLakeTopic;
  }

  public final int getLinkText() {
    return this.linkText;
  }

  public final int getSubTitleText() {
    return this.subTitleText;
  }

  public final int getTitleIcon() {
    return this.titleIcon;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VelbeFenItemUiModel)) {
      return false;
    }
    VelbeFenItemUiModel velbeFenItemUiModel = (VelbeFenItemUiModel) other;
    // Ints are compared with !=, the list and strings with null-tolerant equals; the first
    // mismatch returns false.
    if (this.titleIcon != velbeFenItemUiModel.titleIcon) {
      return false;
    }
    if (this.titleText != velbeFenItemUiModel.titleText) {
      return false;
    }
    if (this.subTitleText != velbeFenItemUiModel.subTitleText) {
      return false;
    }
    // List equality is element by element and order-sensitive, so the same items in another order
    // make the models unequal.
    if (!Intrinsics.areEqual(this.vorteilsItems, velbeFenItemUiModel.vorteilsItems)) {
      return false;
    }
    if (this.linkText != velbeFenItemUiModel.linkText) {
      return false;
    }
    if (!Intrinsics.areEqual(this.url, velbeFenItemUiModel.url)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dataLakeTopic, velbeFenItemUiModel.dataLakeTopic)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dataLakeEventSubType, velbeFenItemUiModel.dataLakeEventSubType)) {
      return false;
    }
    return true;
  }

  public final int getTitleText() {
    return this.titleText;
  }

  public final String getUrl() {
    return this.url;
  }

  public final List getVorteilsItems() {
    return this.vorteilsItems;
  }

  @Override
  public int hashCode() {
    // 31-based combination of all eight field hashes in constructor order, wrapping on overflow;
    // Integer.hashCode of an int is the int itself, so titleIcon 1 and titleText 2 start the chain
    // as 1*31+2 = 33.
    return (((((((((((((Integer.hashCode(this.titleIcon) * 31) + Integer.hashCode(this.titleText)) * 31) + Integer.hashCode(this.subTitleText)) * 31) + this.vorteilsItems.hashCode()) * 31) + Integer.hashCode(this.linkText)) * 31) + this.url.hashCode()) * 31) + this.dataLakeTopic.hashCode()) * 31) + this.dataLakeEventSubType.hashCode();
  }

  @Override
  public String toString() {
    // Prints every field including the whole list, so a long list gives long output.
    return "VelbeFenItemUiModel(titleIcon=" + this.titleIcon + ", titleText=" + this.titleText + ", subTitleText=" + this.subTitleText + ", vorteilsItems=" + this.vorteilsItems + ", linkText=" + this.linkText + ", url=" + this.url + ", dataLakeTopic=" + this.dataLakeTopic + ", dataLakeEventSubType=" + this.dataLakeEventSubType + ')';
  }
}
