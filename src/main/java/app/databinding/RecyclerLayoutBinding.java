/*
 * Binds a FrameLayout-rooted list screen to its RecyclerView and its empty-state TextView,
 * throwing with the resource name of whichever of the two is missing first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tortatra.ui.ViewIds;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is looked up before the empty text, so if both are absent the message names
      // the recycler id.
      id = ViewIds.RECYCLER_VIEW;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.EMPTY_TEXT;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Constructor arguments run emptyText then recyclerView, the reverse of the lookup order.
      return new RecyclerLayoutBinding((FrameLayout) rootView, emptyText, recyclerView);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
