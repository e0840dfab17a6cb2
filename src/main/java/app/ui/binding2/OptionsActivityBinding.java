/*
 * Exposes the activity_options layout: a LinearLayout root holding a FrameLayout and a toolbar
 * subtree wrapped in its own ToolbarTextBinding. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up both children, binds the toolbar subtree, and throws on the
 * first child that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class OptionsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout optionsFragmentContainer;

  @NonNull
  public final ToolbarTextBinding toolbar;

  private OptionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout optionsFragmentContainer, @NonNull ToolbarTextBinding toolbar) {
    this.rootView = rootView;
    this.optionsFragmentContainer = optionsFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root rather than the parent, which
    // is what bind needs. Parent is still passed so the root's layout params are built for it.
    // Parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionsFragmentContainer;
      FrameLayout optionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsFragmentContainer == null) {
        break missingId;
      }

      // The toolbar ID comes from another module's R class, not from this package's R.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTextBinding binding_toolbar = ToolbarTextBinding.bind(toolbar);

      return new OptionsActivityBinding((LinearLayout) rootView, optionsFragmentContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
