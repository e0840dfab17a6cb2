/*
 * Wraps an inflated activity_quameza view tree so callers reach its frame container and toolbar
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind. bind finds
 * each required child under the root and builds the nested toolbar binding, and only then casts
 * the root and calls the private constructor. A missing child aborts with a NullPointerException
 * naming its resource id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding3.ProgressToolbarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Holds the views of the activity_quameza layout, whose root is a LinearLayout. The toolbar
 * is kept as a nested binding from another package.
 */
public final class ActivityQuamezaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Separate binding over the toolbar include root; the toolbar's inner views are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final ProgressToolbarBinding toolbar;

  private ActivityQuamezaBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout rootContainer, @NonNull final ProgressToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuamezaBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuamezaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from parent,
    // while attaching is left to the next step. attachToParent true therefore needs a non-null
    // parent, since addView is called on it.
    final View root = inflater.inflate(R.layout.activity_quameza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuamezaBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rootContainer;
      final FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, R.id.rootContainer);
      if (rootContainer == null) {
        break missingId;
      }

      // This id comes from a different R class than rootContainer's, so the two lookups may use
      // ids from separate resource sets.
      id = com.welletix.abomodule.R.id.toolbar;
      final View toolbar = ViewBindings.findChildViewById(rootView, com.welletix.abomodule.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      final ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // after every child was found.
      return new ActivityQuamezaBinding((LinearLayout) rootView, rootContainer,
          binding_toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
