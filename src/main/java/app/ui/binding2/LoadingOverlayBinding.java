/*
 * Wraps an overlay layout with a ConstraintLayout root, exposing a background container, a
 * progress bar, an icon and a text view as typed fields. There is no inflate method: bind takes an
 * already inflated root and resolves the four children in order. It either builds the binding or
 * throws NullPointerException naming the first id not found.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class LoadingOverlayBinding implements ViewBinding {
  @androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull public final android.widget.LinearLayout loadingBackground;

  /**
   * Filled from the id mapsLocationProgress, which does not match this field's name.
   */
  @androidx.annotation.NonNull public final android.widget.ProgressBar locationProgress;

  @androidx.annotation.NonNull public final android.widget.ImageView overlayLoadingIcon;

  @androidx.annotation.NonNull public final android.widget.TextView overlayLoadingText;

  /**
   * Private so instances come only from bind, after all four lookups have returned non-null views.
   */
  private LoadingOverlayBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout loadingBackground,
      @androidx.annotation.NonNull android.widget.ProgressBar locationProgress,
      @androidx.annotation.NonNull android.widget.ImageView overlayLoadingIcon,
      @androidx.annotation.NonNull android.widget.TextView overlayLoadingText) {
    this.rootView = rootView;
    this.loadingBackground = loadingBackground;
    this.locationProgress = locationProgress;
    this.overlayLoadingIcon = overlayLoadingIcon;
    this.overlayLoadingText = overlayLoadingText;
  }

  /**
   * Returns the root with its narrowed ConstraintLayout type, so no cast is needed by callers.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoadingOverlayBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The label gives each failed lookup a jump to the error code. id holds the id being searched,
    // so the message names the view that was missing.
    missingId: {
      id = R.id.loadingBackground;
      android.widget.LinearLayout loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      // Example: if this view is absent, bind stops here, the icon and text are never looked up,
      // and the message names mapsLocationProgress.
      id = R.id.mapsLocationProgress;
      android.widget.ProgressBar locationProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.overlayLoadingIcon;
      android.widget.ImageView overlayLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayLoadingIcon == null) {
        break missingId;
      }

      id = R.id.overlayLoadingText;
      android.widget.TextView overlayLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (overlayLoadingText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoadingOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          loadingBackground, locationProgress, overlayLoadingIcon, overlayLoadingText);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
