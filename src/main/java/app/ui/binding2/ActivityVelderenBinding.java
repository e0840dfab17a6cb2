/*
 * Holds typed references to a screen whose LinearLayout root contains a toolbar and a
 * FragmentContainerView. inflate builds the activity_velderen layout and passes its root to bind.
 * bind looks up the two children in a fixed order and wraps the toolbar view in a
 * ProgressToolbarBinding. If either lookup fails, bind throws a NullPointerException that names
 * the first absent view.
 */
package app.ui.binding2;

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

import com.welletix.abomodule.R;

public final class ActivityVelderenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView velderenRootContainer;

  @NonNull
  public final ProgressToolbarBinding toolbar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only after every
   * child has been found.
   */
  private ActivityVelderenBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView velderenRootContainer,
      @NonNull ProgressToolbarBinding toolbar) {
    this.rootView = rootView;
    this.velderenRootContainer = velderenRootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVelderenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVelderenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching, which the next
    // step does. A true flag with a null parent fails at addView.
    View root = inflater.inflate(de.hafas.android.db.huawei.R.layout.activity_velderen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVelderenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Resolved through the imported module R, unlike velderenRootContainer below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is stored as a ProgressToolbarBinding, not as a raw view, so callers reach its
      // children through that object.
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      id = de.hafas.android.db.huawei.R.id.velderenRootContainer;
      FragmentContainerView velderenRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (velderenRootContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout. It runs only after
      // both lookups succeed.
      return new ActivityVelderenBinding((LinearLayout) rootView, velderenRootContainer, binding_toolbar);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    // getResourceName turns that id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
