/*
 * Binds a ConstraintLayout price-details layout. It holds city, detail-name and detail-price
 * texts, outbound and return part-price texts, a price barrier, a nested ticket group with header
 * and icon, and a WrapContentListView of reservations. Only bind creates instances. It looks up
 * ten children of the given root in fixed order and throws on the first missing one with its
 * resource name. It casts the root to ConstraintLayout only after all ten are found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import db.vendo.android.vendigator.view.buchung.WrapContentListView;

import de.hafas.android.db.huawei.R;

public final class PriceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView partPriceOutbound;

  @NonNull
  public final TextView partPriceReturn;

  /**
   * A ConstraintLayout Barrier helper, bound like any other child. Its id must exist in the layout
   * even though it is not a visible widget.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final ConstraintLayout ticketGroup;

  @NonNull
  public final TextView ticketHeader;

  @NonNull
  public final ImageView ticketIcon;

  /**
   * Custom list class from another package; the lookup only checks that the child has this type.
   */
  @NonNull
  public final WrapContentListView reservationList;

  private PriceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityName,
      @NonNull TextView detailName, @NonNull TextView detailPrice,
      @NonNull TextView partPriceOutbound, @NonNull TextView partPriceReturn,
      @NonNull Barrier priceBarrier, @NonNull ConstraintLayout ticketGroup,
      @NonNull TextView ticketHeader, @NonNull ImageView ticketIcon,
      @NonNull WrapContentListView reservationList) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.detailName = detailName;
    this.detailPrice = detailPrice;
    this.partPriceOutbound = partPriceOutbound;
    this.partPriceReturn = partPriceReturn;
    this.priceBarrier = priceBarrier;
    this.ticketGroup = ticketGroup;
    this.ticketHeader = ticketHeader;
    this.ticketIcon = ticketIcon;
    this.reservationList = reservationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cityInfoName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.detailName;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detailPreis;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.lascheTeilpreisInfoHin;
      TextView partPriceOutbound = ViewBindings.findChildViewById(rootView, id);
      if (partPriceOutbound == null) {
        break missingId;
      }

      id = R.id.lascheTeilpreisInfoRueck;
      TextView partPriceReturn = ViewBindings.findChildViewById(rootView, id);
      if (partPriceReturn == null) {
        break missingId;
      }

      // ReservationItemBinding also looks up R.id.preisBarrier. Sharing the id across two layouts
      // works because each lookup searches only below the root passed to its own bind.
      id = R.id.preisBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      // ticketGroup is itself a ConstraintLayout found among the children. ticketHeader and
      // ticketIcon are still looked up from the root, not from this group.
      id = R.id.ticketGroup;
      ConstraintLayout ticketGroup = ViewBindings.findChildViewById(rootView, id);
      if (ticketGroup == null) {
        break missingId;
      }

      id = R.id.ticketHeader;
      TextView ticketHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeader == null) {
        break missingId;
      }

      id = R.id.ticketIcon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      // This is the last of ten lookups, so a missing list is reported only after the nine views
      // before it were found.
      id = R.id.warenkorbReservationList;
      WrapContentListView reservationList = ViewBindings.findChildViewById(rootView, id);
      if (reservationList == null) {
        break missingId;
      }

      return new PriceDetailsBinding((ConstraintLayout) rootView, cityName, detailName, detailPrice,
          partPriceOutbound, partPriceReturn, priceBarrier, ticketGroup, ticketHeader, ticketIcon,
          reservationList);
    }
    // id holds the value set just before the failing lookup. For example, it is
    // R.id.lascheTeilpreisInfoRueck when the outbound text exists but the return text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
