/*
 * Wraps the activity_alternativen_suche layout, whose root must be a LinearLayout, and holds typed
 * references to its container and toolbar. Either inflate overload builds the root view and hands
 * it to bind. bind looks up each required child once and wraps the toolbar child in a
 * ProgressToolbarBinding. If any child is absent it throws, so a constructed instance always has
 * every looked-up view present.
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

public final class ActivityAlternativenSucheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Holds the wrapper built from the toolbar child, not the raw view.
   */
  @NonNull
  public final ProgressToolbarBinding toolbar;

  private ActivityAlternativenSucheBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAlternativenSucheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlternativenSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alternativen_suche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlternativenSucheBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // This id comes from a different module's R class than rootContainer's.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      return new ActivityAlternativenSucheBinding((LinearLayout) rootView, rootContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
