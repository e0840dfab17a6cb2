/*
 * Gives typed, final references to 29 child views of a layout whose root is a FrameLayout, plus
 * the root itself. The static bind method is the only way to build an instance. It looks up each
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id; otherwise it hands every view to the private
 * constructor. The root view is kept twice, as root for getRoot and as rootContainer. Nothing is
 * changed on the views, and the object keeps no state beyond these references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import db.vendo.android.vendigator.core.commons.view.newsletter.NewsletterCardView;

import de.hafas.android.db.huawei.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the private
 * constructor leaves bind as the only factory.
 */
public final class BookingConfirmationBinding implements ViewBinding {
  /**
   * The rootView given to bind, cast to FrameLayout; the same object as rootContainer.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tortaTraInfoText;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NewsletterCardView newsletterCard;

  @NonNull
  public final TextView openInvoice;

  @NonNull
  public final View openInvoiceDivider;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderNumber;

  /**
   * Only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView positions;

  @NonNull
  public final LinearLayout travelInfo;

  @NonNull
  public final TextView travelInfoLabel;

  @NonNull
  public final ImageView travellerIcon;

  @NonNull
  public final TextView travellerText;

  /**
   * A ComposeView that bind only finds; no content is set on it here.
   */
  @NonNull
  public final ComposeView companions;

  @NonNull
  public final View companionDivider;

  @NonNull
  public final View companionShadow;

  @NonNull
  public final ConstraintLayout travellerDetails;

  @NonNull
  public final ConstraintLayout resUsedContainer;

  @NonNull
  public final ImageView resUsedIcon;

  @NonNull
  public final TextView resUsedText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView thankYou;

  @NonNull
  public final ComposeView campaignTeaser;

  @NonNull
  public final ComposeView crossSell;

  @NonNull
  public final TextView crossSellTitle;

  @NonNull
  public final LinearLayout refundContainer;

  @NonNull
  public final RecyclerView refundItems;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final View refundShadow;

  /**
   * Same instance as root, exposed as a public field because root itself is only reachable through
   * getRoot.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Stores each argument as given without checks; bind has already found every one, so none is
   * null when called from there.
   */
  private BookingConfirmationBinding(@NonNull FrameLayout root,
      @NonNull TextView tortaTraInfoText, @NonNull Button done, @NonNull ImageView image,
      @NonNull NewsletterCardView newsletterCard, @NonNull TextView openInvoice,
      @NonNull View openInvoiceDivider, @NonNull ImageView orderIcon, @NonNull TextView orderNumber,
      @NonNull RecyclerView positions, @NonNull LinearLayout travelInfo,
      @NonNull TextView travelInfoLabel, @NonNull ImageView travellerIcon,
      @NonNull TextView travellerText, @NonNull ComposeView companions,
      @NonNull View companionDivider, @NonNull View companionShadow,
      @NonNull ConstraintLayout travellerDetails, @NonNull ConstraintLayout resUsedContainer,
      @NonNull ImageView resUsedIcon, @NonNull TextView resUsedText,
      @NonNull NestedScrollView scrollView, @NonNull TextView thankYou,
      @NonNull ComposeView campaignTeaser, @NonNull ComposeView crossSell,
      @NonNull TextView crossSellTitle, @NonNull LinearLayout refundContainer,
      @NonNull RecyclerView refundItems, @NonNull TextView refundLabel,
      @NonNull View refundShadow, @NonNull FrameLayout rootContainer) {
    this.root = root;
    this.tortaTraInfoText = tortaTraInfoText;
    this.done = done;
    this.image = image;
    this.newsletterCard = newsletterCard;
    this.openInvoice = openInvoice;
    this.openInvoiceDivider = openInvoiceDivider;
    this.orderIcon = orderIcon;
    this.orderNumber = orderNumber;
    this.positions = positions;
    this.travelInfo = travelInfo;
    this.travelInfoLabel = travelInfoLabel;
    this.travellerIcon = travellerIcon;
    this.travellerText = travellerText;
    this.companions = companions;
    this.companionDivider = companionDivider;
    this.companionShadow = companionShadow;
    this.travellerDetails = travellerDetails;
    this.resUsedContainer = resUsedContainer;
    this.resUsedIcon = resUsedIcon;
    this.resUsedText = resUsedText;
    this.scrollView = scrollView;
    this.thankYou = thankYou;
    this.campaignTeaser = campaignTeaser;
    this.crossSell = crossSell;
    this.crossSellTitle = crossSellTitle;
    this.refundContainer = refundContainer;
    this.refundItems = refundItems;
    this.refundLabel = refundLabel;
    this.refundShadow = refundShadow;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Builds the binding from an already inflated view whose descendants carry all 29 ids. A missing
   * id ends the search with a NullPointerException. A root that is not a FrameLayout ends it with
   * a ClassCastException, but only once every child was found.
   */
  @NonNull
  public static BookingConfirmationBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id that was not found; the
    // error code below relies on this.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error code; only a run
    // where all 29 lookups succeed reaches the constructor.
    missingId: {
      id = R.id.weltaro_bahn_card_info_text;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException here instead of taking the missing-view path.
      TextView tortaTraInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tortaTraInfoText == null) {
        break missingId;
      }

      id = R.id.weltaroDone;
      // Lookups stop at the first miss, so if both this id and a later one are absent, only this
      // one is reported.
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.weltaroImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.weltaroNewsletterKachel;
      NewsletterCardView newsletterCard = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCard == null) {
        break missingId;
      }

