/*
 * Binds a layout whose root is a ScrollView to six child references plus the root. One of the
 * children is an included layout wrapped in TagesbestpreisBinding. bind finds the children by id
 * in field order and casts the root into the scrollView field after the first lookup. It binds the
 * include last and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TripSolutionErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView beldalinError;

  /**
   * The root itself, the same object as rootView, set by a cast rather than a lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView beldalinErrorHeadline;

  @NonNull
  public final ImageView beldalinErrorImage;

  @NonNull
  public final LinearLayout beldalinErrorMessageContainer;

  @NonNull
  public final Button beldalinErrorRetry;

  /**
   * A binding for the included subtree, so the views inside that subtree are reached through this
   * object.
   */
  @NonNull
  public final TagesbestpreisBinding tagesbestpreisContainer;

  /**
   * beldalinError and beldalinErrorHeadline are both TextViews, so swapping them in the call from
   * bind would compile and exchange the two fields.
   */
  private TripSolutionErrorBinding(@NonNull ScrollView rootView,
      @NonNull TextView beldalinError, @NonNull ScrollView scrollView,
      @NonNull TextView beldalinErrorHeadline, @NonNull ImageView beldalinErrorImage,
      @NonNull LinearLayout beldalinErrorMessageContainer,
      @NonNull Button beldalinErrorRetry, @NonNull TagesbestpreisBinding tagesbestpreisContainer) {
    this.rootView = rootView;
    this.beldalinError = beldalinError;
    this.scrollView = scrollView;
    this.beldalinErrorHeadline = beldalinErrorHeadline;
    this.beldalinErrorImage = beldalinErrorImage;
    this.beldalinErrorMessageContainer = beldalinErrorMessageContainer;
    this.beldalinErrorRetry = beldalinErrorRetry;
    this.tagesbestpreisContainer = tagesbestpreisContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSolutionErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beldalinError;
      TextView beldalinError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beldalinError == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a ScrollView fails
      // with ClassCastException after only the beldalinError lookup.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.beldalinErrorHeadline;
      TextView beldalinErrorHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beldalinErrorHeadline == null) {
        break missingId;
      }

      id = R.id.beldalinErrorImage;
      ImageView beldalinErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (beldalinErrorImage == null) {
        break missingId;
      }

      id = R.id.beldalinErrorMessageContainer;
      LinearLayout beldalinErrorMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (beldalinErrorMessageContainer == null) {
        break missingId;
      }

      id = R.id.beldalinErrorRetry;
      Button beldalinErrorRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (beldalinErrorRetry == null) {
        break missingId;
      }

      // The field is tagesbestpreisContainer but the id carries a beldalinError prefix; both
      // names must be kept in step with the layout.
      id = R.id.beldalinErrorTagesbestpreisContainer;
      View tagesbestpreisContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagesbestpreisContainer == null) {
        break missingId;
      }
      // Runs last, after every other child has been found. Any exception from
      // TagesbestpreisBinding.bind propagates unchanged, because it is outside the break-based
      // missing-id handling.
      TagesbestpreisBinding binding_tagesbestpreisContainer = TagesbestpreisBinding.bind(tagesbestpreisContainer);

      return new TripSolutionErrorBinding((ScrollView) rootView, beldalinError, scrollView,
          beldalinErrorHeadline, beldalinErrorImage, beldalinErrorMessageContainer,
          beldalinErrorRetry, binding_tagesbestpreisContainer);
    }
    // For example, if beldalinErrorRetry is absent, id holds its id and the message names it. The
    // include is then neither looked up nor bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
