/*
 * Creates the options binding either from a layout it inflates or from an existing view. inflate
 * inflates without attaching, adds the view to parent itself when asked, then hands it to bind.
 * bind looks up the list and then the reset button, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package db.vendo.android.vendigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Binding for fragment_options: the option list and its reset button.
 */
public final class FragmentOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView optionsRecyclerViewList;

  @NonNull
  public final Button optionsReset;

  private FragmentOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView optionsRecyclerViewList, @NonNull Button optionsReset) {
    this.rootView = rootView;
    this.optionsRecyclerViewList = optionsRecyclerViewList;
    this.optionsReset = optionsReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflated root gets layout params that fit that parent, while
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last looked up, so a break reports that view. If only the reset button is
    // absent, id is R.id.optionsReset.
    missingId: {
      id = R.id.optionsRecyclerViewList;
      RecyclerView optionsRecyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.optionsReset;
      Button optionsReset = ViewBindings.findChildViewById(rootView, id);
      if (optionsReset == null) {
        break missingId;
      }

      return new FragmentOptionsBinding((FrameLayout) rootView, optionsRecyclerViewList, optionsReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
