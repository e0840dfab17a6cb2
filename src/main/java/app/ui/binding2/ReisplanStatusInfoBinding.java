/*
 * Binds a status row with a ConstraintLayout root to a message text, an icon and a spacer. bind
 * finds the three children in order and passes them to the private constructor. If a child is
 * missing, it throws NullPointerException naming the first id not found. No inflate method exists,
 * so a caller supplies an already inflated root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ReisplanStatusInfoBinding implements ViewBinding {
  @androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull public final android.widget.TextView reisplanStatusInfoMessage;

  @androidx.annotation.NonNull public final android.widget.ImageView reisplanStatusInfoMessageIcon;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @androidx.annotation.NonNull public final android.view.View reisplanStatusInfoSpacer;

  /**
   * Private so instances exist only after bind has found all three views.
   */
  private ReisplanStatusInfoBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView reisplanStatusInfoMessage,
      @androidx.annotation.NonNull android.widget.ImageView reisplanStatusInfoMessageIcon,
      @androidx.annotation.NonNull android.view.View reisplanStatusInfoSpacer) {
    this.rootView = rootView;
    this.reisplanStatusInfoMessage = reisplanStatusInfoMessage;
    this.reisplanStatusInfoMessageIcon = reisplanStatusInfoMessageIcon;
    this.reisplanStatusInfoSpacer = reisplanStatusInfoSpacer;
  }

  /**
   * Returns the root with its ConstraintLayout type, so callers need no cast.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ReisplanStatusInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // A failed lookup breaks out of this block, and the code after it builds the error from the id
    // held at that moment.
    missingId: {
      id = R.id.reisplanStatusInfoMessage;
      android.widget.TextView reisplanStatusInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (reisplanStatusInfoMessage == null) {
        break missingId;
      }

      id = R.id.reisplanStatusInfoMessageIcon;
      android.widget.ImageView reisplanStatusInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (reisplanStatusInfoMessageIcon == null) {
        break missingId;
      }

      // Example: if this spacer is missing, the message names reisplanStatusInfoSpacer, since both
      // earlier lookups succeeded.
      id = R.id.reisplanStatusInfoSpacer;
      android.view.View reisplanStatusInfoSpacer = ViewBindings.findChildViewById(rootView, id);
      if (reisplanStatusInfoSpacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ReisplanStatusInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          reisplanStatusInfoMessage, reisplanStatusInfoMessageIcon, reisplanStatusInfoSpacer);
    }
    // getResourceName converts the numeric id into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
