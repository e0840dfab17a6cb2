/*
 * Binds an activity layout with a LinearLayout root to two typed members: a fragment container and
 * a nested toolbar binding. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up both children in order and throws NullPointerException naming the first id not
 * found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

import app.ui.binding3.ProgressToolbarBinding;

public final class KatalogActivityBinding implements ViewBinding {
  @androidx.annotation.NonNull private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull public final androidx.fragment.app.FragmentContainerView katalogFragmentContainer;

  /**
   * Holds a nested binding rather than the raw view, so toolbar children are reached through it.
   */
  @androidx.annotation.NonNull public final ProgressToolbarBinding toolbar;

  private KatalogActivityBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView katalogFragmentContainer,
      @androidx.annotation.NonNull ProgressToolbarBinding toolbar) {
    this.rootView = rootView;
    this.katalogFragmentContainer = katalogFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static KatalogActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static KatalogActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated layout rather than the parent,
    // and bind runs on the right root whatever the flag says.
    View root = inflater.inflate(R.layout.activity_katalog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static KatalogActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.katalogFragmentContainer;
      androidx.fragment.app.FragmentContainerView katalogFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (katalogFragmentContainer == null) {
        break missingId;
      }

      // Looked up by the id rootToolbarFrame rather than by the field's name, so an error for it
      // names rootToolbarFrame.
      id = R.id.rootToolbarFrame;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ProgressToolbarBinding.bind before this binding
      // is built.
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      return new KatalogActivityBinding((android.widget.LinearLayout) rootView,
          katalogFragmentContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
