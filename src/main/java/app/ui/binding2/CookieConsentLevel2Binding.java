/*
 * Binds an already inflated view tree whose root is a FrameLayout to typed references for ten
 * child views: two buttons, six text views and two SwitchCompat toggles. An instance can only be
 * built through the static bind method. It looks each child up by resource id in a fixed order,
 * casts it to its field type and passes all of them to the private constructor. Either every
 * reference is filled or bind throws, so callers never receive a half-bound object. There is no
 * inflate method here, so the caller inflates the layout and passes its root in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Every reference is final, so a binding stays tied to the one view tree it was made from; binding
 * another tree needs a new call to bind.
 */
public final class CookieConsentLevel2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button acceptAllCookiesButton;

  /**
   * Looked up under the id acceptSelectedCookies rather than an id matching this field name, so
   * renaming either one means keeping the other in step with the layout.
   */
  @NonNull
  public final Button acceptSelectedCookiesButton;

  @NonNull
  public final TextView consentLevel2MarketingBody;

  @NonNull
  public final TextView consentLevel2MarketingMoreButton;

  @NonNull
  public final TextView consentLevel2MarketingTitle;

  /**
   * Both SwitchCompat fields only expose the toggles; this class never reads or sets their checked
   * state.
   */
  @NonNull
  public final SwitchCompat consentLevel2MarketingToggle;

  @NonNull
  public final TextView consentLevel2RequiredBody;

  @NonNull
  public final TextView consentLevel2RequiredMoreButton;

  @NonNull
  public final TextView consentLevel2RequiredTitle;

  @NonNull
  public final SwitchCompat consentLevel2RequiredToggle;

  /**
   * Private and called only from bind after every lookup has succeeded, so each field is non-null
   * by construction.
   */
  private CookieConsentLevel2Binding(@NonNull FrameLayout rootView,
      @NonNull Button acceptAllCookiesButton, @NonNull Button acceptSelectedCookiesButton,
      @NonNull TextView consentLevel2MarketingBody,
      @NonNull TextView consentLevel2MarketingMoreButton,
      @NonNull TextView consentLevel2MarketingTitle,
      @NonNull SwitchCompat consentLevel2MarketingToggle,
      @NonNull TextView consentLevel2RequiredBody,
      @NonNull TextView consentLevel2RequiredMoreButton,
      @NonNull TextView consentLevel2RequiredTitle,
      @NonNull SwitchCompat consentLevel2RequiredToggle) {
    this.rootView = rootView;
    this.acceptAllCookiesButton = acceptAllCookiesButton;
    this.acceptSelectedCookiesButton = acceptSelectedCookiesButton;
    this.consentLevel2MarketingBody = consentLevel2MarketingBody;
    this.consentLevel2MarketingMoreButton = consentLevel2MarketingMoreButton;
    this.consentLevel2MarketingTitle = consentLevel2MarketingTitle;
    this.consentLevel2MarketingToggle = consentLevel2MarketingToggle;
    this.consentLevel2RequiredBody = consentLevel2RequiredBody;
    this.consentLevel2RequiredMoreButton = consentLevel2RequiredMoreButton;
    this.consentLevel2RequiredTitle = consentLevel2RequiredTitle;
    this.consentLevel2RequiredToggle = consentLevel2RequiredToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the layout's root view itself, not a parent of it. The root is cast to FrameLayout
   * only at the end, so a root of another type fails with ClassCastException after all ten
   * children have been found.
   */
  @NonNull
  public static CookieConsentLevel2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acceptAllCookiesButton;
      // findChildViewById returns null when no view under rootView carries the id, and each step
      // relies on that to break out. A view that is found but has another class fails this cast
      // with ClassCastException instead of the missing-id message.
      Button acceptAllCookiesButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptAllCookiesButton == null) {
        break missingId;
      }

      id = R.id.acceptSelectedCookies;
      Button acceptSelectedCookiesButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptSelectedCookiesButton == null) {
        break missingId;
      }

      id = R.id.consentLevel2MarketingBody;
      TextView consentLevel2MarketingBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentLevel2MarketingBody == null) {
        break missingId;
      }

      id = R.id.consentLevel2MarketingMoreButton;
      TextView consentLevel2MarketingMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentLevel2MarketingMoreButton == null) {
        break missingId;
      }

      id = R.id.consentLevel2MarketingTitle;
      TextView consentLevel2MarketingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentLevel2MarketingTitle == null) {
        break missingId;
      }

      id = R.id.consentLevel2MarketingToggle;
      SwitchCompat consentLevel2MarketingToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (consentLevel2MarketingToggle == null) {
        break missingId;
      }

      id = R.id.consentLevel2RequiredBody;
      TextView consentLevel2RequiredBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentLevel2RequiredBody == null) {
        break missingId;
      }

      id = R.id.consentLevel2RequiredMoreButton;
      TextView consentLevel2RequiredMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentLevel2RequiredMoreButton == null) {
        break missingId;
      }

      id = R.id.consentLevel2RequiredTitle;
      TextView consentLevel2RequiredTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentLevel2RequiredTitle == null) {
        break missingId;
      }

      id = R.id.consentLevel2RequiredToggle;
      SwitchCompat consentLevel2RequiredToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (consentLevel2RequiredToggle == null) {
        break missingId;
      }

      return new CookieConsentLevel2Binding((FrameLayout) rootView, acceptAllCookiesButton,
          acceptSelectedCookiesButton, consentLevel2MarketingBody, consentLevel2MarketingMoreButton,
          consentLevel2MarketingTitle, consentLevel2MarketingToggle, consentLevel2RequiredBody,
          consentLevel2RequiredMoreButton, consentLevel2RequiredTitle, consentLevel2RequiredToggle);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // acceptAllCookiesButton exists but acceptSelectedCookies does not, the message names
    // acceptSelectedCookies in package:id/name form, and the eight lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
