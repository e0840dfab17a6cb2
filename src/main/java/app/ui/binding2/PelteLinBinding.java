/*
 * Binds a ConstraintLayout root to four required children, three TextViews and an ImageView, and
 * exposes the root under a second field name. bind looks the children up in order and throws a
 * NullPointerException naming the first absent id.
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

/**
 * pelteLinSubscribedContainer is the root view itself, not a child, so hiding it hides the whole
 * layout.
 */
public final class PelteLinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pelteLinBonusPoints;

  @NonNull
  public final TextView pelteLinStatusPoints;

  @NonNull
  public final ConstraintLayout pelteLinSubscribedContainer;

  @NonNull
  public final ImageView pelteLinSubscribedIcon;

  @NonNull
  public final TextView pelteLinSubscribedText;

  /**
   * Private; bind is the only caller, and it passes the root for both rootView and
   * pelteLinSubscribedContainer.
   */
  private PelteLinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pelteLinBonusPoints, @NonNull TextView pelteLinStatusPoints,
      @NonNull ConstraintLayout pelteLinSubscribedContainer,
      @NonNull ImageView pelteLinSubscribedIcon, @NonNull TextView pelteLinSubscribedText) {
    this.rootView = rootView;
    this.pelteLinBonusPoints = pelteLinBonusPoints;
    this.pelteLinStatusPoints = pelteLinStatusPoints;
    this.pelteLinSubscribedContainer = pelteLinSubscribedContainer;
    this.pelteLinSubscribedIcon = pelteLinSubscribedIcon;
    this.pelteLinSubscribedText = pelteLinSubscribedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object as pelteLinSubscribedContainer.
    return rootView;
  }

  @NonNull
  public static PelteLinBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.pelteLinBonusPoints;
      TextView pelteLinBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (pelteLinBonusPoints == null) {
        break missingId;
      }

      id = R.id.pelteLinStatusPoints;
      TextView pelteLinStatusPoints = ViewBindings.findChildViewById(rootView, id);
      if (pelteLinStatusPoints == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root of another type throws ClassCastException
      // only after the first two lookups succeed. If either of those is absent, the missing-view
      // error is thrown instead.
      ConstraintLayout pelteLinSubscribedContainer = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so the cast above does not change which id a later
      // break would report.
      id = R.id.pelteLinSubscribedIcon;
      ImageView pelteLinSubscribedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pelteLinSubscribedIcon == null) {
        break missingId;
      }

      id = R.id.pelteLinSubscribedText;
      TextView pelteLinSubscribedText = ViewBindings.findChildViewById(rootView, id);
      if (pelteLinSubscribedText == null) {
        break missingId;
      }

      return new PelteLinBinding((ConstraintLayout) rootView, pelteLinBonusPoints,
          pelteLinStatusPoints, pelteLinSubscribedContainer, pelteLinSubscribedIcon,
          pelteLinSubscribedText);
    }
    // Example: if only pelteLinSubscribedText is absent, the earlier lookups pass, id ends as
    // R.id.pelteLinSubscribedText, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
