/*
 * Binds the messages layout, whose root must be a FrameLayout holding a RecyclerView and a
 * TextView. bind() checks the two views one after the other and stops at the first one it cannot
 * find. Because the id variable changes as it goes, the exception names the exact view that was
 * absent. Both views must be present for a binding to be built.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Binds the messages fragment layout: the list of messages and the optional title above it.
 */
public final class FragmentMeldungenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final TextView meldungenTitle;

  private FragmentMeldungenBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView detailsList,
      @NonNull TextView meldungenTitle) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.meldungenTitle = meldungenTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeldungenBinding bind(@NonNull View rootView) {
    // Holds the id checked last, so when a check fails the exception after the if block reports
    // that id.
    int id = R.id.meldungenDetailsList;
    RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
    if (detailsList != null) {
      id = R.id.meldungenTitle;
      TextView meldungenTitle = ViewBindings.findChildViewById(rootView, id);
      if (meldungenTitle != null) {
        // Reached only when both lookups succeed; the cast throws ClassCastException if the root
        // is not a FrameLayout.
        return new FragmentMeldungenBinding((FrameLayout) rootView, detailsList, meldungenTitle);
      }
    }
    // Names the full resource name of the first absent id: the list's id if the list is absent,
    // otherwise the title's.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
