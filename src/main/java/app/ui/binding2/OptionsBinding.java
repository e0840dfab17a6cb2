/*
 * Binds a FrameLayout-rooted view. bind casts the root, looks up a RecyclerView and a reset Button
 * by id, and passes them to the private constructor, throwing a NullPointerException that names
 * the first missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class OptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; it comes from casting the argument of bind, not from a
   * looked-up child.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RecyclerView optionsRecyclerViewList;

  @NonNull
  public final Button optionsReset;

  private OptionsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull RecyclerView optionsRecyclerViewList, @NonNull Button optionsReset) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.optionsRecyclerViewList = optionsRecyclerViewList;
    this.optionsReset = optionsReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when both children exist.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.optionsRecyclerViewList;
      RecyclerView optionsRecyclerViewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.optionsReset;
      Button optionsReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionsReset == null) {
        break missingId;
      }

      return new OptionsBinding((FrameLayout) rootView, rootFrame, optionsRecyclerViewList,
          optionsReset);
    }
    // If optionsRecyclerViewList is absent, optionsReset is never looked up, and the message names
    // the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
