/*
 * Gives typed, final references to four child views of a ConstraintLayout-rooted layout. bind
 * finds each by id in a fixed order and passes them with the cast root to the private constructor.
 * If any id cannot be found, it throws a NullPointerException naming the first such id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TravelSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button dateTime;

  @NonNull
  public final Button options;

  /**
   * travellers is a FrameLayout and travellersText a separate Button, each found by its own id;
   * bind does not check that one contains the other.
   */
  @NonNull
  public final FrameLayout travellers;

  @NonNull
  public final Button travellersText;

  private TravelSolutionBinding(@NonNull ConstraintLayout root, @NonNull Button dateTime,
      @NonNull Button options, @NonNull FrameLayout travellers, @NonNull Button travellersText) {
    this.root = root;
    this.dateTime = dateTime;
    this.options = options;
    this.travellers = travellers;
    this.travellersText = travellersText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TravelSolutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beldalinDateTime;
      Button dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.beldalinOptions;
      Button options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.beldalinWelvovel;
      FrameLayout travellers = ViewBindings.findChildViewById(rootView, id);
      if (travellers == null) {
        break missingId;
      }

      id = R.id.beldalinWelvovelText;
      Button travellersText = ViewBindings.findChildViewById(rootView, id);
      if (travellersText == null) {
        break missingId;
      }

      // The root cast is unchecked and runs only after all four lookups succeed.
      return new TravelSolutionBinding((ConstraintLayout) rootView, dateTime, options, travellers,
          travellersText);
    }
    // id is the last one assigned, e.g. R.id.beldalinOptions when the second lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
