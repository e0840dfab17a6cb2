/*
 * Binds the consent screen's layout. inflate builds the view tree from R.layout.activity_consent
 * and hands its root to bind. bind looks up the fragment container and the toolbar frame by ID,
 * then wraps the frame in a ProgressToolbarBinding. Callers keep typed references instead of
 * repeating lookups, and a missing view fails at bind time with its resource name.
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

import de.hafas.android.db.huawei.R;

public final class ConsentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView consentFragmentContainer;

  @NonNull
  public final ProgressToolbarBinding rootToolbar;

  private ConsentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView consentFragmentContainer,
      @NonNull ProgressToolbarBinding rootToolbar) {
    this.rootView = rootView;
    this.consentFragmentContainer = consentFragmentContainer;
    this.rootToolbar = rootToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards. parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, so the exception names
    // the first missing view in lookup order. The label and the later local variable share a name,
    // which Java allows because labels live in their own namespace.
    missingId: {
      id = R.id.consentFragmentContainer;
      FragmentContainerView consentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (consentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rootToolbarFrame;
      View rootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbar == null) {
        break missingId;
      }
      ProgressToolbarBinding binding_rootToolbar = ProgressToolbarBinding.bind(rootToolbar);

      return new ConsentActivityBinding((LinearLayout) rootView, consentFragmentContainer,
          binding_rootToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
