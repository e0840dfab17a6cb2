/*
 * Binds a layout rooted in a CoordinatorLayout into typed fields. These are text labels, a
 * WrapContentListView inside a NestedScrollView, an icon, spacer, shadow and separator views, and
 * a nested PriceDetailsBinding for one included block. bind walks the ids in a fixed order and
 * creates the nested binding as soon as its include root is found. It stops at the first missing
 * id with a NullPointerException that names it. Only when all views are present are the root cast
 * and the private constructor called.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import db.vendo.android.vendigator.view.buchung.WrapContentListView;

import de.hafas.android.db.huawei.R;

public final class PreislascheBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView mehrwertsteuerLabel;

  @NonNull
  public final ConstraintLayout preislascheContainer;

  @NonNull
  public final Space preislascheIconLabelSpacer;

  /**
   * A list view class from another package. bind checks only that a view with this id exists and
   * is of this class; the list's items are not touched here.
   */
  @NonNull
  public final WrapContentListView preislascheItems;

  @NonNull
  public final TextView preislascheItemsHeader;

  /**
   * Found by its own id, independently of preislascheItems; bind does not check that one contains
   * the other.
   */
  @NonNull
  public final NestedScrollView preislascheItemsScrollView;

  @NonNull
  public final ImageView preislascheOpenIcon;

  @NonNull
  public final TextView preislaschePreis;

  @NonNull
  public final TextView preislaschePreisLabel;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; the same holds for the
   * separator field below.
   */
  @NonNull
  public final View warenkorbBottomShadow;

  @NonNull
  public final ConstraintLayout warenkorbFrame;

  /**
   * Nested binding over an included layout. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final PriceDetailsBinding warenkorbZahlungsmittelentgelt;

  @NonNull
  public final View warenkorbZahlungsmittelentgeltSeparator;

  /**
   * Takes the nested binding rather than its include root, so callers of this class get only the
   * typed wrapper for that block.
   */
  private PreislascheBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final TextView mehrwertsteuerLabel,
      @NonNull final ConstraintLayout preislascheContainer,
      @NonNull final Space preislascheIconLabelSpacer,
      @NonNull final WrapContentListView preislascheItems,
      @NonNull final TextView preislascheItemsHeader,
      @NonNull final NestedScrollView preislascheItemsScrollView,
      @NonNull final ImageView preislascheOpenIcon, @NonNull final TextView preislaschePreis,
      @NonNull final TextView preislaschePreisLabel,
      @NonNull final View warenkorbBottomShadow,
      @NonNull final ConstraintLayout warenkorbFrame,
      @NonNull final PriceDetailsBinding warenkorbZahlungsmittelentgelt,
      @NonNull final View warenkorbZahlungsmittelentgeltSeparator) {
    this.rootView = rootView;
    this.mehrwertsteuerLabel = mehrwertsteuerLabel;
    this.preislascheContainer = preislascheContainer;
    this.preislascheIconLabelSpacer = preislascheIconLabelSpacer;
    this.preislascheItems = preislascheItems;
    this.preislascheItemsHeader = preislascheItemsHeader;
    this.preislascheItemsScrollView = preislascheItemsScrollView;
    this.preislascheOpenIcon = preislascheOpenIcon;
    this.preislaschePreis = preislaschePreis;
    this.preislaschePreisLabel = preislaschePreisLabel;
    this.warenkorbBottomShadow = warenkorbBottomShadow;
    this.warenkorbFrame = warenkorbFrame;
    this.warenkorbZahlungsmittelentgelt = warenkorbZahlungsmittelentgelt;
    this.warenkorbZahlungsmittelentgeltSeparator = warenkorbZahlungsmittelentgeltSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root is typed as CoordinatorLayout because bind cast it to that before construction.
    return rootView;
  }

  @NonNull
  public static PreislascheBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mehrwertsteuerLabel;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees. If
      // rootView is not a ViewGroup, this first lookup already returns null and
      // mehrwertsteuerLabel is reported missing.
      final TextView mehrwertsteuerLabel = ViewBindings.findChildViewById(rootView, R.id.mehrwertsteuerLabel);
      if (mehrwertsteuerLabel == null) {
        break missingId;
      }

      id = R.id.preislascheContainer;
      final ConstraintLayout preislascheContainer = ViewBindings.findChildViewById(rootView, R.id.preislascheContainer);
      if (preislascheContainer == null) {
        break missingId;
      }

      id = R.id.preislascheIconLabelSpacer;
      final Space preislascheIconLabelSpacer = ViewBindings.findChildViewById(rootView, R.id.preislascheIconLabelSpacer);
      if (preislascheIconLabelSpacer == null) {
        break missingId;
      }

      id = R.id.preislascheItems;
      final WrapContentListView preislascheItems = ViewBindings.findChildViewById(rootView, R.id.preislascheItems);
      if (preislascheItems == null) {
        break missingId;
      }

      id = R.id.preislascheItemsHeader;
      final TextView preislascheItemsHeader = ViewBindings.findChildViewById(rootView, R.id.preislascheItemsHeader);
      if (preislascheItemsHeader == null) {
        break missingId;
      }

      id = R.id.preislascheItemsScrollView;
      final NestedScrollView preislascheItemsScrollView = ViewBindings.findChildViewById(rootView, R.id.preislascheItemsScrollView);
      if (preislascheItemsScrollView == null) {
        break missingId;
      }

      id = R.id.preislascheOpenIcon;
      final ImageView preislascheOpenIcon = ViewBindings.findChildViewById(rootView, R.id.preislascheOpenIcon);
      if (preislascheOpenIcon == null) {
        break missingId;
      }

      id = R.id.preislaschePreis;
      final TextView preislaschePreis = ViewBindings.findChildViewById(rootView, R.id.preislaschePreis);
      if (preislaschePreis == null) {
        break missingId;
      }

      id = R.id.preislaschePreisLabel;
      final TextView preislaschePreisLabel = ViewBindings.findChildViewById(rootView, R.id.preislaschePreisLabel);
      if (preislaschePreisLabel == null) {
        break missingId;
      }

      id = R.id.warenkorbBottomShadow;
      final View warenkorbBottomShadow = ViewBindings.findChildViewById(rootView, R.id.warenkorbBottomShadow);
      if (warenkorbBottomShadow == null) {
        break missingId;
      }

      id = R.id.warenkorbFrame;
      final ConstraintLayout warenkorbFrame = ViewBindings.findChildViewById(rootView, R.id.warenkorbFrame);
      if (warenkorbFrame == null) {
        break missingId;
      }

      id = R.id.warenkorbZahlungsmittelentgelt;
      // The include root is fetched as plain View because only PriceDetailsBinding.bind uses it.
      final View warenkorbZahlungsmittelentgelt = ViewBindings.findChildViewById(rootView, R.id.warenkorbZahlungsmittelentgelt);
      if (warenkorbZahlungsmittelentgelt == null) {
        break missingId;
      }
      // Runs at once, before the separator id below is checked. Any exception from the nested bind
      // therefore comes before a missing separator would be reported.
      final PriceDetailsBinding binding_warenkorbZahlungsmittelentgelt = PriceDetailsBinding.bind(warenkorbZahlungsmittelentgelt);

      id = R.id.warenkorbZahlungsmittelentgeltSeparator;
      final View warenkorbZahlungsmittelentgeltSeparator = ViewBindings.findChildViewById(rootView, R.id.warenkorbZahlungsmittelentgeltSeparator);
      if (warenkorbZahlungsmittelentgeltSeparator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // preislaschePreis and preislaschePreisLabel, would still compile but would expose the wrong
      // views under each field.
      return new PreislascheBinding((CoordinatorLayout) rootView, mehrwertsteuerLabel,
          preislascheContainer, preislascheIconLabelSpacer, preislascheItems, preislascheItemsHeader,
          preislascheItemsScrollView, preislascheOpenIcon, preislaschePreis, preislaschePreisLabel,
           warenkorbBottomShadow,  warenkorbFrame,  binding_warenkorbZahlungsmittelentgelt,
           warenkorbZahlungsmittelentgeltSeparator);
    }
    // Reached only through a break. For example, if warenkorbFrame is the first absent view, id
    // holds R.id.warenkorbFrame and the message ends in its id/warenkorbFrame name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
