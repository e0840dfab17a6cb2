/*
 * Holds typed references to a LinearLayout root and its three RecyclerView children, and instances
 * come only from bind. bind casts the root, looks up each child by id in a fixed order, and then
 * does one of two things. It returns a filled binding, or it throws a NullPointerException naming
 * the first id it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ContextualListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, cast once at the start of bind; it is a second name for what
   * getRoot returns, not a child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView nextList;

  @NonNull
  public final RecyclerView previousList;

  @NonNull
  public final RecyclerView verbindungsdetailsList;

  private ContextualListsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView nextList, @NonNull RecyclerView previousList,
      @NonNull RecyclerView verbindungsdetailsList) {
    this.rootView = rootView;
    this.container = container;
    this.nextList = nextList;
    this.previousList = previousList;
    this.verbindungsdetailsList = verbindungsdetailsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualListsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    LinearLayout container = (LinearLayout) rootView;

    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed. The root cast above runs before any lookup, so a root that is not a
    // LinearLayout fails with ClassCastException first.
    int id;
    missingId: {
      id = R.id.contextualNextVerbindungsdetailsList;
      RecyclerView nextList = ViewBindings.findChildViewById(rootView, id);
      if (nextList == null) {
        break missingId;
      }

      id = R.id.contextualPreviousVerbindungsdetailsList;
      RecyclerView previousList = ViewBindings.findChildViewById(rootView, id);
      if (previousList == null) {
        break missingId;
      }

      id = R.id.contextualVerbindungsdetailsList;
      RecyclerView verbindungsdetailsList = ViewBindings.findChildViewById(rootView, id);
      if (verbindungsdetailsList == null) {
        break missingId;
      }

      return new ContextualListsBinding((LinearLayout) rootView, container, nextList, previousList,
          verbindungsdetailsList);
    }
    // Example: if the previous list is absent, id was set to its id just before the failed lookup,
    // so the message names it and the third list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
