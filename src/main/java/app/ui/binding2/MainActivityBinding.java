/*
 * Inflates or binds a CoordinatorLayout-rooted layout and gives typed references to its parts,
 * three of which are included layouts wrapped in their own bindings. The inflate overloads create
 * the view tree and pass it to bind. bind finds each child by id in a fixed order and hands the
 * included roots to their bindings' bind methods. It throws a NullPointerException naming the
 * first id missing at this level.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.binding3.ProgressToolbarBinding;

import de.hafas.android.db.huawei.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final RootContextualContainerBinding bottomSheet;

  @NonNull
  public final DeepLinkHeaderBinding deepLinkHeader;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ProgressToolbarBinding toolbar;

  private MainActivityBinding(@NonNull CoordinatorLayout root,
      @NonNull RootContextualContainerBinding bottomSheet,
      @NonNull DeepLinkHeaderBinding deepLinkHeader, @NonNull LinearLayout mainContainer,
      @NonNull BottomNavigationView mainNavigation, @NonNull FrameLayout rootContainer,
      @NonNull ProgressToolbarBinding toolbar) {
    this.root = root;
    this.bottomSheet = bottomSheet;
    this.deepLinkHeader = deepLinkHeader;
    this.mainContainer = mainContainer;
    this.mainNavigation = mainNavigation;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; passing parent
    // still lets the inflater apply the parent's layout params. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contextualBottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The bottom sheet and deep-link header are included layouts: found here as plain Views,
      // then bound by their own classes, which may throw for their own missing ids.
      RootContextualContainerBinding binding_bottomSheet = RootContextualContainerBinding.bind(bottomSheet);

      id = R.id.deepLinkHeader;
      View deepLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkHeader == null) {
        break missingId;
      }
      DeepLinkHeaderBinding binding_deepLinkHeader = DeepLinkHeaderBinding.bind(deepLinkHeader);

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainNavigation;
      BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the other lookups; the search itself
      // is the same.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      // The cast to CoordinatorLayout throws ClassCastException if the inflated or given root is
      // of another class.
      return new MainActivityBinding((CoordinatorLayout) rootView, binding_bottomSheet, binding_deepLinkHeader, mainContainer, mainNavigation, rootContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
