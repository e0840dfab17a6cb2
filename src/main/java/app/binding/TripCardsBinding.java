/*
 * Binds a FrameLayout-rooted card view to thirteen required descendants (three ConstraintLayouts,
 * three ImageButtons and seven TextViews), plus the root itself as containerLayout. bind checks
 * each id in order with ViewBindings.findChildViewById, which searches descendants only, and
 * throws a NullPointerException naming the first one not found. containerLayout is the root cast
 * to FrameLayout, so it and getRoot() return the same object. A root that is not a FrameLayout
 * throws ClassCastException, but only after all thirteen lookups have succeeded.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripCardsBinding implements ViewBinding {
  /**
   * Shares its name with the parameter of bind but is the stored root; getRoot returns it typed as
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final TextView titleText;

  public final ConstraintLayout headerLayout;

  public final ImageButton closeButton;

  public final TextView subtitleText;

  public final TextView priceText;

  public final ConstraintLayout footerLayout;

  public final ImageButton shareButton;

  public final TextView dateText;

  public final TextView timeText;

  public final ConstraintLayout detailLayout;

  public final ImageButton editButton;

  public final TextView noteText;

  public final TextView statusText;

  /**
   * Same object as rootView. It is set from the root cast in bind, not found by id.
   */
  public final FrameLayout containerLayout;

  private TripCardsBinding(FrameLayout rootView, TextView titleText,
      ConstraintLayout headerLayout, ImageButton closeButton,
      TextView subtitleText, TextView priceText,
      ConstraintLayout footerLayout, ImageButton shareButton,
      TextView dateText, TextView timeText,
      ConstraintLayout detailLayout, ImageButton editButton,
      TextView noteText, TextView statusText,
      FrameLayout containerLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerLayout = footerLayout;
    this.shareButton = shareButton;
    this.dateText = dateText;
    this.timeText = timeText;
    this.detailLayout = detailLayout;
    this.editButton = editButton;
    this.noteText = noteText;
    this.statusText = statusText;
    this.containerLayout = containerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a FrameLayout with all thirteen ids among its descendants. Example:
   * if headerLayout exists but shareButton does not, the lookups from titleText through
   * footerLayout pass, id is left at tripCardsShareButton, and the exception names it.
   */
  public static TripCardsBinding bind(View rootView) {
    int id;
    missingId: {
      id = LayoutIds.tripCardsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsCloseButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsFooterLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsShareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsDetailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsEditButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsNoteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = LayoutIds.tripCardsStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The id search above never matches the root itself, so the container is taken by casting
      // the root. For a non-FrameLayout root, this cast throws ClassCastException.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // Casts the root once more for rootView, so the rootView and containerLayout fields end up
      // as the same object.
      return new TripCardsBinding((FrameLayout) rootView, titleText, headerLayout, closeButton,
          subtitleText, priceText, footerLayout, shareButton, dateText, timeText, detailLayout,
          editButton, noteText, statusText, containerLayout);
    }
    // Reached only by a break. id holds the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
