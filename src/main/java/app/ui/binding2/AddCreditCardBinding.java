/*
 * Holds typed references to the child views of one layout whose root is a ConstraintLayout, so
 * callers reach each child through a public final field instead of repeated lookups. The static
 * bind method is the only way to build an instance. It looks up every required child under the
 * given root in a fixed order, wraps the preferred-payment switch view in its own nested binding,
 * and passes everything to the private constructor. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource. Instances hold nothing but these
 * references and the root.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class AddCreditCardBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout and returned by getRoot. The same object
   * is also stored in rootLayout.
   */
  private final ConstraintLayout rootView;

  public final Button addCreditCardConfirm;

  public final ScrollView addCreditCardContainer;

  public final Button addCreditCardErrorRetry;

  public final LinearLayout addCreditCardFatalErrorContainer;

  public final ImageView addCreditCardFatalErrorContainerIcon;

  public final TextView addCreditCardFatalErrorContainerText;

  public final TextView addCreditCardFatalErrorContainerTitle;

  /**
   * Not a view but a nested binding, built by PreferredPaymentSwitchBinding.bind over the view
   * found with the addCreditCardPreferedSwitch id. Its children are reached through this object.
   */
  public final PreferredPaymentSwitchBinding addCreditCardPreferedSwitch;

  public final View addCreditCardPreferedSwitchDivider;

  public final LinearLayout addCreditCardProfilLayout;

  public final SwitchCompat addCreditCardProfilSwitch;

  public final TextView addCreditCardProfilText;

  public final WebView addCreditCardWebView;

  public final LinearLayout cvcHelp;

  public final TextView cvcHelpText;

  public final ImageView cvcImage;

  public final ImageView cvcNext;

  public final View dropshadow;

  public final LinearLayout processInfoHelp;

  public final ImageView processInfoImage;

  public final ImageView processInfoNext;

  public final TextView processInfoText;

  /**
   * Same object as rootView, exposed publicly under this name. bind fills both from the one root
   * cast.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Private, so instances come only from bind. Parameters are positional and many share a type, so
   * swapping two TextView or ImageView arguments at the call site would compile yet put views in
   * the wrong fields.
   */
  private AddCreditCardBinding(ConstraintLayout rootView, Button addCreditCardConfirm,
      ScrollView addCreditCardContainer, Button addCreditCardErrorRetry,
      LinearLayout addCreditCardFatalErrorContainer,
      ImageView addCreditCardFatalErrorContainerIcon,
      TextView addCreditCardFatalErrorContainerText,
      TextView addCreditCardFatalErrorContainerTitle,
      PreferredPaymentSwitchBinding addCreditCardPreferedSwitch,
      View addCreditCardPreferedSwitchDivider,
      LinearLayout addCreditCardProfilLayout,
      SwitchCompat addCreditCardProfilSwitch, TextView addCreditCardProfilText,
      WebView addCreditCardWebView, LinearLayout cvcHelp,
      TextView cvcHelpText, ImageView cvcImage, ImageView cvcNext,
      View dropshadow, LinearLayout processInfoHelp,
      ImageView processInfoImage, ImageView processInfoNext,
      TextView processInfoText, ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.addCreditCardConfirm = addCreditCardConfirm;
    this.addCreditCardContainer = addCreditCardContainer;
    this.addCreditCardErrorRetry = addCreditCardErrorRetry;
    this.addCreditCardFatalErrorContainer = addCreditCardFatalErrorContainer;
    this.addCreditCardFatalErrorContainerIcon = addCreditCardFatalErrorContainerIcon;
    this.addCreditCardFatalErrorContainerText = addCreditCardFatalErrorContainerText;
    this.addCreditCardFatalErrorContainerTitle = addCreditCardFatalErrorContainerTitle;
    this.addCreditCardPreferedSwitch = addCreditCardPreferedSwitch;
    this.addCreditCardPreferedSwitchDivider = addCreditCardPreferedSwitchDivider;
    this.addCreditCardProfilLayout = addCreditCardProfilLayout;
    this.addCreditCardProfilSwitch = addCreditCardProfilSwitch;
    this.addCreditCardProfilText = addCreditCardProfilText;
    this.addCreditCardWebView = addCreditCardWebView;
    this.cvcHelp = cvcHelp;
    this.cvcHelpText = cvcHelpText;
    this.cvcImage = cvcImage;
    this.cvcNext = cvcNext;
    this.dropshadow = dropshadow;
    this.processInfoHelp = processInfoHelp;
    this.processInfoImage = processInfoImage;
    this.processInfoNext = processInfoNext;
    this.processInfoText = processInfoText;
    this.rootLayout = rootLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding root type to ConstraintLayout so callers need no cast.
    return rootView;
  }

  /**
   * Throws NullPointerException if any required child is absent. The root must also be a
   * ConstraintLayout, or the cast near the end throws ClassCastException, but that cast runs only
   * after every lookup has passed.
   */
  public static AddCreditCardBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping the return, so control falls
    // through to the throw with id still holding the id that failed. Lookups run top to bottom, so
    // when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.addCreditCardConfirm;
      Button addCreditCardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardConfirm == null) {
        break missingId;
      }

      id = R.id.addCreditCardContainer;
      ScrollView addCreditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardContainer == null) {
        break missingId;
      }

      id = R.id.addCreditCardErrorRetry;
      Button addCreditCardErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardErrorRetry == null) {
        break missingId;
      }

      id = R.id.addCreditCardFatalErrorContainer;
      LinearLayout addCreditCardFatalErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardFatalErrorContainer == null) {
        break missingId;
      }

      id = R.id.addCreditCardFatalErrorContainerIcon;
      ImageView addCreditCardFatalErrorContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardFatalErrorContainerIcon == null) {
        break missingId;
      }

      id = R.id.addCreditCardFatalErrorContainerText;
      TextView addCreditCardFatalErrorContainerText = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardFatalErrorContainerText == null) {
        break missingId;
      }

      id = R.id.addCreditCardFatalErrorContainerTitle;
      TextView addCreditCardFatalErrorContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardFatalErrorContainerTitle == null) {
        break missingId;
      }

      id = R.id.addCreditCardPreferedSwitch;
      // Kept as a plain View because the nested binding, not the view itself, is what gets stored.
      View addCreditCardPreferedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardPreferedSwitch == null) {
        break missingId;
      }
      // Runs right after the null check and before the next lookup, so an exception from the
      // nested bind stops this method before any later view is checked.
      PreferredPaymentSwitchBinding binding_addCreditCardPreferedSwitch = PreferredPaymentSwitchBinding.bind(addCreditCardPreferedSwitch);

      id = R.id.addCreditCardPreferedSwitchDivider;
      View addCreditCardPreferedSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardPreferedSwitchDivider == null) {
        break missingId;
      }

      id = R.id.addCreditCardProfilLayout;
      LinearLayout addCreditCardProfilLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardProfilLayout == null) {
        break missingId;
      }

      id = R.id.addCreditCardProfilSwitch;
      SwitchCompat addCreditCardProfilSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardProfilSwitch == null) {
        break missingId;
      }

      id = R.id.addCreditCardProfilText;
      TextView addCreditCardProfilText = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardProfilText == null) {
        break missingId;
      }

      id = R.id.addCreditCardWebView;
      WebView addCreditCardWebView = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardWebView == null) {
        break missingId;
      }

      id = R.id.cvcHelp;
      LinearLayout cvcHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvcHelp == null) {
        break missingId;
      }

      id = R.id.cvcHelpText;
      TextView cvcHelpText = ViewBindings.findChildViewById(rootView, id);
      if (cvcHelpText == null) {
        break missingId;
      }

      id = R.id.cvcImage;
      ImageView cvcImage = ViewBindings.findChildViewById(rootView, id);
      if (cvcImage == null) {
        break missingId;
      }

      id = R.id.cvcNext;
      ImageView cvcNext = ViewBindings.findChildViewById(rootView, id);
      if (cvcNext == null) {
        break missingId;
      }

      id = R.id.dropshadow;
      // Also typed as plain View, so any view type under this id is accepted.
      View dropshadow = ViewBindings.findChildViewById(rootView, id);
      if (dropshadow == null) {
        break missingId;
      }

      id = R.id.processInfoHelp;
      LinearLayout processInfoHelp = ViewBindings.findChildViewById(rootView, id);
      if (processInfoHelp == null) {
        break missingId;
      }

      id = R.id.processInfoImage;
      ImageView processInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (processInfoImage == null) {
        break missingId;
      }

      id = R.id.processInfoNext;
      ImageView processInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (processInfoNext == null) {
        break missingId;
      }

      id = R.id.processInfoText;
      TextView processInfoText = ViewBindings.findChildViewById(rootView, id);
      if (processInfoText == null) {
        break missingId;
      }

      // No lookup here: the root itself fills rootLayout, so this entry can never be the one
      // reported missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Argument order must match the constructor's parameter list; every argument reaching this
      // point has passed its null check.
      return new AddCreditCardBinding((ConstraintLayout) rootView, addCreditCardConfirm,
          addCreditCardContainer, addCreditCardErrorRetry, addCreditCardFatalErrorContainer,
          addCreditCardFatalErrorContainerIcon, addCreditCardFatalErrorContainerText,
          addCreditCardFatalErrorContainerTitle, binding_addCreditCardPreferedSwitch,
          addCreditCardPreferedSwitchDivider, addCreditCardProfilLayout, addCreditCardProfilSwitch,
          addCreditCardProfilText, addCreditCardWebView, cvcHelp, cvcHelpText, cvcImage, cvcNext,
          dropshadow, processInfoHelp, processInfoImage, processInfoNext, processInfoText,
          rootLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing cvcHelp view gives a
    // message ending in id/cvcHelp.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the constructor never receives a null child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
