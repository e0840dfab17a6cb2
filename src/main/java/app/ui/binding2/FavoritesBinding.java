/*
 * Binds a LinearLayout root to sixteen required children: two Buttons, two RecyclerViews, six
 * TextViews, an ImageView, two plain Views, two ConstraintLayouts and a ComposeView. bind checks
 * the ids one after another in the same order as the constructor parameters. It stops at the first
 * absent id and throws a NullPointerException that names it. Callers get either a binding with
 * every field filled or no binding at all.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class FavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addFavoriteButton;

  @NonNull
  public final Button addFavoriteButtonEmpty;

  @NonNull
  public final ImageView favoriteEmptyStateIcon;

  @NonNull
  public final TextView favoriteEmptyStateMessage;

  /**
   * Typed as plain View, so callers can use only View methods on it, such as visibility or layout
   * params, without a cast.
   */
  @NonNull
  public final View favoriteEmptyStateShadow;

  @NonNull
  public final TextView favoriteEmptyStateTitle;

  @NonNull
  public final View favoriteExtraBottomSpace;

  /**
   * Found only as a view; nothing in this class sets an adapter or layout manager on it or on the
   * other RecyclerView.
   */
  @NonNull
  public final RecyclerView locationFavoritenList;

  @NonNull
  public final TextView locationFavoritenListEmptyText;

  @NonNull
  public final TextView locationFavoritenListHeader;

  @NonNull
  public final ConstraintLayout manageFavoritesContainer;

  @NonNull
  public final ConstraintLayout manageFavoritesEmptyContainer;

  /**
   * A Compose UI host view; nothing in this class sets composable content on it.
   */
  @NonNull
  public final ComposeView rennoZoTooltip;

  @NonNull
  public final RecyclerView streckenFavoritenList;

  @NonNull
  public final TextView streckenFavoritenListEmptyText;

  @NonNull
  public final TextView streckenFavoritenListHeader;

  /**
   * Parameter order must match the argument order in bind's return statement. Adjacent parameters
   * of the same type, such as the two Buttons or the TextViews, would be swapped silently if only
   * one side were reordered.
   */
  private FavoritesBinding(@NonNull LinearLayout rootView, @NonNull Button addFavoriteButton,
      @NonNull Button addFavoriteButtonEmpty, @NonNull ImageView favoriteEmptyStateIcon,
      @NonNull TextView favoriteEmptyStateMessage, @NonNull View favoriteEmptyStateShadow,
      @NonNull TextView favoriteEmptyStateTitle, @NonNull View favoriteExtraBottomSpace,
      @NonNull RecyclerView locationFavoritenList,
      @NonNull TextView locationFavoritenListEmptyText,
      @NonNull TextView locationFavoritenListHeader,
      @NonNull ConstraintLayout manageFavoritesContainer,
      @NonNull ConstraintLayout manageFavoritesEmptyContainer,
      @NonNull ComposeView rennoZoTooltip, @NonNull RecyclerView streckenFavoritenList,
      @NonNull TextView streckenFavoritenListEmptyText,
      @NonNull TextView streckenFavoritenListHeader) {
    this.rootView = rootView;
    this.addFavoriteButton = addFavoriteButton;
    this.addFavoriteButtonEmpty = addFavoriteButtonEmpty;
    this.favoriteEmptyStateIcon = favoriteEmptyStateIcon;
    this.favoriteEmptyStateMessage = favoriteEmptyStateMessage;
    this.favoriteEmptyStateShadow = favoriteEmptyStateShadow;
    this.favoriteEmptyStateTitle = favoriteEmptyStateTitle;
    this.favoriteExtraBottomSpace = favoriteExtraBottomSpace;
    this.locationFavoritenList = locationFavoritenList;
    this.locationFavoritenListEmptyText = locationFavoritenListEmptyText;
    this.locationFavoritenListHeader = locationFavoritenListHeader;
    this.manageFavoritesContainer = manageFavoritesContainer;
    this.manageFavoritesEmptyContainer = manageFavoritesEmptyContainer;
    this.rennoZoTooltip = rennoZoTooltip;
    this.streckenFavoritenList = streckenFavoritenList;
    this.streckenFavoritenListEmptyText = streckenFavoritenListEmptyText;
    this.streckenFavoritenListHeader = streckenFavoritenListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // The lookups run in a fixed order. For example, if both favoriteEmptyStateIcon and
    // rennoZoTooltip were absent, only the icon id would be reported, since the break leaves the
    // block before rennoZoTooltip is searched.
    missingId: {
      // Each findChildViewById result is cast to the variable's type at assignment, so a view with
      // the right id but the wrong class throws ClassCastException rather than the missing-view
      // error.
      id = R.id.addFavoriteButton;
      Button addFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteButton == null) {
        break missingId;
      }

      id = R.id.addFavoriteButtonEmpty;
      Button addFavoriteButtonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteButtonEmpty == null) {
        break missingId;
      }

      id = R.id.favoriteEmptyStateIcon;
      ImageView favoriteEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.favoriteEmptyStateMessage;
      TextView favoriteEmptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyStateMessage == null) {
        break missingId;
      }

      id = R.id.favoriteEmptyStateShadow;
      View favoriteEmptyStateShadow = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyStateShadow == null) {
        break missingId;
      }

      id = R.id.favoriteEmptyStateTitle;
      TextView favoriteEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyStateTitle == null) {
        break missingId;
      }

      // The only snake-case id in this binding; the lookup uses that resource name while the field
      // uses the camel-case form, so the two must be changed together.
      id = R.id.favorite_extra_bottom_space;
      View favoriteExtraBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (favoriteExtraBottomSpace == null) {
        break missingId;
      }

      id = R.id.locationFavoritenList;
      RecyclerView locationFavoritenList = ViewBindings.findChildViewById(rootView, id);
      if (locationFavoritenList == null) {
        break missingId;
      }

      id = R.id.locationFavoritenListEmptyText;
      TextView locationFavoritenListEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (locationFavoritenListEmptyText == null) {
        break missingId;
      }

      id = R.id.locationFavoritenListHeader;
      TextView locationFavoritenListHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationFavoritenListHeader == null) {
        break missingId;
      }

      id = R.id.manageFavoritesContainer;
      ConstraintLayout manageFavoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageFavoritesContainer == null) {
        break missingId;
      }

      id = R.id.manageFavoritesEmptyContainer;
      ConstraintLayout manageFavoritesEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageFavoritesEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rennoZoTooltip;
      ComposeView rennoZoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (rennoZoTooltip == null) {
        break missingId;
      }

      id = R.id.streckenFavoritenList;
      RecyclerView streckenFavoritenList = ViewBindings.findChildViewById(rootView, id);
      if (streckenFavoritenList == null) {
        break missingId;
      }

      id = R.id.streckenFavoritenListEmptyText;
      TextView streckenFavoritenListEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (streckenFavoritenListEmptyText == null) {
        break missingId;
      }

      id = R.id.streckenFavoritenListHeader;
      TextView streckenFavoritenListHeader = ViewBindings.findChildViewById(rootView, id);
      if (streckenFavoritenListHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all sixteen lookups; a
      // different root type therefore fails here with ClassCastException.
      return new FavoritesBinding((LinearLayout) rootView, addFavoriteButton,
          addFavoriteButtonEmpty, favoriteEmptyStateIcon, favoriteEmptyStateMessage,
          favoriteEmptyStateShadow, favoriteEmptyStateTitle, favoriteExtraBottomSpace,
          locationFavoritenList, locationFavoritenListEmptyText, locationFavoritenListHeader,
          manageFavoritesContainer, manageFavoritesEmptyContainer, rennoZoTooltip,
          streckenFavoritenList, streckenFavoritenListEmptyText, streckenFavoritenListHeader);
    }
    // id still holds the value set just before the failed lookup; getResourceName converts it to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
