/*
 * Holds typed references to the views of the activity_abo layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind finds the fragment container and the
 * toolbar by id and wraps the toolbar in its own binding. It fails with the resource name of the
 * first id it cannot find.
 */
package abobinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ProgressToolbarBinding;

import de.hafas.android.db.huawei.R;

/**
 * Typed view references for the subscription activity layout (activity_abo): the included progress toolbar and the
 * container of the subscription module's fragment.
 */
public final class AboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView aboFragmentContainer;

  @NonNull
  public final ProgressToolbarBinding progressToolbar;

  private AboBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView aboFragmentContainer,
      @NonNull ProgressToolbarBinding progressToolbar) {
    this.rootView = rootView;
    this.aboFragmentContainer = aboFragmentContainer;
    this.progressToolbar = progressToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the view is added to the parent only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_abo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still holding the id that was being looked
    // up.
    missingId: {
      id = R.id.aboFragmentContainer;
      FragmentContainerView aboFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboFragmentContainer == null) {
        break missingId;
      }

      id = R.id.aboToolbar;
      View aboToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboToolbar == null) {
        break missingId;
      }
      // The toolbar view is the root of an included layout, so it gets its own binding.
      ProgressToolbarBinding progressToolbar = ProgressToolbarBinding.bind(aboToolbar);

      // The root must be a LinearLayout; the cast fails otherwise.
      return new AboBinding((LinearLayout) rootView, aboFragmentContainer, progressToolbar);
    }
    // The message names the missing view's resource, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
