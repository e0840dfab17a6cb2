/*
 * Creates the payment list binding, exposing the root SwipeRefreshLayout both through getRoot and
 * as container. inflate inflates the layout without attaching, adds it to parent when asked and
 * calls bind. bind needs only the payment list to be found inside the root.
 */
package db.vendo.android.vendigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Binding for fragment_renrevel_list: the pull-to-refresh container (the root) and the payment method list.
 */
public final class FragmentRenrevelListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final RecyclerView paymentList;

  private FragmentRenrevelListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView paymentList) {
    this.rootView = rootView;
    // The root itself is the pull-to-refresh view, so container is the same object as rootView,
    // not a child of it.
    this.container = rootView;
    this.paymentList = paymentList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenrevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renrevel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenrevelListBinding bind(@NonNull View rootView) {
    int id = R.id.paymentList;
    RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
    // Without the list, the message carries its resource name from getResourceName and no binding
    // is built.
    if (paymentList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException unless the root is a SwipeRefreshLayout.
    return new FragmentRenrevelListBinding((SwipeRefreshLayout) rootView, paymentList);
  }
}
