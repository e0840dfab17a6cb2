/*
 * Binds an info row with a ConstraintLayout root, exposing a message text, two icons and a spacer
 * as typed fields. bind is the only way to create an instance. It finds the four children in a
 * fixed order and passes them to the private constructor. If a child is missing, it throws
 * NullPointerException naming the first id not found.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ModitiInfoBinding implements ViewBinding {
  @androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull public final android.widget.TextView moditiInfoMessage;

  @androidx.annotation.NonNull public final android.widget.ImageView moditiInfoMessageIcon;

  @androidx.annotation.NonNull public final android.widget.ImageView moditiInfoMoreIcon;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @androidx.annotation.NonNull public final android.view.View moditiInfoSpacer;

  /**
   * Private so that every instance comes from bind with all four views present.
   */
  private ModitiInfoBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView moditiInfoMessage,
      @androidx.annotation.NonNull android.widget.ImageView moditiInfoMessageIcon,
      @androidx.annotation.NonNull android.widget.ImageView moditiInfoMoreIcon,
      @androidx.annotation.NonNull android.view.View moditiInfoSpacer) {
    this.rootView = rootView;
    this.moditiInfoMessage = moditiInfoMessage;
    this.moditiInfoMessageIcon = moditiInfoMessageIcon;
    this.moditiInfoMoreIcon = moditiInfoMoreIcon;
    this.moditiInfoSpacer = moditiInfoSpacer;
  }

  /**
   * Narrowed to ConstraintLayout, so the root needs no cast at call sites.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ModitiInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this block to the shared error code, and id is left set to
    // the id that failed.
    missingId: {
      id = R.id.moditiInfoMessage;
      android.widget.TextView moditiInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (moditiInfoMessage == null) {
        break missingId;
      }

      id = R.id.moditiInfoMessageIcon;
      android.widget.ImageView moditiInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (moditiInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.moditiInfoMoreIcon;
      android.widget.ImageView moditiInfoMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moditiInfoMoreIcon == null) {
        break missingId;
      }

      // Example: if only the spacer is missing, the three earlier lookups succeed, and the error
      // names moditiInfoSpacer.
      id = R.id.moditiInfoSpacer;
      android.view.View moditiInfoSpacer = ViewBindings.findChildViewById(rootView, id);
      if (moditiInfoSpacer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ModitiInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          moditiInfoMessage, moditiInfoMessageIcon, moditiInfoMoreIcon, moditiInfoSpacer);
    }
    // Only the first missing id is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
