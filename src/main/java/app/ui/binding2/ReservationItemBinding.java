/*
 * Binds one reservation row laid out in a ConstraintLayout: two barriers, a divider, an icon, and
 * direction, name and price texts. The three-argument inflate creates the row from
 * view_gewaehltes_angebot_reservation_warenkorb_item and optionally adds it to a parent. It then
 * hands the row to bind, which finds the seven children in fixed order and throws naming the first
 * one absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ReservationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final Barrier reservationBarrier;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View reservationDivider;

  @NonNull
  public final ImageView reservationIcon;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ReservationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier priceBarrier, @NonNull Barrier reservationBarrier,
      @NonNull View reservationDivider, @NonNull ImageView reservationIcon,
      @NonNull TextView direction, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.priceBarrier = priceBarrier;
    this.reservationBarrier = reservationBarrier;
    this.reservationDivider = reservationDivider;
    this.reservationIcon = reservationIcon;
    this.direction = direction;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers always pass a parent argument. With
   * attachToParent true the parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater's return value as the row itself, which bind needs. A given
    // parent still supplies layout params for the row's root.
    View root = inflater.inflate(R.layout.view_gewaehltes_angebot_reservation_warenkorb_item, parent, false);
    if (attachToParent) {
      // When attached, the row is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.preisBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.reservationBarrier;
      Barrier reservationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reservationBarrier == null) {
        break missingId;
      }

      id = R.id.reservationDivider;
      View reservationDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationDivider == null) {
        break missingId;
      }

      id = R.id.reservationIcon;
      ImageView reservationIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationIcon == null) {
        break missingId;
      }

      // direction, name and price are checked in that order, after the four layout views. A
      // missing direction is therefore reported before a missing name.
      id = R.id.elvenorDirection;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.elvenorName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.elvenorPreis;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ReservationItemBinding((ConstraintLayout) rootView, priceBarrier,
          reservationBarrier, reservationDivider, reservationIcon, direction, name, price);
    }
    // Reached only through break, with id set to the failing lookup's id. The message shows the
    // resource name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
