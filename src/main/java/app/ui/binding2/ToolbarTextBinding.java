/*
 * Wraps a Toolbar root and the single text view inside it. bind finds that child by id and fails
 * with a NullPointerException naming it if it is absent. FavoritesEditBinding uses this class for
 * its own toolbar.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ToolbarTextBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolBarTextButton;

  private ToolbarTextBinding(@NonNull Toolbar rootView, @NonNull TextView toolBarTextButton) {
    this.rootView = rootView;
    this.toolBarTextButton = toolBarTextButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches the views below the root, so toolBarTextButton must be a
   * descendant, not the toolbar itself.
   */
  @NonNull
  public static ToolbarTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.toolBarTextButton;
      TextView toolBarTextButton = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTextButton == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, after the button was found.
      return new ToolbarTextBinding((Toolbar) rootView, toolBarTextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
