/*
 * Binds a profile favorites card built on a ConstraintLayout root, with views for a favorite
 * entry, a list of favorites, an empty state and additional favorites. bind checks twenty-one ids
 * in a fixed order, stopping at the first absent view. The root itself serves as the layout field.
 * Besides plain views, the lookups return Group, Barrier and Space helpers, which are exposed as
 * typed fields too. Callers inflate the layout themselves and hand its root to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ProfileFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalFavorites;

  @NonNull
  public final View additionalFavoritesDivider;

  @NonNull
  public final Group additionalFavoritesGroup;

  @NonNull
  public final View emptyFavoritesCard;

  @NonNull
  public final Group emptyFavoritesGroup;

  @NonNull
  public final TextView emptyHeadline;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Barrier emptyTextIconBarrier;

  @NonNull
  public final Barrier favoritesBarrier;

  @NonNull
  public final View favoritesCard;

  @NonNull
  public final Group favoritesGroup;

  @NonNull
  public final View favoritesItemRow;

  @NonNull
  public final TextView favoritesMore;

  @NonNull
  public final Space favoritesSpace;

  @NonNull
  public final TextView favoritesTitle;

  /**
   * The fields destName, icon and name come from the ids favoriteDestName, favoriteIcon and
   * favoriteName. Their names do not match their ids.
   */
  @NonNull
  public final TextView destName;

  /**
   * Set from the root cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * The parameter order here differs from the field order. destName, layout, icon and name come
   * right after rootView, and bind must pass its arguments in exactly this order.
   */
  private ProfileFavoritesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView destName,
      @NonNull ConstraintLayout layout, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView additionalFavorites, @NonNull View additionalFavoritesDivider,
      @NonNull Group additionalFavoritesGroup, @NonNull View emptyFavoritesCard,
      @NonNull Group emptyFavoritesGroup, @NonNull TextView emptyHeadline,
      @NonNull ImageView emptyIcon, @NonNull Space emptySpace, @NonNull TextView emptyText,
      @NonNull Barrier emptyTextIconBarrier, @NonNull Barrier favoritesBarrier,
      @NonNull View favoritesCard, @NonNull Group favoritesGroup, @NonNull View favoritesItemRow,
      @NonNull TextView favoritesMore, @NonNull Space favoritesSpace,
      @NonNull TextView favoritesTitle) {
    // Each assignment pairs a parameter with the field of the same name, so the order of these
    // lines does not matter.
    this.rootView = rootView;
    this.additionalFavorites = additionalFavorites;
    this.additionalFavoritesDivider = additionalFavoritesDivider;
    this.additionalFavoritesGroup = additionalFavoritesGroup;
    this.emptyFavoritesCard = emptyFavoritesCard;
    this.emptyFavoritesGroup = emptyFavoritesGroup;
    this.emptyHeadline = emptyHeadline;
    this.emptyIcon = emptyIcon;
    this.emptySpace = emptySpace;
    this.emptyText = emptyText;
    this.emptyTextIconBarrier = emptyTextIconBarrier;
    this.favoritesBarrier = favoritesBarrier;
    this.favoritesCard = favoritesCard;
    this.favoritesGroup = favoritesGroup;
    this.favoritesItemRow = favoritesItemRow;
    this.favoritesMore = favoritesMore;
    this.favoritesSpace = favoritesSpace;
    this.favoritesTitle = favoritesTitle;
    this.destName = destName;
    this.layout = layout;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The twenty-one id lookups run in the order written below. For example, a layout lacking both
   * favoriteIcon and profileFavoritenTitle reports favoriteIcon.
   */
  @NonNull
  public static ProfileFavoritesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The favorite entry views are checked before any of the profile card views.
      id = R.id.favoriteDestName;
      TextView destName = ViewBindings.findChildViewById(rootView, id);
      if (destName == null) {
        break missingId;
      }

      // Casting here throws ClassCastException for a non-ConstraintLayout root, after destName is
      // found but before the other twenty lookups.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.favoriteIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.favoriteName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // From here on, the ids use the profile...Favoriten prefix while the fields use shorter
      // English names. For example, profileAdditionalFavoriten becomes additionalFavorites.
      id = R.id.profileAdditionalFavoriten;
      TextView additionalFavorites = ViewBindings.findChildViewById(rootView, id);
      if (additionalFavorites == null) {
        break missingId;
      }

      id = R.id.profileAdditionalFavoritenDivider;
      View additionalFavoritesDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalFavoritesDivider == null) {
        break missingId;
      }

      id = R.id.profileAdditionalFavoritenGroup;
      Group additionalFavoritesGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalFavoritesGroup == null) {
        break missingId;
      }

      id = R.id.profileEmptyFavoritenCard;
      View emptyFavoritesCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoritesCard == null) {
        break missingId;
      }

      id = R.id.profileEmptyFavoritenGroup;
      Group emptyFavoritesGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoritesGroup == null) {
        break missingId;
      }

      id = R.id.profileEmptyFavoritenHeadline;
      TextView emptyHeadline = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeadline == null) {
        break missingId;
      }

      id = R.id.profileEmptyFavoritenIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.profileEmptyFavoritenSpace;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.profileEmptyFavoritenText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Barrier and Group are typed here, so a view of another class under these ids fails at the
      // assignment with ClassCastException rather than a NullPointerException.
      id = R.id.profileEmptyFavoritenTextIconBarrier;
      Barrier emptyTextIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextIconBarrier == null) {
        break missingId;
      }

      id = R.id.profileFavoritenBarrier;
      Barrier favoritesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBarrier == null) {
        break missingId;
      }

      id = R.id.profileFavoritenCard;
      View favoritesCard = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCard == null) {
        break missingId;
      }

      id = R.id.profileFavoritenGroup;
      Group favoritesGroup = ViewBindings.findChildViewById(rootView, id);
      if (favoritesGroup == null) {
        break missingId;
      }

      // This view and the two cards are typed as plain View, so any widget class is accepted for
      // those ids.
      id = R.id.profileFavoritenItemRow;
      View favoritesItemRow = ViewBindings.findChildViewById(rootView, id);
      if (favoritesItemRow == null) {
        break missingId;
      }

      id = R.id.profileFavoritenMore;
      TextView favoritesMore = ViewBindings.findChildViewById(rootView, id);
      if (favoritesMore == null) {
        break missingId;
      }

      id = R.id.profileFavoritenSpace;
      Space favoritesSpace = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSpace == null) {
        break missingId;
      }

      id = R.id.profileFavoritenTitle;
      TextView favoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitle == null) {
        break missingId;
      }

      // A single long call passes all twenty-two arguments. Fields of the same type, such as the
      // many TextViews, would be mixed up silently if two arguments traded places.
      return new ProfileFavoritesBinding((ConstraintLayout) rootView, destName, layout, icon, name, additionalFavorites, additionalFavoritesDivider, additionalFavoritesGroup, emptyFavoritesCard, emptyFavoritesGroup, emptyHeadline, emptyIcon, emptySpace, emptyText, emptyTextIconBarrier, favoritesBarrier, favoritesCard, favoritesGroup, favoritesItemRow, favoritesMore, favoritesSpace, favoritesTitle);
    }
    // id still holds the lookup that broke out of the block. getResourceName turns that id into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
