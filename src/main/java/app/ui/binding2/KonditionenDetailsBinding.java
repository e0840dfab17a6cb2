/*
 * Binds a details screen layout with a LinearLayout root to a fragment container and a nested
 * toolbar binding. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the container, then the toolbar, and throws NullPointerException naming the first id it
 * cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

import app.ui.binding3.ProgressToolbarBinding;

public final class KonditionenDetailsBinding implements ViewBinding {
  @androidx.annotation.NonNull private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull public final androidx.fragment.app.FragmentContainerView konditionenFragmentContainer;

  /**
   * A nested binding built from the toolbar view, not the view itself.
   */
  @androidx.annotation.NonNull public final ProgressToolbarBinding toolbar;

  private KonditionenDetailsBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView konditionenFragmentContainer,
      @androidx.annotation.NonNull ProgressToolbarBinding toolbar) {
    this.rootView = rootView;
    this.konditionenFragmentContainer = konditionenFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static KonditionenDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static KonditionenDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_konditionen_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static KonditionenDetailsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.konditionenFragmentContainer;
      androidx.fragment.app.FragmentContainerView konditionenFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (konditionenFragmentContainer == null) {
        break missingId;
      }

      // This id comes from an R class in another package than the one used for the container. The
      // layout's toolbar must therefore carry that package's toolbar id.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view's own children are checked by ProgressToolbarBinding.bind before this
      // binding is constructed.
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      return new KonditionenDetailsBinding((android.widget.LinearLayout) rootView,
          konditionenFragmentContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
