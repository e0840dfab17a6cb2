/*
 * Binds a layout whose root is a LinearLayout and which holds a FragmentContainerView and an
 * included toolbar layout. The included layout is wrapped in its own ProgressToolbarBinding. Both
 * inflate overloads end in bind, which finds the two children by id, binds the include and builds
 * the object. A missing child ends in a NullPointerException that names its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding3.ProgressToolbarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TermsOfUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView nutzungungsbedingungenFragmentContainer;

  @NonNull
  public final ProgressToolbarBinding rootToolbarFrame;

  private TermsOfUseBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView nutzungungsbedingungenFragmentContainer,
      @NonNull ProgressToolbarBinding rootToolbarFrame) {
    this.rootView = rootView;
    this.nutzungungsbedingungenFragmentContainer = nutzungungsbedingungenFragmentContainer;
    this.rootToolbarFrame = rootToolbarFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so the returned view is the layout root rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nutzungsbedingungen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsOfUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nutzungungsbedingungenFragmentContainer;
      FragmentContainerView nutzungungsbedingungenFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (nutzungungsbedingungenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rootToolbarFrame;
      View rootToolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbarFrame == null) {
        break missingId;
      }
      // Any exception thrown by ProgressToolbarBinding.bind propagates unchanged, because it
      // happens outside the break-based missing-id handling of this method.
      ProgressToolbarBinding binding_rootToolbarFrame = ProgressToolbarBinding.bind(rootToolbarFrame);

      return new TermsOfUseBinding((LinearLayout) rootView,
          nutzungungsbedingungenFragmentContainer, binding_rootToolbarFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
