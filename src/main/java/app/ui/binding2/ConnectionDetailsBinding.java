/*
 * Exposes the FrameLayout container and the toolbar of the activity_verbindungsdetails layout,
 * whose root is a LinearLayout. inflate creates the view tree and always ends in bind, which
 * resolves the container first and then the toolbar. The toolbar is wrapped in a
 * ProgressToolbarBinding. A failed lookup ends in a NullPointerException that carries the absent
 * view's resource name.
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

import app.ui.binding3.ProgressToolbarBinding;

import de.hafas.android.db.huawei.R;

public final class ConnectionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressToolbarBinding toolbar;

  private ConnectionDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ProgressToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attaching happens separately below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verbindungsdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The field is called container, but the view is found under the id rootContainer.
      id = R.id.rootContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This id comes from the other module's R class, not from the R imported at the top.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      // Casting the root to LinearLayout throws ClassCastException for any other root type. This
      // happens only after both views are found.
      return new ConnectionDetailsBinding((LinearLayout) rootView, container, binding_toolbar);
    }
    // Because of the fixed lookup order, a layout lacking both views reports rootContainer, not
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
