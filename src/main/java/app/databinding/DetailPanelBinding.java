/*
 * Wraps an already-inflated panel whose root is a FrameLayout and exposes its eight required child
 * views as final fields. The static bind method looks up each child by id and stops at the first
 * one it cannot find, throwing with that id's resource name. Only when every lookup succeeds does
 * it cast the root and pass the views to the private constructor, and getRoot returns that same
 * root.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tortatra.ui.ViewIds;

public final class DetailPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DetailPanelBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull Button primaryButton, @NonNull ImageView imageView, @NonNull ScrollView scrollView,
      @NonNull Button secondaryButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on a break, it still holds the id of the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the error path
    // below, while the success path returns from inside it.
    missingId: {
      id = ViewIds.DETAIL_CONTENT_LAYOUT;
      // Yields null when no view beneath the root carries this id, which triggers the break.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.IMAGE_VIEW;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.BODY_TEXT;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ViewIds.DETAIL_TITLE_TEXT;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.PRIMARY_BUTTON;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.DETAIL_WEB_VIEW;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.SCROLL_VIEW;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.SECONDARY_BUTTON;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Arguments are matched by position, so they follow the constructor's parameter order rather
      // than the lookup order; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new DetailPanelBinding((FrameLayout) rootView, bodyText, contentLayout, titleText,
          primaryButton, imageView, scrollView, secondaryButton, webView);
    }
    // For example, if the image view is absent, id still equals ViewIds.IMAGE_VIEW and its
    // resource name goes into the message; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
