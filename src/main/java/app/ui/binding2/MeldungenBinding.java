/*
 * Holds typed references to a list view and a title under a FrameLayout root, which is also
 * exposed as frameContainer. bind finds both children, or throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class MeldungenBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView detailsList;

  public final FrameLayout frameContainer;

  public final TextView title;

  private MeldungenBinding(FrameLayout rootView, RecyclerView detailsList,
      FrameLayout frameContainer, TextView title) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.frameContainer = frameContainer;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MeldungenBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.meldungenDetailsList;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after detailsList has been found.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.meldungenTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MeldungenBinding((FrameLayout) rootView, detailsList, frameContainer, title);
    }
    // If detailsList is absent, id still holds meldungenDetailsList and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
