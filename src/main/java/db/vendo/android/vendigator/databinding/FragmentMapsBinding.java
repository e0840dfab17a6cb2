package db.vendo.android.vendigator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding2.LoadingOverlayBinding;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for the fragment_maps layout (the map screen of MapsFragment).
 */
public final class FragmentMapsBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final CoordinatorLayout coordinatorRoot;
  @NonNull public final FragmentContainerView mapView;
  @NonNull public final View closeButton;
  @NonNull public final ComposeView sheet;
  @NonNull public final FrameLayout fixedSheet;
  @NonNull public final ComposeView composeView;
  @NonNull public final FrameLayout container;
  @NonNull public final TextInputEditText searchInput;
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
      @NonNull FrameLayout fixedSheet, @NonNull ComposeView composeView, @NonNull FrameLayout container,
      @NonNull TextInputEditText searchInput, @NonNull ImageView searchbarIcon,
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
   * The first missing child ends the lookup, and its ID becomes the error message.
   */
  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorRoot;
      CoordinatorLayout coordinatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRoot == null) break missingId;
      id = R.id.mapView;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) break missingId;
      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      id = R.id.sheet;
      ComposeView sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) break missingId;
      id = R.id.fixedSheet;
      FrameLayout fixedSheet = ViewBindings.findChildViewById(rootView, id);
      if (fixedSheet == null) break missingId;
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) break missingId;
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) break missingId;
      id = R.id.searchbarIcon;
      ImageView searchbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchbarIcon == null) break missingId;
      id = R.id.progressOverlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) break missingId;
      return new FragmentMapsBinding((CoordinatorLayout) rootView, coordinatorRoot, mapView, closeButton, sheet,
          fixedSheet, composeView, container, searchInput, searchbarIcon,
          new ProgressOverlay(LoadingOverlayBinding.bind(progressOverlay)));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
