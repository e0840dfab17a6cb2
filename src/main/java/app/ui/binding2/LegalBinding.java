/*
 * Gives typed, final references to three text views of a FrameLayout-rooted layout, plus the root
 * under two names, root and legalRoot, which are the same object. bind casts the root first, then
 * finds each child by id in order. It throws a NullPointerException that names the first id not
 * found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class LegalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Set from the same cast as root, so both fields refer to one view.
   */
  @NonNull
  public final FrameLayout legalRoot;

  @NonNull
  public final TextView agbButton;

  @NonNull
  public final TextView licensesButton;

  @NonNull
  public final TextView termsOfUseButton;

  private LegalBinding(@NonNull FrameLayout root, @NonNull FrameLayout legalRoot,
      @NonNull TextView agbButton, @NonNull TextView licensesButton,
      @NonNull TextView termsOfUseButton) {
    this.root = root;
    this.legalRoot = legalRoot;
    this.agbButton = agbButton;
    this.licensesButton = licensesButton;
    this.termsOfUseButton = termsOfUseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LegalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // even if a child is also missing.
      FrameLayout legalRoot = (FrameLayout) rootView;
      id = R.id.rechtlichesAGBButton;
      TextView agbButton = ViewBindings.findChildViewById(rootView, id);
      if (agbButton == null) {
        break missingId;
      }

      id = R.id.rechtlichesLizenzenButton;
      TextView licensesButton = ViewBindings.findChildViewById(rootView, id);
      if (licensesButton == null) {
        break missingId;
      }

      id = R.id.rechtlichesTermsOfUseButton;
      TextView termsOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseButton == null) {
        break missingId;
      }

      return new LegalBinding((FrameLayout) rootView, legalRoot, agbButton, licensesButton,
          termsOfUseButton);
    }
    // Reached only by break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
