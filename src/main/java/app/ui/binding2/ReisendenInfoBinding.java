/*
 * Binds a LinearLayout-rooted screen holding a RecyclerView and a toolbar subtree bound through
 * ToolbarTextBinding. bind checks the list, takes the root itself as container, then checks and
 * binds the toolbar, throwing for the first missing ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ReisendenInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reisendenInfoList;

  /**
   * Same object as rootView, obtained by casting the root rather than by looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolbarTextBinding toolbar;

  private ReisendenInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reisendenInfoList, @NonNull LinearLayout container,
      @NonNull ToolbarTextBinding toolbar) {
    this.rootView = rootView;
    this.reisendenInfoList = reisendenInfoList;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReisendenInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reisendenInfoList;
      RecyclerView reisendenInfoList = ViewBindings.findChildViewById(rootView, id);
      if (reisendenInfoList == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root of the wrong type fails with
      // ClassCastException before the toolbar is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTextBinding binding_toolbar = ToolbarTextBinding.bind(toolbar);

      return new ReisendenInfoBinding((LinearLayout) rootView, reisendenInfoList, container,
          binding_toolbar);
    }
    // id here is either reisendenInfoList or the toolbar ID, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
