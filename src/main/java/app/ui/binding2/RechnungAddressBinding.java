/*
 * Exposes the activity_rechnung_address layout: a LinearLayout root with a FrameLayout container
 * and a toolbar bound through ProgressToolbarBinding from another package. The inflate overloads
 * create the tree and pass its root to bind. bind checks both children in order and throws with
 * the resource name of the first one that is missing.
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

public final class RechnungAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ProgressToolbarBinding toolbar;

  private RechnungAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootContainer, @NonNull ProgressToolbarBinding toolbar) {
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
  public static RechnungAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechnungAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of the parent.
    // Attaching is then done by hand, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_rechnung_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechnungAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Uses the toolbar ID from another module's R class; the view found is handed to
      // ProgressToolbarBinding rather than kept as a plain View.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      return new RechnungAddressBinding((LinearLayout) rootView, rootContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