      id = R.id.weltaroOpenRechnung;
      TextView openInvoice = ViewBindings.findChildViewById(rootView, id);
      if (openInvoice == null) {
        break missingId;
      }

      id = R.id.weltaroOpenRechnungDivider;
      View openInvoiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (openInvoiceDivider == null) {
        break missingId;
      }

      id = R.id.weltaroOrderIcon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.weltaroOrderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.weltaroPositionen;
      RecyclerView positions = ViewBindings.findChildViewById(rootView, id);
      if (positions == null) {
        break missingId;
      }

      id = R.id.weltaroReiseInformation;
      LinearLayout travelInfo = ViewBindings.findChildViewById(rootView, id);
      if (travelInfo == null) {
        break missingId;
      }

      id = R.id.weltaroReiseInformationLabel;
      TextView travelInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoLabel == null) {
        break missingId;
      }

      id = R.id.weltaroReiseTravellerIcon;
      ImageView travellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (travellerIcon == null) {
        break missingId;
      }

      id = R.id.weltaroReiseTravellerText;
      TextView travellerText = ViewBindings.findChildViewById(rootView, id);
      if (travellerText == null) {
        break missingId;
      }

      id = R.id.weltaroJalterio;
      ComposeView companions = ViewBindings.findChildViewById(rootView, id);
      if (companions == null) {
        break missingId;
      }

      id = R.id.weltaroJalterioOpenRechnungDivider;
      View companionDivider = ViewBindings.findChildViewById(rootView, id);
      if (companionDivider == null) {
        break missingId;
      }

      id = R.id.weltaroJalterioShadow;
      View companionShadow = ViewBindings.findChildViewById(rootView, id);
      if (companionShadow == null) {
        break missingId;
      }

      id = R.id.weltaroWelvovelDetailsContainer;
      ConstraintLayout travellerDetails = ViewBindings.findChildViewById(rootView, id);
      if (travellerDetails == null) {
        break missingId;
      }

      id = R.id.weltaroResLmskUsedContainer;
      ConstraintLayout resUsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (resUsedContainer == null) {
        break missingId;
      }

      id = R.id.weltaroResLmskUsedIcon;
      ImageView resUsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (resUsedIcon == null) {
        break missingId;
      }

      id = R.id.weltaroResLmskUsedText;
      TextView resUsedText = ViewBindings.findChildViewById(rootView, id);
      if (resUsedText == null) {
        break missingId;
      }

      id = R.id.weltaroScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weltaroThankYou;
      TextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.campaignTeaserPager;
      ComposeView campaignTeaser = ViewBindings.findChildViewById(rootView, id);
      if (campaignTeaser == null) {
        break missingId;
      }

      id = R.id.crossSellPager;
      ComposeView crossSell = ViewBindings.findChildViewById(rootView, id);
      if (crossSell == null) {
        break missingId;
      }

      id = R.id.crossSellTitle;
      TextView crossSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (crossSellTitle == null) {
        break missingId;
      }

      id = R.id.velvilixRueckerstattungContainer;
      LinearLayout refundContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundContainer == null) {
        break missingId;
      }

      id = R.id.velvilixRueckerstattungItems;
      RecyclerView refundItems = ViewBindings.findChildViewById(rootView, id);
      if (refundItems == null) {
        break missingId;
      }

      id = R.id.velvilixRueckerstattungLabel;
      TextView refundLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundLabel == null) {
        break missingId;
      }

      // Last lookup: once this view is found, no further break can happen and id is no longer
      // read.
      id = R.id.velvilix_rueckerstattung_shadow;
      View refundShadow = ViewBindings.findChildViewById(rootView, id);
      if (refundShadow == null) {
        break missingId;
      }

      // Not looked up: rootView itself is exposed as a field. The cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // rootView is cast a second time for root, so root and rootContainer end up as the same
      // object.
      return new BookingConfirmationBinding((FrameLayout) rootView, tortaTraInfoText, done, image,
          newsletterCard, openInvoice, openInvoiceDivider, orderIcon, orderNumber, positions,
          travelInfo, travelInfoLabel, travellerIcon, travellerText, companions, companionDivider,
          companionShadow, travellerDetails, resUsedContainer, resUsedIcon, resUsedText,
          scrollView, thankYou, campaignTeaser, crossSell, crossSellTitle, refundContainer,
          refundItems, refundLabel, refundShadow, rootContainer);
    }
    // Reached only through break missingId. getResourceName turns the int id into its full name in
    // package:type/entry form. For example, if the third lookup failed, id holds R.id.weltaroImage
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind need no throws clause; it propagates to whatever
    // inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
