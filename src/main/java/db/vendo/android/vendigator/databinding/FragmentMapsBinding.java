package db.vendo.android.vendigator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.LoadingOverlayBinding;
import app.ui.binding2.MapBinding;

/**
 * A view binding for the fragment_maps layout (the map screen of MapsFragment), under the names MapsFragment reads:
 * coordinatorRoot is the root, closeButton closes the map, sheet is the station sheet, fixedSheet the
 * current-position button, composeView the fixed sheet, container the map with its overlays.
 */
public final class FragmentMapsBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final CoordinatorLayout coordinatorRoot;
  @NonNull public final FragmentContainerView mapView;
  @NonNull public final View closeButton;
  @NonNull public final ComposeView sheet;
  @NonNull public final View fixedSheet;
  @NonNull public final ComposeView composeView;
  @NonNull public final ConstraintLayout container;
  @NonNull public final TextView searchInput;
  @NonNull public final ImageView searchbarIcon;
  @NonNull public final ProgressOverlay progressOverlay;

  /**
   * The included loading overlay as the map screen reads it: the whole overlay (root), the part shown while a
   * location loads (fixedSheet: the progress bar) and the part shown otherwise (container: the background).
   */
  public static final class ProgressOverlay {
    @NonNull public final View root;
    @NonNull public final View container;
    @NonNull public final View fixedSheet;

    ProgressOverlay(@NonNull LoadingOverlayBinding overlay) {
      this.root = overlay.getRoot();
      this.container = overlay.loadingBackground;
      this.fixedSheet = overlay.locationProgress;
    }
  }

  private FragmentMapsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull FragmentContainerView mapView, @NonNull View closeButton, @NonNull ComposeView sheet,
      @NonNull View fixedSheet, @NonNull ComposeView composeView, @NonNull ConstraintLayout container,
      @NonNull TextView searchInput, @NonNull ImageView searchbarIcon,
      @NonNull ProgressOverlay progressOverlay) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.mapView = mapView;
    this.closeButton = closeButton;
    this.sheet = sheet;
    this.fixedSheet = fixedSheet;
    this.composeView = composeView;
    this.container = container;
    this.searchInput = searchInput;
    this.searchbarIcon = searchbarIcon;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The layout's views are those of {@link MapBinding}; the first missing one ends the lookup there.
   */
  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    MapBinding map = MapBinding.bind(rootView);
    return new FragmentMapsBinding(map.getRoot(), map.mapsCoordinatorLayout, map.mapView, map.mapCloseButton,
        map.mapSheetCompose, map.mapMoveToCurrentPositionButton, map.mapFixedSheetCompose, map.mapContainer,
        map.mapSearchInput, map.mapsSearchbarIcon, new ProgressOverlay(map.progressOverlay));
  }
}
