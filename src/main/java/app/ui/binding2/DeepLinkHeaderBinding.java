/*
 * Gives typed access to a header whose LinearLayout root holds a close button, an icon, a title
 * and a subtitle. No inflate method exists here, so callers must inflate the layout themselves and
 * then pass its root to bind. bind checks the four children in a fixed order and throws a
 * NullPointerException naming the first one absent. deepLinkHeaderLayout is not looked up; it is
 * the root itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class DeepLinkHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deepLinkHeaderCloseButton;

  @NonNull
  public final ImageView deepLinkHeaderIcon;

  /**
   * Refers to the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout deepLinkHeaderLayout;

  @NonNull
  public final TextView deepLinkHeaderSubtitle;

  @NonNull
  public final TextView deepLinkHeaderTitle;

  private DeepLinkHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deepLinkHeaderCloseButton, @NonNull ImageView deepLinkHeaderIcon,
      @NonNull LinearLayout deepLinkHeaderLayout, @NonNull TextView deepLinkHeaderSubtitle,
      @NonNull TextView deepLinkHeaderTitle) {
    this.rootView = rootView;
    this.deepLinkHeaderCloseButton = deepLinkHeaderCloseButton;
    this.deepLinkHeaderIcon = deepLinkHeaderIcon;
    this.deepLinkHeaderLayout = deepLinkHeaderLayout;
    this.deepLinkHeaderSubtitle = deepLinkHeaderSubtitle;
    this.deepLinkHeaderTitle = deepLinkHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: close button, icon, subtitle, title. The first null result stops
   * the search.
   */
  @NonNull
  public static DeepLinkHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.deepLinkHeaderCloseButton;
      ImageButton deepLinkHeaderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkHeaderCloseButton == null) {
        break missingId;
      }

      id = R.id.deepLinkHeaderIcon;
      ImageView deepLinkHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkHeaderIcon == null) {
        break missingId;
      }

      // The root is taken as the layout without an id lookup, so no error can ever name this view.
      // A non-LinearLayout root throws ClassCastException here, before the subtitle and title are
      // checked.
      LinearLayout deepLinkHeaderLayout = (LinearLayout) rootView;

      id = R.id.deepLinkHeaderSubtitle;
      TextView deepLinkHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.deepLinkHeaderTitle;
      TextView deepLinkHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkHeaderTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the first and fourth
      // arguments are the same object.
      return new DeepLinkHeaderBinding((LinearLayout) rootView, deepLinkHeaderCloseButton,
          deepLinkHeaderIcon, deepLinkHeaderLayout, deepLinkHeaderSubtitle, deepLinkHeaderTitle);
    }
    // id holds whichever of the four lookups failed, for example deepLinkHeaderSubtitle when the
    // first two views exist but the subtitle does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
