/*
 * Binds a CoordinatorLayout root to ten required children of mixed types, including two
 * ComposeViews, a FragmentContainerView and one included layout wrapped in LoadingOverlayBinding.
 * bind looks the children up in a fixed order and stops with a NullPointerException naming the
 * first absent id. mapsCoordinatorLayout is not looked up at all; it is the root itself, so it can
 * never be the cause of a missing-view error.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class MapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton mapCloseButton;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final ComposeView mapFixedSheetCompose;

  @NonNull
  public final ImageButton mapMoveToCurrentPositionButton;

  @NonNull
  public final TextView mapSearchInput;

  @NonNull
  public final ComposeView mapSheetCompose;

  @NonNull
  public final TextView mapUmstiegInformation;

  /**
   * Stores the container view only; this binding neither adds nor looks up any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView mapView;

  /**
   * Same object as rootView; this field and getRoot return the identical CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mapsCoordinatorLayout;

  @NonNull
  public final ImageView mapsSearchbarIcon;

  /**
   * Nested binding built from the view found under progressOverlay; that layout's children are
   * reached through it.
   */
  @NonNull
  public final LoadingOverlayBinding progressOverlay;

  /**
   * Private; only bind constructs it, after every lookup has passed its null check.
   */
  private MapBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton mapCloseButton,
      @NonNull ConstraintLayout mapContainer, @NonNull ComposeView mapFixedSheetCompose,
      @NonNull ImageButton mapMoveToCurrentPositionButton, @NonNull TextView mapSearchInput,
      @NonNull ComposeView mapSheetCompose, @NonNull TextView mapUmstiegInformation,
      @NonNull FragmentContainerView mapView, @NonNull CoordinatorLayout mapsCoordinatorLayout,
      @NonNull ImageView mapsSearchbarIcon, @NonNull LoadingOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.mapCloseButton = mapCloseButton;
    this.mapContainer = mapContainer;
    this.mapFixedSheetCompose = mapFixedSheetCompose;
    this.mapMoveToCurrentPositionButton = mapMoveToCurrentPositionButton;
    this.mapSearchInput = mapSearchInput;
    this.mapSheetCompose = mapSheetCompose;
    this.mapUmstiegInformation = mapUmstiegInformation;
    this.mapView = mapView;
    this.mapsCoordinatorLayout = mapsCoordinatorLayout;
    this.mapsSearchbarIcon = mapsSearchbarIcon;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.mapCloseButton;
      ImageButton mapCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mapCloseButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapFixedSheetCompose;
      ComposeView mapFixedSheetCompose = ViewBindings.findChildViewById(rootView, id);
      if (mapFixedSheetCompose == null) {
        break missingId;
      }

      id = R.id.mapMoveToCurrentPositionButton;
      ImageButton mapMoveToCurrentPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (mapMoveToCurrentPositionButton == null) {
        break missingId;
      }

      id = R.id.mapSearchInput;
      TextView mapSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchInput == null) {
        break missingId;
      }

      id = R.id.mapSheetCompose;
      ComposeView mapSheetCompose = ViewBindings.findChildViewById(rootView, id);
      if (mapSheetCompose == null) {
        break missingId;
      }

      id = R.id.mapUmstiegInformation;
      TextView mapUmstiegInformation = ViewBindings.findChildViewById(rootView, id);
      if (mapUmstiegInformation == null) {
        break missingId;
      }

      id = R.id.mapView;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast here, part way through the lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException only after the first eight children were
      // found. If one of those is absent, the missing-view error comes first.
      CoordinatorLayout mapsCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mapsSearchbarIcon;
      ImageView mapsSearchbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchbarIcon == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      // Kept as a plain View and handed to LoadingOverlayBinding.bind; an exception from that call
      // propagates out of this method and skips the return.
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressOverlay = LoadingOverlayBinding.bind(progressOverlay);

      // The first argument and mapsCoordinatorLayout are the same rootView, cast twice.
      return new MapBinding((CoordinatorLayout) rootView, mapCloseButton, mapContainer,
          mapFixedSheetCompose, mapMoveToCurrentPositionButton, mapSearchInput, mapSheetCompose,
          mapUmstiegInformation, mapView, mapsCoordinatorLayout, mapsSearchbarIcon,
          binding_progressOverlay);
    }
    // Example: if mapSearchInput is absent, id was last set to R.id.mapSearchInput, so the message
    // names it, and mapSheetCompose and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
