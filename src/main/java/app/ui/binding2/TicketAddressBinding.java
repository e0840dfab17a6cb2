/*
 * Binds a ConstraintLayout root to five required children: a plain View, two TextViews and two
 * ImageViews. bind checks each id in declaration order, casts the root only after all are found,
 * and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TicketAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ticketkaufAddressDivider;

  @NonNull
  public final TextView ticketkaufAddressHeadline;

  @NonNull
  public final ImageView ticketkaufAddressIcon;

  @NonNull
  public final TextView ticketkaufAddressText;

  @NonNull
  public final ImageView ticketkaufNavigateAddressIcon;

  /**
   * Private. The two TextViews share a type, and so do the two ImageViews, so swapping arguments
   * in bind's return would compile but attach views to the wrong fields.
   */
  private TicketAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ticketkaufAddressDivider, @NonNull TextView ticketkaufAddressHeadline,
      @NonNull ImageView ticketkaufAddressIcon, @NonNull TextView ticketkaufAddressText,
      @NonNull ImageView ticketkaufNavigateAddressIcon) {
    this.rootView = rootView;
    this.ticketkaufAddressDivider = ticketkaufAddressDivider;
    this.ticketkaufAddressHeadline = ticketkaufAddressHeadline;
    this.ticketkaufAddressIcon = ticketkaufAddressIcon;
    this.ticketkaufAddressText = ticketkaufAddressText;
    this.ticketkaufNavigateAddressIcon = ticketkaufNavigateAddressIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketAddressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.ticketkaufAddressDivider;
      View ticketkaufAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufAddressDivider == null) {
        break missingId;
      }

      id = R.id.ticketkaufAddressHeadline;
      // The result is cast to TextView at assignment; a view found under this id but of another
      // class raises ClassCastException instead of the missing-view error.
      TextView ticketkaufAddressHeadline = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufAddressHeadline == null) {
        break missingId;
      }

      id = R.id.ticketkaufAddressIcon;
      ImageView ticketkaufAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufAddressIcon == null) {
        break missingId;
      }

      id = R.id.ticketkaufAddressText;
      TextView ticketkaufAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufAddressText == null) {
        break missingId;
      }

      id = R.id.ticketkaufNavigateAddressIcon;
      ImageView ticketkaufNavigateAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufNavigateAddressIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TicketAddressBinding((ConstraintLayout) rootView, ticketkaufAddressDivider,
          ticketkaufAddressHeadline, ticketkaufAddressIcon, ticketkaufAddressText,
          ticketkaufNavigateAddressIcon);
    }
    // Example: if only ticketkaufAddressIcon is absent, the divider and headline lookups pass and
    // id ends as R.id.ticketkaufAddressIcon. The last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
