/*
 * Binds an already inflated ConstraintLayout-rooted layout to typed references for an image
 * button, a button, a spinner and a plain View. The static bind method looks up each child by ID
 * in a fixed order and stops at the first one not found, throwing an exception that names it.
 * Otherwise it passes all four views to the private constructor. No inflate method is offered
 * here, so callers inflate the layout themselves and pass its root to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class HomeReisewunschTypBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton homeReisewunschTypExpand;

  @NonNull
  public final AppCompatButton homeReisewunschTypExpandAnimation;

  @NonNull
  public final AppCompatSpinner homeReisewunschTypSpinner;

  @NonNull
  public final View homeReisewunschTypUnderline;

  private HomeReisewunschTypBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton homeReisewunschTypExpand,
      @NonNull AppCompatButton homeReisewunschTypExpandAnimation,
      @NonNull AppCompatSpinner homeReisewunschTypSpinner,
      @NonNull View homeReisewunschTypUnderline) {
    this.rootView = rootView;
    this.homeReisewunschTypExpand = homeReisewunschTypExpand;
    this.homeReisewunschTypExpandAnimation = homeReisewunschTypExpandAnimation;
    this.homeReisewunschTypSpinner = homeReisewunschTypSpinner;
    this.homeReisewunschTypUnderline = homeReisewunschTypUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReisewunschTypBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // inside means all four views were found.
    missingId: {
      id = R.id.homeReisewunschTypExpand;
      AppCompatImageButton homeReisewunschTypExpand = ViewBindings.findChildViewById(rootView, id);
      if (homeReisewunschTypExpand == null) {
        break missingId;
      }

      id = R.id.homeReisewunschTypExpandAnimation;
      AppCompatButton homeReisewunschTypExpandAnimation = ViewBindings.findChildViewById(rootView, id);
      if (homeReisewunschTypExpandAnimation == null) {
        break missingId;
      }

      id = R.id.homeReisewunschTypSpinner;
      AppCompatSpinner homeReisewunschTypSpinner = ViewBindings.findChildViewById(rootView, id);
      if (homeReisewunschTypSpinner == null) {
        break missingId;
      }

      id = R.id.homeReisewunschTypUnderline;
      View homeReisewunschTypUnderline = ViewBindings.findChildViewById(rootView, id);
      if (homeReisewunschTypUnderline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeReisewunschTypBinding((ConstraintLayout) rootView,
          homeReisewunschTypExpand, homeReisewunschTypExpandAnimation, homeReisewunschTypSpinner,
          homeReisewunschTypUnderline);
    }
    // Turns the numeric ID into its full resource name; for example, a missing spinner yields a
    // message ending in id/homeReisewunschTypSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
