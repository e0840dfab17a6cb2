/*
 * Binds a FrameLayout-rooted page section to its web view, its web container, an icon and four
 * text views. bind looks up the seven children one at a time inside a labeled block, breaks at the
 * first that is missing and throws a NullPointerException naming that id; otherwise it casts the
 * root and builds the binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tortatra.ui.ViewIds;

/**
 * Used both on its own and as the nested section bound from TabbedLayoutBinding, where any
 * exception from bind propagates to that caller.
 */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final WebView webView;

  /**
   * Private so that every instance comes from bind with all seven children present.
   */
  private WebPageBinding(@NonNull FrameLayout rootView, @NonNull TextView captionText,
      @NonNull FrameLayout webContainer, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.webContainer = webContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static WebPageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path below can name the view that was not found.
    int id;
    missingId: {
      // The web view is checked first, so when every child is absent the message names
      // ViewIds.WEB_VIEW.
      id = ViewIds.WEB_VIEW;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.WEB_CONTAINER;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = ViewIds.CAPTION_TEXT;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.ICON_IMAGE;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.TITLE_TEXT;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.SUBTITLE_TEXT;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.FOOTER_TEXT;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Argument order follows the constructor, which differs from the lookup order; the cast
      // throws ClassCastException if the root is not a FrameLayout.
      return new WebPageBinding((FrameLayout) rootView, captionText, webContainer, iconImage,
          titleText, subtitleText, footerText, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
