package personaldata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-value content row; only content is mandatory.
 */
public final class PersonalDataSimpleContentUiModel {
  private int headerText;
  private final Integer icon;
  private final String content;
  private String subText;
  private Integer subTextColor;

  /**
   * Holds the simple (non-list) content of a personal data view.
   *
   * @param headerText describes what the content is about
   * @param icon optional icon to be displayed in the view
   * @param content the content to display
   * @param subText optional sub text for the content
   * @param subTextColor optional color of the sub text
   */
  public PersonalDataSimpleContentUiModel(
      int headerText,
      Integer icon,
      String content,
      String subText,
      Integer subTextColor) {
    // content must be non-null; hashCode relies on it without a check.
    Intrinsics.checkNotNullParameter(content, "content");
    this.headerText = headerText;
    this.icon = icon;
    this.content = content;
    this.subText = subText;
    this.subTextColor = subTextColor;
  }

  // Default-argument constructor: bits 8 and 16 of mask replace subText and subTextColor with null
  public PersonalDataSimpleContentUiModel(
      int headerText,
      Integer icon,
      String content,
      String subText,
      Integer subTextColor,
      int mask,
      DefaultConstructorMarker marker) {
    // Only bits 8 and 16 are checked; the other bits leave arguments as given, so content still
    // passes the non-null check.
    this(headerText, icon, content, (mask & 8) != 0 ? null : subText, (mask & 16) != 0 ? null : subTextColor);
  }

  public final String getContent() {
    return content;
  }

  public final int getHeaderText() {
    return headerText;
  }

  public final Integer getIcon() {
    return icon;
  }

  public final String getSubText() {
    return subText;
  }

  public final Integer getSubTextColor() {
    return subTextColor;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PersonalDataSimpleContentUiModel)) {
      return false;
    }
    PersonalDataSimpleContentUiModel that = (PersonalDataSimpleContentUiModel) other;
    if (headerText != that.headerText) {
      return false;
    }
    if (!Intrinsics.areEqual(icon, that.icon)) {
      return false;
    }
    if (!Intrinsics.areEqual(content, that.content)) {
      return false;
    }
    if (!Intrinsics.areEqual(subText, that.subText)) {
      return false;
    }
    if (!Intrinsics.areEqual(subTextColor, that.subTextColor)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Field order here must match equals; content is hashed without a null guard because the
    // constructor rejects null.
    int result = Integer.hashCode(headerText);
    result = result * 31 + (icon == null ? 0 : icon.hashCode());
    result = result * 31 + content.hashCode();
    result = result * 31 + (subText == null ? 0 : subText.hashCode());
    result = result * 31 + (subTextColor == null ? 0 : subTextColor.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "PersonalDataSimpleContentUiModel(headerText="
        + headerText
        + ", icon="
        + icon
        + ", content="
        + content
        + ", subText="
        + subText
        + ", subTextColor="
        + subTextColor
        + ")";
  }
}
