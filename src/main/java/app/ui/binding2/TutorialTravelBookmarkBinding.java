/*
 * Binds an inflated layout rooted in a ConstraintLayout and exposes thirteen descendant views plus
 * the root as rootLayout, among them mock header and toolbar views, a SwitchCompat with its
 * container and label, and background views. bind checks the ids in a fixed order, casts the root
 * partway through, and constructs the binding only after every lookup succeeds; the first id not
 * found is named in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TutorialTravelBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A descendant ConstraintLayout found by id, distinct from rootLayout and the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as plain View, so any view class with this id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View containerBackground;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView mockDate;

  @NonNull
  public final TextView mockDuration;

  @NonNull
  public final LinearLayout mockHeader;

  @NonNull
  public final View mockToolbar;

  /**
   * Same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up with the id ending in _switch; field names here do not follow the ids one-to-one.
   */
  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final ConstraintLayout switchContainer;

  @NonNull
  public final TextView switchLabel;

  /**
   * The only id here with the prefix tutorial_reisewunsch_typ_ rather than tutorial_reise_merken_;
   * renaming either resource requires changing its lookup.
   */
  @NonNull
  public final View roundedBackground;

  private TutorialTravelBookmarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout container,
      @NonNull View containerBackground, @NonNull TextView headline, @NonNull TextView mockDate,
      @NonNull TextView mockDuration, @NonNull LinearLayout mockHeader, @NonNull View mockToolbar,
      @NonNull ConstraintLayout rootLayout, @NonNull SwitchCompat reminderSwitch,
      @NonNull ConstraintLayout switchContainer, @NonNull TextView switchLabel,
      @NonNull View roundedBackground) {
    this.rootView = rootView;
    this.body = body;
    this.closeIcon = closeIcon;
    this.container = container;
    this.containerBackground = containerBackground;
    this.headline = headline;
    this.mockDate = mockDate;
    this.mockDuration = mockDuration;
    this.mockHeader = mockHeader;
    this.mockToolbar = mockToolbar;
    this.rootLayout = rootLayout;
    this.reminderSwitch = reminderSwitch;
    this.switchContainer = switchContainer;
    this.switchLabel = switchLabel;
    this.roundedBackground = roundedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private root, which is also rootLayout.
    return rootView;
  }

  @NonNull
  public static TutorialTravelBookmarkBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides only which id is reported when several are missing; it
      // has no other effect.
      id = R.id.tutorial_reise_merken_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_container_background;
      View containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_mock_date;
      TextView mockDate = ViewBindings.findChildViewById(rootView, id);
      if (mockDate == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_mock_duration;
      TextView mockDuration = ViewBindings.findChildViewById(rootView, id);
      if (mockDuration == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_mock_header;
      LinearLayout mockHeader = ViewBindings.findChildViewById(rootView, id);
      if (mockHeader == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_mock_toolbar;
      View mockToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mockToolbar == null) {
        break missingId;
      }

      // The root cast sits after mockToolbar: a root that is not a ConstraintLayout throws
      // ClassCastException only if the first nine lookups all succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tutorial_reise_merken_switch;
      SwitchCompat reminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitch == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_switch_container;
      ConstraintLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_reise_merken_switch_label;
      TextView switchLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchLabel == null) {
        break missingId;
      }

      // Looked up last, so when this view alone is missing every other lookup has already
      // succeeded and the error names this id.
      id = R.id.tutorial_reisewunsch_typ_rounded_background;
      View roundedBackground = ViewBindings.findChildViewById(rootView, id);
      if (roundedBackground == null) {
        break missingId;
      }

      // rootView is cast a second time here; it yields the same object as rootLayout.
      return new TutorialTravelBookmarkBinding((ConstraintLayout) rootView, body, closeIcon,
          container, containerBackground, headline, mockDate, mockDuration, mockHeader, mockToolbar,
          rootLayout, reminderSwitch, switchContainer, switchLabel, roundedBackground);
    }
    // Example: if mockDate is found but mockDuration is not, id holds
    // tutorial_reise_merken_mock_duration here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
