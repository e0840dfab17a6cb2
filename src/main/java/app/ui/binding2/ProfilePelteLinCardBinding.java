/*
 * Binds a ConstraintLayout-rooted card with a Space, a title, an empty-state group of card,
 * headline, icon and marker, and a subtree bound through PelteLinBinding. bind checks seven child
 * IDs in order and throws for the first one missing. It then delegates the subtree to
 * PelteLinBinding.bind before building the instance. The root is stored twice, as the private
 * rootView returned by getRoot and as the public container field, so both refer to one object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Binding for the bonus card: an empty-state card and a subscribed container that is bound through
 * PelteLinBinding.
 */
public final class ProfilePelteLinCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space profilePelteLinCardSpace;

  @NonNull
  public final TextView profilePelteLinCardTitle;

  /**
   * Same object as rootView, set in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout profilePelteLinEmptyCard;

  @NonNull
  public final TextView profilePelteLinEmptyHeadline;

  @NonNull
  public final ImageView profilePelteLinEmptyIcon;

  @NonNull
  public final ImageView profilePelteLinEmptyMarker;

  /**
   * A nested binding rather than a view; the view it wraps is reachable through its own getRoot.
   */
  @NonNull
  public final PelteLinBinding profilePelteLinSubscribedContainer;

  private ProfilePelteLinCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space profilePelteLinCardSpace, @NonNull TextView profilePelteLinCardTitle,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout profilePelteLinEmptyCard,
      @NonNull TextView profilePelteLinEmptyHeadline,
      @NonNull ImageView profilePelteLinEmptyIcon,
      @NonNull ImageView profilePelteLinEmptyMarker,
      @NonNull PelteLinBinding profilePelteLinSubscribedContainer) {
    this.rootView = rootView;
    this.profilePelteLinCardSpace = profilePelteLinCardSpace;
    this.profilePelteLinCardTitle = profilePelteLinCardTitle;
    this.container = container;
    this.profilePelteLinEmptyCard = profilePelteLinEmptyCard;
    this.profilePelteLinEmptyHeadline = profilePelteLinEmptyHeadline;
    this.profilePelteLinEmptyIcon = profilePelteLinEmptyIcon;
    this.profilePelteLinEmptyMarker = profilePelteLinEmptyMarker;
    this.profilePelteLinSubscribedContainer = profilePelteLinSubscribedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePelteLinCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that the shared throw at the end names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.profilePelteLinCardSpace;
      Space profilePelteLinCardSpace = ViewBindings.findChildViewById(rootView, id);
      if (profilePelteLinCardSpace == null) {
        break missingId;
      }

      id = R.id.profilePelteLinCardTitle;
      TextView profilePelteLinCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePelteLinCardTitle == null) {
        break missingId;
      }

      // No lookup happens here, so this step never breaks out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before any of the later lookups
      // run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.profilePelteLinEmptyCard;
      ConstraintLayout profilePelteLinEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (profilePelteLinEmptyCard == null) {
        break missingId;
      }

      id = R.id.profilePelteLinEmptyHeadline;
      TextView profilePelteLinEmptyHeadline = ViewBindings.findChildViewById(rootView, id);
      if (profilePelteLinEmptyHeadline == null) {
        break missingId;
      }

      id = R.id.profilePelteLinEmptyIcon;
      ImageView profilePelteLinEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (profilePelteLinEmptyIcon == null) {
        break missingId;
      }

      id = R.id.profilePelteLinEmptyMarker;
      ImageView profilePelteLinEmptyMarker = ViewBindings.findChildViewById(rootView, id);
      if (profilePelteLinEmptyMarker == null) {
        break missingId;
      }

      // Held as a plain View because it is the root of an included layout, which PelteLinBinding
      // binds and type-checks in turn.
      id = R.id.profilePelteLinSubscribedContainer;
      View profilePelteLinSubscribedContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePelteLinSubscribedContainer == null) {
        break missingId;
      }
      // This call runs only after the subtree's root was found. Any exception it raises propagates
      // out of this bind unchanged instead of reaching the throw below.
      PelteLinBinding binding_profilePelteLinSubscribedContainer = PelteLinBinding.bind(profilePelteLinSubscribedContainer);

      return new ProfilePelteLinCardBinding((ConstraintLayout) rootView,
          profilePelteLinCardSpace, profilePelteLinCardTitle, container,
          profilePelteLinEmptyCard, profilePelteLinEmptyHeadline, profilePelteLinEmptyIcon,
          profilePelteLinEmptyMarker, binding_profilePelteLinSubscribedContainer);
    }
    // The message uses id from the last assignment; for example, a missing marker makes the
    // message end in id/profilePelteLinEmptyMarker, after all the checks before it have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
