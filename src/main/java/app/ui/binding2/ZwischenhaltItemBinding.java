/*
 * Gives typed access to a list item's views under a ConstraintLayout root: icons, texts, dividers,
 * a delete icon and a nested container. bind checks the child IDs in a fixed order and throws
 * naming the first one absent. The root also fills zwischenhalteItemRoot, so that field and
 * getRoot return the same object.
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

public final class ZwischenhaltItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout zwischenhaltItemAufenthaltsDauerContainer;

  @NonNull
  public final TextView zwischenhaltItemAufenthaltsdauer;

  @NonNull
  public final TextView zwischenhaltItemAufenthaltsdauerDesc;

  @NonNull
  public final View zwischenhaltItemBottomDivider;

  @NonNull
  public final ImageView zwischenhalteDelete;

  /**
   * Filled from the root itself, not from a child lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout zwischenhalteItemRoot;

  @NonNull
  public final View zwischenhalteItemTopDivider;

  @NonNull
  public final TextView zwischenhalteName;

  /**
   * Called only from bind. Several adjacent parameters share a type (two ImageViews first, Views
   * around the delete icon), so their order must match bind exactly.
   */
  private ZwischenhaltItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconMore,
      @NonNull ImageView imageView,
      @NonNull ConstraintLayout zwischenhaltItemAufenthaltsDauerContainer,
      @NonNull TextView zwischenhaltItemAufenthaltsdauer,
      @NonNull TextView zwischenhaltItemAufenthaltsdauerDesc,
      @NonNull View zwischenhaltItemBottomDivider, @NonNull ImageView zwischenhalteDelete,
      @NonNull ConstraintLayout zwischenhalteItemRoot, @NonNull View zwischenhalteItemTopDivider,
      @NonNull TextView zwischenhalteName) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.imageView = imageView;
    this.zwischenhaltItemAufenthaltsDauerContainer = zwischenhaltItemAufenthaltsDauerContainer;
    this.zwischenhaltItemAufenthaltsdauer = zwischenhaltItemAufenthaltsdauer;
    this.zwischenhaltItemAufenthaltsdauerDesc = zwischenhaltItemAufenthaltsdauerDesc;
    this.zwischenhaltItemBottomDivider = zwischenhaltItemBottomDivider;
    this.zwischenhalteDelete = zwischenhalteDelete;
    this.zwischenhalteItemRoot = zwischenhalteItemRoot;
    this.zwischenhalteItemTopDivider = zwischenhalteItemTopDivider;
    this.zwischenhalteName = zwischenhalteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZwischenhaltItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconMore;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The resource ID is spelled zwischenhaltItemAufenhaltsDauerContainer, unlike the field, so
      // renaming one does not rename the other.
      id = R.id.zwischenhaltItemAufenhaltsDauerContainer;
      ConstraintLayout zwischenhaltItemAufenthaltsDauerContainer = ViewBindings.findChildViewById(rootView, id);
      if (zwischenhaltItemAufenthaltsDauerContainer == null) {
        break missingId;
      }

      id = R.id.zwischenhaltItemAufenthaltsdauer;
      TextView zwischenhaltItemAufenthaltsdauer = ViewBindings.findChildViewById(rootView, id);
      if (zwischenhaltItemAufenthaltsdauer == null) {
        break missingId;
      }

      // This lookup also uses an ID spelled differently from its field,
      // zwischenhaltItemAufhenhaltsdauerDesc, so a search by the field name will not find the
      // layout entry.
      id = R.id.zwischenhaltItemAufhenhaltsdauerDesc;
      TextView zwischenhaltItemAufenthaltsdauerDesc = ViewBindings.findChildViewById(rootView, id);
      if (zwischenhaltItemAufenthaltsdauerDesc == null) {
        break missingId;
      }

      id = R.id.zwischenhaltItemBottomDivider;
      View zwischenhaltItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (zwischenhaltItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.zwischenhalteDelete;
      ImageView zwischenhalteDelete = ViewBindings.findChildViewById(rootView, id);
      if (zwischenhalteDelete == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the top divider and name are searched.
      ConstraintLayout zwischenhalteItemRoot = (ConstraintLayout) rootView;

      id = R.id.zwischenhalteItemTopDivider;
      View zwischenhalteItemTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (zwischenhalteItemTopDivider == null) {
        break missingId;
      }

      id = R.id.zwischenhalteName;
      TextView zwischenhalteName = ViewBindings.findChildViewById(rootView, id);
      if (zwischenhalteName == null) {
        break missingId;
      }

      // rootView and zwischenhalteItemRoot are the same object cast twice.
      return new ZwischenhaltItemBinding((ConstraintLayout) rootView, iconMore, imageView,
          zwischenhaltItemAufenthaltsDauerContainer, zwischenhaltItemAufenthaltsdauer,
          zwischenhaltItemAufenthaltsdauerDesc, zwischenhaltItemBottomDivider, zwischenhalteDelete,
          zwischenhalteItemRoot, zwischenhalteItemTopDivider, zwischenhalteName);
    }
    // Reached only through a break, with id naming the failed lookup. For example, it names
    // zwischenhalteName if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
