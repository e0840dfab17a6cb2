/*
 * Binds a ConstraintLayout root to five required children, two ImageViews, two TextViews and a
 * plain View, and also exposes the root as container. bind casts the root before any lookup, then
 * searches each id in order. It throws a NullPointerException naming the first absent id, so
 * either every field is set or no binding is returned.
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

public final class TicketTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast at the start of bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ticketkaufNavigateToVerbindungsdetailsIcon;

  @NonNull
  public final ImageView ticketkaufReiseTicketIcon;

  @NonNull
  public final TextView ticketkaufReiseTicketStartUndZiel;

  @NonNull
  public final TextView ticketkaufReiseTicketZeitraum;

  /**
   * Plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View ticketkaufVerbindungsdetailsTrennlinie;

  private TicketTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView ticketkaufNavigateToVerbindungsdetailsIcon,
      @NonNull ImageView ticketkaufReiseTicketIcon,
      @NonNull TextView ticketkaufReiseTicketStartUndZiel,
      @NonNull TextView ticketkaufReiseTicketZeitraum,
      @NonNull View ticketkaufVerbindungsdetailsTrennlinie) {
    this.rootView = rootView;
    this.container = container;
    this.ticketkaufNavigateToVerbindungsdetailsIcon = ticketkaufNavigateToVerbindungsdetailsIcon;
    this.ticketkaufReiseTicketIcon = ticketkaufReiseTicketIcon;
    this.ticketkaufReiseTicketStartUndZiel = ticketkaufReiseTicketStartUndZiel;
    this.ticketkaufReiseTicketZeitraum = ticketkaufReiseTicketZeitraum;
    this.ticketkaufVerbindungsdetailsTrennlinie = ticketkaufVerbindungsdetailsTrennlinie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketTravelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Because the container cast comes earlier, a root of the wrong type throws ClassCastException
    // before any child is searched, so no missing-view error is reported for such a root.
    int id;
    missingId: {
      id = R.id.ticketkaufNavigateToVerbindungsdetailsIcon;
      // The generic result is cast to ImageView on assignment; a view with this id but another
      // class throws ClassCastException rather than reaching the null check.
      ImageView ticketkaufNavigateToVerbindungsdetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufNavigateToVerbindungsdetailsIcon == null) {
        break missingId;
      }

      id = R.id.ticketkaufReiseTicketIcon;
      ImageView ticketkaufReiseTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufReiseTicketIcon == null) {
        break missingId;
      }

      id = R.id.ticketkaufReiseTicketStartUndZiel;
      TextView ticketkaufReiseTicketStartUndZiel = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufReiseTicketStartUndZiel == null) {
        break missingId;
      }

      id = R.id.ticketkaufReiseTicketZeitraum;
      TextView ticketkaufReiseTicketZeitraum = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufReiseTicketZeitraum == null) {
        break missingId;
      }

      id = R.id.ticketkaufVerbindungsdetailsTrennlinie;
      View ticketkaufVerbindungsdetailsTrennlinie = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufVerbindungsdetailsTrennlinie == null) {
        break missingId;
      }

      // rootView is passed for both rootView and container; the cast here repeats the one at the
      // top and cannot fail once that one has passed.
      return new TicketTravelBinding((ConstraintLayout) rootView, container,
          ticketkaufNavigateToVerbindungsdetailsIcon, ticketkaufReiseTicketIcon,
          ticketkaufReiseTicketStartUndZiel, ticketkaufReiseTicketZeitraum,
          ticketkaufVerbindungsdetailsTrennlinie);
    }
    // Example: if ticketkaufReiseTicketZeitraum is absent, three lookups have already passed and
    // id ends as its value, so the divider id is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
