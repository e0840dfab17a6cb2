/*
 * Binds a LinearLayout-rooted item view. bind makes twenty child lookups by resource id, casting
 * each result to Space, TextView, Barrier, ImageView or ConstraintLayout, or leaving it a plain
 * View. It then passes them with the root to the private constructor. The root also becomes the
 * public rootLinearLayout field, so callers can reach it without getRoot(). Lookups run in a fixed
 * order, and the first null result stops bind with a NullPointerException naming that id; nothing
 * after it is checked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class PaymentMethodItemBinding implements ViewBinding {
  /**
   * Because this field is typed as LinearLayout, getRoot() narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space profileRenrevelAdditionalSpace;

  @NonNull
  public final TextView profileRenrevelBadge;

  /**
   * Barrier is a ConstraintLayout helper and also a View, so it is found by id like the text and
   * image children.
   */
  @NonNull
  public final Barrier profileRenrevelBadgeBarrier;

  @NonNull
  public final Space profileRenrevelBadgeSpace;

  @NonNull
  public final TextView profileRenrevelBankname;

  @NonNull
  public final TextView profileRenrevelBusinessBadge;

  @NonNull
  public final View profileRenrevelDivider;

  @NonNull
  public final Space profileRenrevelSpace;

  /**
   * This is not a child: bind fills it by casting its own argument, so no id check covers it.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * This is a ConstraintLayout nested inside the root and found by lookup, unlike
   * rootLinearLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout rootViewZahlungsmittelitemFrame;

  @NonNull
  public final ConstraintLayout renrevelAdditionalFrame;

  @NonNull
  public final Barrier renrevelAdditionalFrameBarrier;

  @NonNull
  public final ImageView renrevelAdditionalIcon;

  @NonNull
  public final TextView renrevelAdditionalText;

  @NonNull
  public final ImageView renrevelAdditionalTextRightIcon;

  /**
   * Every view here is found and checked like the others, so the error and fees texts must exist
   * in the layout for bind to succeed, even if a caller later hides them.
   */
  @NonNull
  public final TextView renrevelErrorText;

  @NonNull
  public final TextView renrevelFeesInfo;

  @NonNull
  public final ImageView renrevelIcon;

  @NonNull
  public final TextView renrevelInhaber;

  @NonNull
  public final ImageView renrevelRightIcon;

  @NonNull
  public final TextView renrevelText;

  /**
   * The constructor is private, and only bind calls it. Adding a view means adding a field, a
   * parameter, an assignment, a lookup and a constructor argument. The arguments must follow
   * parameter order, because many share a class and a swap would still compile.
   */
  private PaymentMethodItemBinding(@NonNull LinearLayout rootView,
      @NonNull Space profileRenrevelAdditionalSpace,
      @NonNull TextView profileRenrevelBadge,
      @NonNull Barrier profileRenrevelBadgeBarrier,
      @NonNull Space profileRenrevelBadgeSpace,
      @NonNull TextView profileRenrevelBankname,
      @NonNull TextView profileRenrevelBusinessBadge,
      @NonNull View profileRenrevelDivider, @NonNull Space profileRenrevelSpace,
      @NonNull LinearLayout rootLinearLayout,
      @NonNull ConstraintLayout rootViewZahlungsmittelitemFrame,
      @NonNull ConstraintLayout renrevelAdditionalFrame,
      @NonNull Barrier renrevelAdditionalFrameBarrier,
      @NonNull ImageView renrevelAdditionalIcon,
      @NonNull TextView renrevelAdditionalText,
      @NonNull ImageView renrevelAdditionalTextRightIcon,
      @NonNull TextView renrevelErrorText, @NonNull TextView renrevelFeesInfo,
      @NonNull ImageView renrevelIcon, @NonNull TextView renrevelInhaber,
      @NonNull ImageView renrevelRightIcon, @NonNull TextView renrevelText) {
    // These are plain assignments with no checks; nullness rests on bind having already rejected
    // every null lookup.
    this.rootView = rootView;
    this.profileRenrevelAdditionalSpace = profileRenrevelAdditionalSpace;
    this.profileRenrevelBadge = profileRenrevelBadge;
    this.profileRenrevelBadgeBarrier = profileRenrevelBadgeBarrier;
    this.profileRenrevelBadgeSpace = profileRenrevelBadgeSpace;
    this.profileRenrevelBankname = profileRenrevelBankname;
    this.profileRenrevelBusinessBadge = profileRenrevelBusinessBadge;
    this.profileRenrevelDivider = profileRenrevelDivider;
    this.profileRenrevelSpace = profileRenrevelSpace;
    this.rootLinearLayout = rootLinearLayout;
    this.rootViewZahlungsmittelitemFrame = rootViewZahlungsmittelitemFrame;
    this.renrevelAdditionalFrame = renrevelAdditionalFrame;
    this.renrevelAdditionalFrameBarrier = renrevelAdditionalFrameBarrier;
    this.renrevelAdditionalIcon = renrevelAdditionalIcon;
    this.renrevelAdditionalText = renrevelAdditionalText;
    this.renrevelAdditionalTextRightIcon = renrevelAdditionalTextRightIcon;
    this.renrevelErrorText = renrevelErrorText;
    this.renrevelFeesInfo = renrevelFeesInfo;
    this.renrevelIcon = renrevelIcon;
    this.renrevelInhaber = renrevelInhaber;
    this.renrevelRightIcon = renrevelRightIcon;
    this.renrevelText = renrevelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ViewGroup whose descendants hold all twenty ids with matching classes. A
   * view of another class under an id makes its cast throw ClassCastException.
   */
  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.profileRenrevelAdditionalSpace;
      Space profileRenrevelAdditionalSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (profileRenrevelAdditionalSpace == null) {
        break missingId;
      }

      id = R.id.profileRenrevelBadge;
      TextView profileRenrevelBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileRenrevelBadge == null) {
        break missingId;
      }

      id = R.id.profileRenrevelBadgeBarrier;
      Barrier profileRenrevelBadgeBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (profileRenrevelBadgeBarrier == null) {
        break missingId;
      }

      id = R.id.profileRenrevelBadgeSpace;
      Space profileRenrevelBadgeSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (profileRenrevelBadgeSpace == null) {
        break missingId;
      }

      id = R.id.profileRenrevelBankname;
      TextView profileRenrevelBankname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileRenrevelBankname == null) {
        break missingId;
      }

      id = R.id.profileRenrevelBusinessBadge;
      TextView profileRenrevelBusinessBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileRenrevelBusinessBadge == null) {
        break missingId;
      }

      id = R.id.profileRenrevelDivider;
      // There is no cast here, so the divider may be any View subclass.
      View profileRenrevelDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileRenrevelDivider == null) {
        break missingId;
      }

      id = R.id.profileRenrevelSpace;
      Space profileRenrevelSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (profileRenrevelSpace == null) {
        break missingId;
      }

      // This cast sits between the eighth and ninth lookups. A ViewGroup root that is not a
      // LinearLayout fails here only after the first eight children have been found.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.rootViewZahlungsmittelitemFrame;
      ConstraintLayout rootViewZahlungsmittelitemFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootViewZahlungsmittelitemFrame == null) {
        break missingId;
      }

      id = R.id.renrevelAdditionalFrame;
      ConstraintLayout renrevelAdditionalFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (renrevelAdditionalFrame == null) {
        break missingId;
      }

      id = R.id.renrevelAdditionalFrameBarrier;
      // This is the second Barrier; like profileRenrevelBadgeBarrier, the view under this id must
      // really be a Barrier, or the cast fails.
      Barrier renrevelAdditionalFrameBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (renrevelAdditionalFrameBarrier == null) {
        break missingId;
      }

      id = R.id.renrevelAdditionalIcon;
      ImageView renrevelAdditionalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelAdditionalIcon == null) {
        break missingId;
      }

      id = R.id.renrevelAdditionalText;
      TextView renrevelAdditionalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelAdditionalText == null) {
        break missingId;
      }

      id = R.id.renrevelAdditionalTextRightIcon;
      ImageView renrevelAdditionalTextRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelAdditionalTextRightIcon == null) {
        break missingId;
      }

      id = R.id.renrevelErrorText;
      TextView renrevelErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelErrorText == null) {
        break missingId;
      }

      id = R.id.renrevelFeesInfo;
      TextView renrevelFeesInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelFeesInfo == null) {
        break missingId;
      }

      id = R.id.renrevelIcon;
      ImageView renrevelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelIcon == null) {
        break missingId;
      }

      id = R.id.renrevelInhaber;
      TextView renrevelInhaber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelInhaber == null) {
        break missingId;
      }

      id = R.id.renrevelRightIcon;
      ImageView renrevelRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelRightIcon == null) {
        break missingId;
      }

      id = R.id.renrevelText;
      // This is the last lookup; construction starts only when it passes.
      TextView renrevelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renrevelText == null) {
        break missingId;
      }

      // rootLinearLayout is passed twice: once as the root returned by getRoot() and once as the public
      // field.
      return new PaymentMethodItemBinding(rootLinearLayout,
          profileRenrevelAdditionalSpace, profileRenrevelBadge,
          profileRenrevelBadgeBarrier, profileRenrevelBadgeSpace,
          profileRenrevelBankname, profileRenrevelBusinessBadge,
          profileRenrevelDivider, profileRenrevelSpace, rootLinearLayout,
          rootViewZahlungsmittelitemFrame, renrevelAdditionalFrame,
          renrevelAdditionalFrameBarrier, renrevelAdditionalIcon,
          renrevelAdditionalText, renrevelAdditionalTextRightIcon,
          renrevelErrorText, renrevelFeesInfo, renrevelIcon,
          renrevelInhaber, renrevelRightIcon, renrevelText);
    }
    // For example, if the first nine lookups pass and renrevelAdditionalFrame is absent, id holds
    // that frame's id. The message then ends with its resource name, and the ten later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
