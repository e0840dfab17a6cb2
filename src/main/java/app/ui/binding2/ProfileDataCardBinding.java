/*
 * Binds a card layout rooted in a ConstraintLayout to typed fields for its background, icon,
 * spacer and several text views. Callers inflate the layout elsewhere and pass its root to bind.
 * bind resolves each id in turn and reports the first missing one through a NullPointerException.
 * Otherwise it returns a holder whose final fields keep the found views for its whole life.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ProfileDataCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this view like every other one; a layout without it cannot be bound.
   */
  @NonNull
  public final TextView invisibleFirstTextLine;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View profileDataCardBackground;

  @NonNull
  public final ImageView profileDataCardIcon;

  @NonNull
  public final TextView profileDataCardMore;

  /**
   * A Space draws nothing, yet it is still required, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space profileDataCardSpace;

  @NonNull
  public final TextView profileDataCardSubtitle;

  @NonNull
  public final TextView profileDataCardText;

  @NonNull
  public final TextView profileDataCardTitle;

  /**
   * Private, so the only way to get an instance is bind, after each view was found and checked
   * against null.
   */
  private ProfileDataCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView invisibleFirstTextLine, @NonNull final View profileDataCardBackground,
      @NonNull final ImageView profileDataCardIcon, @NonNull final TextView profileDataCardMore,
      @NonNull final Space profileDataCardSpace, @NonNull final TextView profileDataCardSubtitle,
      @NonNull final TextView profileDataCardText, @NonNull final TextView profileDataCardTitle) {
    this.rootView = rootView;
    this.invisibleFirstTextLine = invisibleFirstTextLine;
    this.profileDataCardBackground = profileDataCardBackground;
    this.profileDataCardIcon = profileDataCardIcon;
    this.profileDataCardMore = profileDataCardMore;
    this.profileDataCardSpace = profileDataCardSpace;
    this.profileDataCardSubtitle = profileDataCardSubtitle;
    this.profileDataCardText = profileDataCardText;
    this.profileDataCardTitle = profileDataCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ProfileDataCardBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress. If profileDataCardIcon is the first view
      // absent, the break leaves id equal to R.id.profileDataCardIcon, and the lookups for more,
      // space, subtitle, text and title are skipped.
      id = R.id.invisibleFirstTextLine;
      // The target type of the assignment decides the cast on the generic result. A view with this
      // id that is not a TextView throws ClassCastException here instead of being reported
      // missing.
      final TextView invisibleFirstTextLine = ViewBindings.findChildViewById(rootView, R.id.invisibleFirstTextLine);
      if (invisibleFirstTextLine == null) {
        break missingId;
      }

      id = R.id.profileDataCardBackground;
      final View profileDataCardBackground = ViewBindings.findChildViewById(rootView, R.id.profileDataCardBackground);
      if (profileDataCardBackground == null) {
        break missingId;
      }

      id = R.id.profileDataCardIcon;
      final ImageView profileDataCardIcon = ViewBindings.findChildViewById(rootView, R.id.profileDataCardIcon);
      if (profileDataCardIcon == null) {
        break missingId;
      }

      id = R.id.profileDataCardMore;
      final TextView profileDataCardMore = ViewBindings.findChildViewById(rootView, R.id.profileDataCardMore);
      if (profileDataCardMore == null) {
        break missingId;
      }

      id = R.id.profileDataCardSpace;
      final Space profileDataCardSpace = ViewBindings.findChildViewById(rootView, R.id.profileDataCardSpace);
      if (profileDataCardSpace == null) {
        break missingId;
      }

      id = R.id.profileDataCardSubtitle;
      final TextView profileDataCardSubtitle = ViewBindings.findChildViewById(rootView, R.id.profileDataCardSubtitle);
      if (profileDataCardSubtitle == null) {
        break missingId;
      }

      id = R.id.profileDataCardText;
      final TextView profileDataCardText = ViewBindings.findChildViewById(rootView, R.id.profileDataCardText);
      if (profileDataCardText == null) {
        break missingId;
      }

      id = R.id.profileDataCardTitle;
      final TextView profileDataCardTitle = ViewBindings.findChildViewById(rootView, R.id.profileDataCardTitle);
      if (profileDataCardTitle == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new ProfileDataCardBinding((ConstraintLayout) rootView, invisibleFirstTextLine,
          profileDataCardBackground, profileDataCardIcon, profileDataCardMore, profileDataCardSpace,
          profileDataCardSubtitle, profileDataCardText, profileDataCardTitle);
    }
    // getResourceName turns the integer id into its package:id/name string. This lets the message
    // say which entry the inflated layout lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
