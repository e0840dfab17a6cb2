/*
 * Wraps an already inflated info-message layout whose root is a ConstraintLayout, holding typed
 * references to its message text, two icons and a spacer. bind is the only way to build an
 * instance. It looks up the four children in a fixed order, then either returns the binding or
 * throws naming the first ID it could not find.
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

public final class FgrInfoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fgrInfoMessage;

  @NonNull
  public final ImageView fgrInfoMessageIcon;

  @NonNull
  public final ImageView fgrInfoMoreIcon;

  @NonNull
  public final View fgrInfoSpacer;

  private FgrInfoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fgrInfoMessage, @NonNull ImageView fgrInfoMessageIcon,
      @NonNull ImageView fgrInfoMoreIcon, @NonNull View fgrInfoSpacer) {
    this.rootView = rootView;
    this.fgrInfoMessage = fgrInfoMessage;
    this.fgrInfoMessageIcon = fgrInfoMessageIcon;
    this.fgrInfoMoreIcon = fgrInfoMoreIcon;
    this.fgrInfoSpacer = fgrInfoSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgrInfoMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the block early, and id still holds that view's ID. For
    // example, if the message text and both icons exist but fgrInfoSpacer does not, the error
    // names fgrInfoSpacer.
    missingId: {
      id = R.id.fgrInfoMessage;
      TextView fgrInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (fgrInfoMessage == null) {
        break missingId;
      }

      id = R.id.fgrInfoMessageIcon;
      ImageView fgrInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (fgrInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.fgrInfoMoreIcon;
      ImageView fgrInfoMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (fgrInfoMoreIcon == null) {
        break missingId;
      }

      id = R.id.fgrInfoSpacer;
      View fgrInfoSpacer = ViewBindings.findChildViewById(rootView, id);
      if (fgrInfoSpacer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type fails here with
      // ClassCastException, after all four children were found.
      return new FgrInfoMessageBinding((ConstraintLayout) rootView, fgrInfoMessage,
          fgrInfoMessageIcon, fgrInfoMoreIcon, fgrInfoSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
