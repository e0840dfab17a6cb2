/*
 * Binds a SwipeRefreshLayout root to its single RecyclerView child; bind throws a
 * NullPointerException naming renrevelList's id when that child is absent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The root itself, cast once at the start of bind, not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final RecyclerView renrevelList;

  private PaymentMethodsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout container, @NonNull RecyclerView renrevelList) {
    this.rootView = rootView;
    this.container = container;
    this.renrevelList = renrevelList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

    // With only one lookup, id can only hold R.id.renrevelList when the block is left by break.
    int id;
    missingId: {
      id = R.id.renrevelList;
      RecyclerView renrevelList = ViewBindings.findChildViewById(rootView, id);
      if (renrevelList == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields reference the same
      // SwipeRefreshLayout.
      return new PaymentMethodsBinding((SwipeRefreshLayout) rootView, container, renrevelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
