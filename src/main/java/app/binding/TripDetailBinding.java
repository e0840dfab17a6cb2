/*
 * Binds a FrameLayout-rooted view to fourteen required descendants (a divider, two
 * ConstraintLayouts, two ImageViews, seven TextViews and two Buttons), plus the root itself as
 * containerLayout. bind looks up each id in a fixed order among the root's descendants. The first
 * id not found is turned into a NullPointerException with its resource name, so a binding is
 * returned only when every reference is non-null. containerLayout and getRoot() return the same
 * root object, which must be a FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as containerLayout, because both come from casting
   * the root passed to bind.
   */
  private final FrameLayout rootView;

  public final View dividerView;

  public final ConstraintLayout headerLayout;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView addressText;

  public final Button cancelButton;

  public final Button saveButton;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  /**
   * Not found by id: bind assigns the root cast to FrameLayout, since the child search never
   * returns the root.
   */
  public final FrameLayout containerLayout;

  private TripDetailBinding(FrameLayout rootView, View dividerView,
      ConstraintLayout headerLayout, ImageView avatarImage,
      TextView nameText, TextView emailText, TextView phoneText,
      TextView addressText, Button cancelButton, Button saveButton,
      ConstraintLayout contentLayout, ImageView iconImage,
      TextView labelText, TextView valueText, TextView hintText,
      FrameLayout containerLayout) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.containerLayout = containerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a FrameLayout whose descendants carry all fourteen ids. Example: if
   * nameText and emailText exist but phoneText does not, the lookups stop at tripDetailPhoneText.
   * addressText and the later ids are never searched, and the exception names the phone view.
   */
  public static TripDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // The first lookup. If dividerView is absent, the method fails at once, whatever else the
      // layout contains.
      id = LayoutIds.tripDetailDividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailEmailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailPhoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailAddressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailCancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailSaveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = LayoutIds.tripDetailHintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. A root that isn't a FrameLayout throws
      // ClassCastException here instead of the NullPointerException path.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // The root is cast again for rootView, so rootView and containerLayout hold the same object.
      return new TripDetailBinding((FrameLayout) rootView, dividerView, headerLayout, avatarImage,
          nameText, emailText, phoneText, addressText, cancelButton, saveButton, contentLayout,
          iconImage, labelText, valueText, hintText, containerLayout);
    }
    // id still holds the lookup that broke out of the block, so exactly one view is named even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
