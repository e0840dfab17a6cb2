/*
 * Immutable toolbar value holding a title and an optional navigation icon and content description,
 * both as Integer resources; equality and hash code cover all three fields.
 */
package welderen;

import kotlin.jvm.internal.Intrinsics;

public final class WeldeRenToolbarUiModel {
  private final String title;

  private final Integer navigationIcon;

  private final Integer navigationContentDescription;

  public WeldeRenToolbarUiModel(final String title, final Integer navigationIcon,
      final Integer navigationContentDescription) {
    // Only the title is required: a null title throws here, which lets hashCode call
    // title.hashCode() without a check.
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
    this.navigationIcon = navigationIcon;
    this.navigationContentDescription = navigationContentDescription;
  }

  public final Integer getNavigationContentDescription() {
    return this.navigationContentDescription;
  }

  public final Integer getNavigationIcon() {
    return this.navigationIcon;
  }

  public final String getTitle() {
    return this.title;
  }

  public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof WeldeRenToolbarUiModel)) return false;
    WeldeRenToolbarUiModel otherModel = (WeldeRenToolbarUiModel) other;
    if (!Intrinsics.areEqual(this.title, otherModel.title)) return false;
    // Intrinsics.areEqual treats two nulls as equal, so two models without an icon still match.
    if (!Intrinsics.areEqual(this.navigationIcon, otherModel.navigationIcon)) return false;
    if (!Intrinsics.areEqual(this.navigationContentDescription,
        otherModel.navigationContentDescription)) return false;
    return true;
  }

  public int hashCode() {
    int result = this.title.hashCode();
    // Each null Integer adds 0; for example, a title hash h with a null icon and a null
    // description gives (h*31+0)*31+0 = 961h, wrapping on int overflow.
    result = result * 31 + (this.navigationIcon == null ? 0 : this.navigationIcon.hashCode());
    result = result * 31 + (this.navigationContentDescription == null ? 0 : this.navigationContentDescription.hashCode());
    return result;
  }

  public String toString() {
    return "WeldeRenToolbarUiModel(title=" + this.title + ", navigationIcon=" + this.navigationIcon + ", navigationContentDescription=" + this.navigationContentDescription + ")";
  }
}
