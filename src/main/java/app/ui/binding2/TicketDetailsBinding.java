/*
 * Binds a ticket details screen whose root is a ConstraintLayout, including three included
 * sub-layouts that are wrapped in their own binding objects. bind finds each required child by id
 * in a fixed sequence. For modiAt, vdvLayer and jalnolixHeader it passes the found view straight
 * to the nested binding's bind, so binding of the included layout happens in the middle of the
 * sequence. The first absent id stops everything and is reported by resource name in a
 * NullPointerException. Otherwise the views and nested bindings go to the private constructor, and
 * getRoot later returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * The root is exposed only through getRoot; no public field duplicates it.
 */
public final class TicketDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final CardView upgradeCard;

  @NonNull
  public final ImageView upgradeCardArrowIcon;

  @NonNull
  public final ImageView upgradeCardPlusIcon;

  @NonNull
  public final TextView upgradeCardText;

  @NonNull
  public final TextView upgradeCardTitle;

  @NonNull
  public final View contentShadow;

  /**
   * Holds the nested binding of an included layout rather than a View; the view found under the
   * include id is not kept in any field of this class.
   */
  @NonNull
  public final ModitiInfoBinding modiAt;

  @NonNull
  public final Button optionsButton;

  @NonNull
  public final Button unavailableButton;

  @NonNull
  public final ScrollView unavailableContainer;

  @NonNull
  public final ImageView unavailableIcon;

  @NonNull
  public final TextView unavailableText;

  @NonNull
  public final TextView unavailableTitle;

  /**
   * Another nested binding, built the same way as modiAt from the view found under its include id.
   */
  @NonNull
  public final TicketVdvBinding vdvLayer;

  @NonNull
  public final TicketJalnolixHeaderBinding jalnolixHeader;

  @NonNull
  public final View jalnolixHeaderGap;

  @NonNull
  public final Group jalnolixHeaderGroup;

  @NonNull
  public final View jalnolixHeaderShadow;

  /**
   * Stored as found; bind applies no configuration to the WebView or its containers.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ScrollView webViewContainer;

  @NonNull
  public final FrameLayout webViewFrame;

  @NonNull
  public final Space webViewHeaderSpace;

  /**
   * Private, so only bind calls it, passing already-built nested bindings in the modiAt, vdvLayer
   * and jalnolixHeader positions.
   */
  private TicketDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barcode,
      @NonNull CardView upgradeCard, @NonNull ImageView upgradeCardArrowIcon,
      @NonNull ImageView upgradeCardPlusIcon, @NonNull TextView upgradeCardText,
      @NonNull TextView upgradeCardTitle, @NonNull View contentShadow,
      @NonNull ModitiInfoBinding modiAt, @NonNull Button optionsButton,
      @NonNull Button unavailableButton, @NonNull ScrollView unavailableContainer,
      @NonNull ImageView unavailableIcon, @NonNull TextView unavailableText,
      @NonNull TextView unavailableTitle, @NonNull TicketVdvBinding vdvLayer,
      @NonNull TicketJalnolixHeaderBinding jalnolixHeader, @NonNull View jalnolixHeaderGap,
      @NonNull Group jalnolixHeaderGroup, @NonNull View jalnolixHeaderShadow, @NonNull WebView webView,
      @NonNull ScrollView webViewContainer, @NonNull FrameLayout webViewFrame,
      @NonNull Space webViewHeaderSpace) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.upgradeCard = upgradeCard;
    this.upgradeCardArrowIcon = upgradeCardArrowIcon;
    this.upgradeCardPlusIcon = upgradeCardPlusIcon;
    this.upgradeCardText = upgradeCardText;
    this.upgradeCardTitle = upgradeCardTitle;
    this.contentShadow = contentShadow;
    this.modiAt = modiAt;
    this.optionsButton = optionsButton;
    this.unavailableButton = unavailableButton;
    this.unavailableContainer = unavailableContainer;
    this.unavailableIcon = unavailableIcon;
    this.unavailableText = unavailableText;
    this.unavailableTitle = unavailableTitle;
    this.vdvLayer = vdvLayer;
    this.jalnolixHeader = jalnolixHeader;
    this.jalnolixHeaderGap = jalnolixHeaderGap;
    this.jalnolixHeaderGroup = jalnolixHeaderGroup;
    this.jalnolixHeaderShadow = jalnolixHeaderShadow;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webViewFrame = webViewFrame;
    this.webViewHeaderSpace = webViewHeaderSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the ConstraintLayout root of this layout. The cast happens only in
   * the final constructor call, so a wrong root type surfaces as ClassCastException after every
   * lookup and nested bind has succeeded.
   */
  @NonNull
  public static TicketDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the error path names the one view that was
    // not found.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends them; with both the options button and
      // the web view absent, only the options button's id appears in the message.
      id = R.id.dynamicBarcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.quameZaUpgradeCard;
      CardView upgradeCard = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCard == null) {
        break missingId;
      }

      id = R.id.quameZaUpgradeCardArrowIcon;
      ImageView upgradeCardArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardArrowIcon == null) {
        break missingId;
      }

      id = R.id.quameZaUpgradeCardPlusIcon;
      ImageView upgradeCardPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardPlusIcon == null) {
        break missingId;
      }

      id = R.id.quameZaUpgradeCardText;
      TextView upgradeCardText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardText == null) {
        break missingId;
      }

      id = R.id.quameZaUpgradeCardTitle;
      TextView upgradeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardTitle == null) {
        break missingId;
      }

      id = R.id.ticketContentShadow;
      View contentShadow = ViewBindings.findChildViewById(rootView, id);
      if (contentShadow == null) {
        break missingId;
      }

      id = R.id.ticketDetailsModiti;
      // Fetched as a plain View because the nested binding, not this method, works with the
      // children inside the included layout.
      View modiAt = ViewBindings.findChildViewById(rootView, id);
      if (modiAt == null) {
        break missingId;
      }
      // Runs before any later lookup; if this nested bind throws, the remaining lookups never run
      // and the exception does not pass through this method's error path.
      ModitiInfoBinding binding_modiAt = ModitiInfoBinding.bind(modiAt);

      id = R.id.ticketOptionenButton;
      Button optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.ticketUnavailableButton;
      Button unavailableButton = ViewBindings.findChildViewById(rootView, id);
      if (unavailableButton == null) {
        break missingId;
      }

      id = R.id.ticketUnavailableContainer;
      ScrollView unavailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (unavailableContainer == null) {
        break missingId;
      }

      id = R.id.ticketUnavailableIcon;
      ImageView unavailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (unavailableIcon == null) {
        break missingId;
      }

      id = R.id.ticketUnavailableText;
      TextView unavailableText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableText == null) {
        break missingId;
      }

      id = R.id.ticketUnavailableTitle;
      TextView unavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTitle == null) {
        break missingId;
      }

      id = R.id.ticketVdvLayer;
      View vdvLayer = ViewBindings.findChildViewById(rootView, id);
      if (vdvLayer == null) {
        break missingId;
      }
      // Same pattern as modiAt: the raw view stays a local and only the nested binding is kept.
      TicketVdvBinding binding_vdvLayer = TicketVdvBinding.bind(vdvLayer);

      // Third included layout; its nested binding is stored in the jalnolixHeader field, while the
      // plain view is only kept locally.
      id = R.id.ticketJalnolixHeader;
      View jalnolixHeader = ViewBindings.findChildViewById(rootView, id);
      if (jalnolixHeader == null) {
        break missingId;
      }
      TicketJalnolixHeaderBinding binding_jalnolixHeader = TicketJalnolixHeaderBinding.bind(jalnolixHeader);

      // The gap, group and shadow are separate children of this root, looked up here rather than
      // through the jalnolixHeader binding.
      id = R.id.ticketJalnolixHeaderGap;
      View jalnolixHeaderGap = ViewBindings.findChildViewById(rootView, id);
      if (jalnolixHeaderGap == null) {
        break missingId;
      }

      id = R.id.ticketJalnolixHeaderGroup;
      Group jalnolixHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (jalnolixHeaderGroup == null) {
        break missingId;
      }

      id = R.id.ticketJalnolixHeaderShadow;
      View jalnolixHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (jalnolixHeaderShadow == null) {
        break missingId;
      }

      // The web view, its scroll container and its frame are each required and checked
      // independently.
      id = R.id.ticketWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.ticketWebViewContainer;
      ScrollView webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.ticketWebViewFrame;
      FrameLayout webViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (webViewFrame == null) {
        break missingId;
      }

      id = R.id.ticketWebViewHeaderSpace;
      Space webViewHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeaderSpace == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, are passed for modiAt, vdvLayer and
      // jalnolixHeader; the root cast fails if it is not a ConstraintLayout.
      return new TicketDetailsBinding((ConstraintLayout) rootView, barcode, upgradeCard,
          upgradeCardArrowIcon, upgradeCardPlusIcon, upgradeCardText, upgradeCardTitle,
          contentShadow, binding_modiAt, optionsButton, unavailableButton, unavailableContainer,
          unavailableIcon, unavailableText, unavailableTitle, binding_vdvLayer,
          binding_jalnolixHeader, jalnolixHeaderGap, jalnolixHeaderGroup, jalnolixHeaderShadow, webView,
          webViewContainer, webViewFrame, webViewHeaderSpace);
    }
    // Only ids looked up directly in this method can reach this line, with id still set to the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
