/*
 * Collects eleven named child views of a favorites edit screen with a LinearLayout root: buttons,
 * a text input and its layout, an image, texts, a drop shadow and a toolbar. bind is the only
 * entry point. It looks up each id in a fixed order and wraps the toolbar in ToolbarTextBinding,
 * which checks the toolbar's own text button in turn. A missing view at either level ends in a
 * NullPointerException that names that view. Callers inflate the layout elsewhere and pass its
 * root in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hafas.android.db.huawei.R;

public final class FavoritesEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dropshadow;

  @NonNull
  public final Button favoritesAddEndLocationButton;

  @NonNull
  public final Button favoritesDeleteButton;

  @NonNull
  public final TextInputEditText favoritesEditCustomInputEdit;

  @NonNull
  public final TextInputLayout favoritesEditCustomName;

  @NonNull
  public final ImageView favoritesEditImageView;

  /**
   * Found by id as a child, so it is a different view from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout favoritesEditLayout;

  @NonNull
  public final TextView favoritesHasSearchOptions;

  @NonNull
  public final TextView favoritesPrimaryLocationName;

  @NonNull
  public final TextView favoritesSecondaryLocationName;

  /**
   * Holds a ToolbarTextBinding, so the toolbar view must be a Toolbar that contains
   * toolBarTextButton.
   */
  @NonNull
  public final ToolbarTextBinding toolbar;

  private FavoritesEditBinding(@NonNull LinearLayout rootView, @NonNull View dropshadow,
      @NonNull Button favoritesAddEndLocationButton, @NonNull Button favoritesDeleteButton,
      @NonNull TextInputEditText favoritesEditCustomInputEdit,
      @NonNull TextInputLayout favoritesEditCustomName, @NonNull ImageView favoritesEditImageView,
      @NonNull LinearLayout favoritesEditLayout, @NonNull TextView favoritesHasSearchOptions,
      @NonNull TextView favoritesPrimaryLocationName,
      @NonNull TextView favoritesSecondaryLocationName, @NonNull ToolbarTextBinding toolbar) {
    this.rootView = rootView;
    this.dropshadow = dropshadow;
    this.favoritesAddEndLocationButton = favoritesAddEndLocationButton;
    this.favoritesDeleteButton = favoritesDeleteButton;
    this.favoritesEditCustomInputEdit = favoritesEditCustomInputEdit;
    this.favoritesEditCustomName = favoritesEditCustomName;
    this.favoritesEditImageView = favoritesEditImageView;
    this.favoritesEditLayout = favoritesEditLayout;
    this.favoritesHasSearchOptions = favoritesHasSearchOptions;
    this.favoritesPrimaryLocationName = favoritesPrimaryLocationName;
    this.favoritesSecondaryLocationName = favoritesSecondaryLocationName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each of the eleven lookups sets id before it searches. The break therefore leaves id equal to
   * the lookup that failed, and the error message names that view.
   */
  @NonNull
  public static FavoritesEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // dropshadow is checked first. When several views are absent, it is the one reported.
      id = R.id.dropshadow;
      View dropshadow = ViewBindings.findChildViewById(rootView, id);
      if (dropshadow == null) {
        break missingId;
      }

      id = R.id.favoritesAddEndLocationButton;
      Button favoritesAddEndLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesAddEndLocationButton == null) {
        break missingId;
      }

      id = R.id.favoritesDeleteButton;
      Button favoritesDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesDeleteButton == null) {
        break missingId;
      }

      id = R.id.favoritesEditCustomInputEdit;
      TextInputEditText favoritesEditCustomInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEditCustomInputEdit == null) {
        break missingId;
      }

      id = R.id.favoritesEditCustomName;
      TextInputLayout favoritesEditCustomName = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEditCustomName == null) {
        break missingId;
      }

      id = R.id.favoritesEditImageView;
      ImageView favoritesEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEditImageView == null) {
        break missingId;
      }

      // This LinearLayout is looked up under its own id, unlike layouts in other bindings that
      // reuse the root.
      id = R.id.favoritesEditLayout;
      LinearLayout favoritesEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEditLayout == null) {
        break missingId;
      }

      id = R.id.favoritesHasSearchOptions;
      TextView favoritesHasSearchOptions = ViewBindings.findChildViewById(rootView, id);
      if (favoritesHasSearchOptions == null) {
        break missingId;
      }

      // These two ids use snake_case names while their fields use camelCase. Search by the id, not
      // the field name, when changing the layout.
      id = R.id.favorites_primary_location_name;
      TextView favoritesPrimaryLocationName = ViewBindings.findChildViewById(rootView, id);
      if (favoritesPrimaryLocationName == null) {
        break missingId;
      }

      id = R.id.favorites_secondary_location_name;
      TextView favoritesSecondaryLocationName = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSecondaryLocationName == null) {
        break missingId;
      }

      // The toolbar id is read from the other module's R class, not from the R imported at the
      // top.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarTextBinding.bind casts this view to Toolbar and looks for toolBarTextButton inside
      // it. A wrong type throws ClassCastException, and an absent button throws a
      // NullPointerException naming toolBarTextButton, not toolbar.
      ToolbarTextBinding binding_toolbar = ToolbarTextBinding.bind(toolbar);

      // The arguments must follow the constructor's parameter order. Swapping two views of the
      // same type, such as the two buttons or the location name texts, would still compile but
      // assign them to the wrong fields.
      return new FavoritesEditBinding((LinearLayout) rootView, dropshadow, favoritesAddEndLocationButton, favoritesDeleteButton, favoritesEditCustomInputEdit, favoritesEditCustomName, favoritesEditImageView, favoritesEditLayout, favoritesHasSearchOptions, favoritesPrimaryLocationName, favoritesSecondaryLocationName, binding_toolbar);
    }
    // Reached only when a top-level lookup returns null. Failures inside the nested toolbar bind
    // throw from that method instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
