/*
 * Gives typed, final references to four child views of a ConstraintLayout-rooted layout. bind
 * finds each by id in a fixed order and stops at the first missing one with a NullPointerException
 * naming that id. Otherwise it passes them with the root to the private constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class LegInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final ImageView infoMessageIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View spacer;

  private LegInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView infoMessage,
      @NonNull ImageView infoMessageIcon, @NonNull ImageView moreIcon, @NonNull View spacer) {
    this.root = root;
    this.infoMessage = infoMessage;
    this.infoMessageIcon = infoMessageIcon;
    this.moreIcon = moreIcon;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must have these four ids among its descendants; rootView itself is not searched.
   */
  @NonNull
  public static LegInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teilstreckeInfoMessage;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.teilstreckeInfoMessageIcon;
      ImageView infoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageIcon == null) {
        break missingId;
      }

      id = R.id.teilstreckeInfoMoreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.teilstreckeInfoSpacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast is unchecked: a root of any other class throws ClassCastException even when all
      // four children were found.
      return new LegInfoBinding((ConstraintLayout) rootView, infoMessage, infoMessageIcon,
          moreIcon, spacer);
    }
    // For example, if only the spacer is absent, the first three lookups pass and id holds
    // R.id.teilstreckeInfoSpacer when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
