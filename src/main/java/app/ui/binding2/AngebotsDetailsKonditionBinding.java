/*
 * Wraps a view tree rooted in a ConstraintLayout and exposes its icon, text and title children as
 * typed fields. The static bind method finds each child below the given root and checks that it
 * exists. It then casts the root and passes everything to the private constructor, so bind is the
 * only way to get an instance.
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

public final class AngebotsDetailsKonditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView konditionIcon;

  @NonNull
  public final TextView konditionText;

  @NonNull
  public final TextView konditionTitle;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  private AngebotsDetailsKonditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView konditionIcon, @NonNull TextView konditionText,
      @NonNull TextView konditionTitle, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.konditionIcon = konditionIcon;
    this.konditionText = konditionText;
    this.konditionTitle = konditionTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in the order icon, text, title, and the id variable keeps the last one
   * tried, so the exception names the first missing child. A root that is not a ConstraintLayout
   * fails with ClassCastException, but only after all three children were found.
   */
  @NonNull
  public static AngebotsDetailsKonditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.angebotsDetailsKonditionIcon;
      ImageView konditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (konditionIcon == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsKonditionText;
      TextView konditionText = ViewBindings.findChildViewById(rootView, id);
      if (konditionText == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsKonditionTitle;
      TextView konditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (konditionTitle == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new AngebotsDetailsKonditionBinding((ConstraintLayout) rootView, konditionIcon,
          konditionText, konditionTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
