/*
 * Gives typed access to the child views of an account screen whose root is a FrameLayout: several
 * card sections built from ConstraintLayouts, TextViews and ImageButtons, plus a drop shadow view.
 * The static bind method looks up every child under a given root view by its id from ViewIds,
 * casts each one to its expected widget type, and hands all of them to the private constructor,
 * which stores them in public final fields. The lookups run in a fixed order and stop at the first
 * id that finds nothing, which is then reported by resource name in a NullPointerException. After
 * bind returns, the object is immutable, and getRoot gives back the same root view it was built
 * from.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tortatra.ui.ViewIds;

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot; the
 * concrete type exposes each child view as a public final field, and bind is the only way to get
 * an instance.
 */
public final class AccountCardsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout; it is the same object as rootLayout,
   * because bind passes the cast rootView for both constructor arguments.
   */
  private final FrameLayout root;

  /**
   * The card and widget fields below are never reassigned after construction, and bind only builds
   * an instance once every lookup has returned a non-null view, so code holding a binding can use
   * them without null checks.
   */
  public final ConstraintLayout addAddressCard;

  public final ImageButton addressCardAddButton;

  public final TextView addressCardAddButtonDesc;

  public final TextView addressCardText;

  public final TextView addressCardTitle;

  public final TextView addressHeader;

  public final TextView addressHeaderEdit;

  public final ImageButton addressCardMoreButton;

  public final ConstraintLayout billingAddressCard;

  public final TextView billingCardText;

  public final TextView billingCardTitle;

  public final ImageButton birthdayAddButton;

  public final TextView birthdayAddButtonDesc;

  public final ConstraintLayout birthdayCard;

  public final TextView birthdayCardText;

  public final TextView birthdayHeader;

  public final TextView birthdayHeaderEdit;

  public final ImageButton birthdayMoreButton;

  public final ConstraintLayout deliveryAddressCard;

  public final TextView deliveryAddressCardText;

  public final TextView deliveryAddressCardTitle;

  public final ConstraintLayout mailCard;

  public final ImageButton mailCardAddButton;

  public final TextView mailCardAddButtonDesc;

  public final ImageButton mailCardMoreButton;

  public final TextView mailCardText;

  public final TextView mailEdit;

  public final TextView mailHeader;

  public final ConstraintLayout numberCard;

  public final ImageButton numberCopyButton;

  public final TextView numberHeader;

  public final TextView numberText;

  public final ConstraintLayout officialAddressCard;

  public final ConstraintLayout personalDataCard;

  public final ImageButton personalDataAddButton;

  public final TextView personalDataAddButtonDesc;

  public final ImageButton personalDataMoreButton;

  public final TextView personalDataCardText;

  public final TextView personalDataHeader;

  public final TextView personalDataHeaderEdit;

  /**
   * Declared as a plain View rather than a concrete widget, so bind assigns the lookup result
   * without a cast and any view type carrying that id is accepted.
   */
  public final View dropShadow;

  /**
   * Refers to the same FrameLayout as root and getRoot(); the two are aliases, so changes made
   * through one show through the other.
   */
  public final FrameLayout rootLayout;

  /**
   * Private, so instances come only from bind; it copies each argument into its field without
   * checking, and relies on bind having already rejected nulls.
   */
  private AccountCardsBinding(FrameLayout root,
      ConstraintLayout addAddressCard, ImageButton addressCardAddButton,
      TextView addressCardAddButtonDesc, TextView addressCardText,
      TextView addressCardTitle, TextView addressHeader,
      TextView addressHeaderEdit, ImageButton addressCardMoreButton,
      ConstraintLayout billingAddressCard, TextView billingCardText,
      TextView billingCardTitle, ImageButton birthdayAddButton,
      TextView birthdayAddButtonDesc, ConstraintLayout birthdayCard,
      TextView birthdayCardText, TextView birthdayHeader,
      TextView birthdayHeaderEdit, ImageButton birthdayMoreButton,
      ConstraintLayout deliveryAddressCard, TextView deliveryAddressCardText,
      TextView deliveryAddressCardTitle, ConstraintLayout mailCard,
      ImageButton mailCardAddButton, TextView mailCardAddButtonDesc,
      ImageButton mailCardMoreButton, TextView mailCardText,
      TextView mailEdit, TextView mailHeader,
      ConstraintLayout numberCard, ImageButton numberCopyButton,
      TextView numberHeader, TextView numberText,
      ConstraintLayout officialAddressCard, ConstraintLayout personalDataCard,
      ImageButton personalDataAddButton, TextView personalDataAddButtonDesc,
      ImageButton personalDataMoreButton, TextView personalDataCardText,
      TextView personalDataHeader, TextView personalDataHeaderEdit,
      View dropShadow, FrameLayout rootLayout) {
    this.root = root;
    this.addAddressCard = addAddressCard;
    this.addressCardAddButton = addressCardAddButton;
    this.addressCardAddButtonDesc = addressCardAddButtonDesc;
    this.addressCardText = addressCardText;
    this.addressCardTitle = addressCardTitle;
    this.addressHeader = addressHeader;
    this.addressHeaderEdit = addressHeaderEdit;
    this.addressCardMoreButton = addressCardMoreButton;
    this.billingAddressCard = billingAddressCard;
    this.billingCardText = billingCardText;
    this.billingCardTitle = billingCardTitle;
    this.birthdayAddButton = birthdayAddButton;
    this.birthdayAddButtonDesc = birthdayAddButtonDesc;
    this.birthdayCard = birthdayCard;
    this.birthdayCardText = birthdayCardText;
    this.birthdayHeader = birthdayHeader;
    this.birthdayHeaderEdit = birthdayHeaderEdit;
    this.birthdayMoreButton = birthdayMoreButton;
    this.deliveryAddressCard = deliveryAddressCard;
    this.deliveryAddressCardText = deliveryAddressCardText;
    this.deliveryAddressCardTitle = deliveryAddressCardTitle;
    this.mailCard = mailCard;
    this.mailCardAddButton = mailCardAddButton;
    this.mailCardAddButtonDesc = mailCardAddButtonDesc;
    this.mailCardMoreButton = mailCardMoreButton;
    this.mailCardText = mailCardText;
    this.mailEdit = mailEdit;
    this.mailHeader = mailHeader;
    this.numberCard = numberCard;
    this.numberCopyButton = numberCopyButton;
    this.numberHeader = numberHeader;
    this.numberText = numberText;
    this.officialAddressCard = officialAddressCard;
    this.personalDataCard = personalDataCard;
    this.personalDataAddButton = personalDataAddButton;
    this.personalDataAddButtonDesc = personalDataAddButtonDesc;
    this.personalDataMoreButton = personalDataMoreButton;
    this.personalDataCardText = personalDataCardText;
    this.personalDataHeader = personalDataHeader;
    this.personalDataHeaderEdit = personalDataHeaderEdit;
    this.dropShadow = dropShadow;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the FrameLayout handed to bind; the narrower return type than View is allowed by
   * Java's covariant overriding, so callers get a FrameLayout without casting.
   */
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Precondition: rootView must contain every id looked up below and must itself be a FrameLayout;
   * a missing id ends in a NullPointerException, and a root of another type ends in a
   * ClassCastException, but only after all lookups succeed.
   */
  public static AccountCardsBinding bind(View rootView) {
    // Declared outside the labelled block and updated before every lookup, so after a break it
    // still holds the id of the view that was not found, which the error path turns into a
    // resource name.
    int id;
    // Every check inside breaks out of this labelled block on a null result, while the success
    // path returns from inside it, so control reaches the code after the block only when some
    // lookup failed.
    missingId: {
      id = ViewIds.accountAddAddressCard;
      // If a view with this id exists but is not a ConstraintLayout, the cast throws
      // ClassCastException here instead of the missing-view exception; the same holds for every
      // cast lookup below.
      ConstraintLayout addAddressCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // The null check follows each lookup so that a missing view is caught at once and named,
      // instead of surfacing later as a null field.
      if (addAddressCard == null) {
        break missingId;
      }

      id = ViewIds.accountAddressCardAddBtn;
      ImageButton addressCardAddButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressCardAddButton == null) {
        break missingId;
      }

      id = ViewIds.accountAddressCardAddBtnDesc;
      TextView addressCardAddButtonDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressCardAddButtonDesc == null) {
        break missingId;
      }

      id = ViewIds.accountAddressCardText;
      TextView addressCardText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressCardText == null) {
        break missingId;
      }

      id = ViewIds.accountAddressCardTitle;
      TextView addressCardTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressCardTitle == null) {
        break missingId;
      }

      id = ViewIds.accountAddressHeader;
      TextView addressHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = ViewIds.accountAddressHeaderEdit;
      TextView addressHeaderEdit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderEdit == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if, say, both this
      // button and the drop shadow were missing, the message would name only this id, since the
      // break happens here first.
      id = ViewIds.accountAdressCardMoreBtn;
      ImageButton addressCardMoreButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressCardMoreButton == null) {
        break missingId;
      }

      id = ViewIds.accountBillingAddressCard;
      ConstraintLayout billingAddressCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCard == null) {
        break missingId;
      }

      id = ViewIds.accountBillingCardText;
      TextView billingCardText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (billingCardText == null) {
        break missingId;
      }

      id = ViewIds.accountBillingCardTitle;
      TextView billingCardTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (billingCardTitle == null) {
        break missingId;
      }

      id = ViewIds.accountBirthdayAddBtn;
      ImageButton birthdayAddButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayAddButton == null) {
        break missingId;
      }

      id = ViewIds.accountBirthdayAddBtnDesc;
      TextView birthdayAddButtonDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayAddButtonDesc == null) {
        break missingId;
      }

      id = ViewIds.accountBirthdayCard;
      ConstraintLayout birthdayCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayCard == null) {
        break missingId;
      }

      id = ViewIds.accountBirthdayCardText;
      TextView birthdayCardText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayCardText == null) {
        break missingId;
      }

      id = ViewIds.accountBirthdayHeader;
      TextView birthdayHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayHeader == null) {
        break missingId;
      }

      id = ViewIds.accountBirthdayHeaderEdit;
      TextView birthdayHeaderEdit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayHeaderEdit == null) {
        break missingId;
      }

      id = ViewIds.accountBirthdayMoreBtn;
      ImageButton birthdayMoreButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayMoreButton == null) {
        break missingId;
      }

      // Any of these lookups failing leaves all the views found earlier unused; nothing is kept
      // from a failed bind.
      id = ViewIds.accountDeliveryAddressCard;
      ConstraintLayout deliveryAddressCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCard == null) {
        break missingId;
      }

      id = ViewIds.accountDeliveryAddressCardText;
      TextView deliveryAddressCardText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCardText == null) {
        break missingId;
      }

      id = ViewIds.accountDeliveryAddressCardTitle;
      TextView deliveryAddressCardTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCardTitle == null) {
        break missingId;
      }

      id = ViewIds.accountMailCard;
      ConstraintLayout mailCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailCard == null) {
        break missingId;
      }

      id = ViewIds.accountMailCardAddBtn;
      ImageButton mailCardAddButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailCardAddButton == null) {
        break missingId;
      }

      id = ViewIds.accountMailCardAddBtnDesc;
      TextView mailCardAddButtonDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailCardAddButtonDesc == null) {
        break missingId;
      }

      id = ViewIds.accountMailCardMoreBtn;
      ImageButton mailCardMoreButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailCardMoreButton == null) {
        break missingId;
      }

      id = ViewIds.accountMailCardText;
      TextView mailCardText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailCardText == null) {
        break missingId;
      }

      id = ViewIds.accountMailEdit;
      TextView mailEdit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailEdit == null) {
        break missingId;
      }

      id = ViewIds.accountMailHeader;
      TextView mailHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailHeader == null) {
        break missingId;
      }

      // The same pattern repeats for every card: id is updated first, then the lookup and null
      // check, so a failure at any step reports the id being searched for at that step.
      id = ViewIds.accountNumberCard;
      ConstraintLayout numberCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numberCard == null) {
        break missingId;
      }

      id = ViewIds.accountNumberCopyBtn;
      ImageButton numberCopyButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numberCopyButton == null) {
        break missingId;
      }

      id = ViewIds.accountNumberHeader;
      TextView numberHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numberHeader == null) {
        break missingId;
      }

      id = ViewIds.accountNumberText;
      TextView numberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = ViewIds.accountOfficialAddressCard;
      ConstraintLayout officialAddressCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (officialAddressCard == null) {
        break missingId;
      }

      id = ViewIds.accountPersonalDataCard;
      ConstraintLayout personalDataCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalDataCard == null) {
        break missingId;
      }

      id = ViewIds.accountPersonalDataCardAddBtn;
      ImageButton personalDataAddButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalDataAddButton == null) {
        break missingId;
      }

      id = ViewIds.accountPersonalDataCardAddBtnDesc;
      TextView personalDataAddButtonDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalDataAddButtonDesc == null) {
        break missingId;
      }

      id = ViewIds.accountPersonalDataCardMoreBtn;
      ImageButton personalDataMoreButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalDataMoreButton == null) {
        break missingId;
      }

      id = ViewIds.accountPersonalDataCardText;
      TextView personalDataCardText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalDataCardText == null) {
        break missingId;
      }

      id = ViewIds.accountPersonalDataHeader;
      TextView personalDataHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalDataHeader == null) {
        break missingId;
      }

      id = ViewIds.accountPersonalDataHeaderEdit;
      TextView personalDataHeaderEdit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalDataHeaderEdit == null) {
        break missingId;
      }

      // The only lookup without a cast; as with the typed lookups, a null result still breaks out
      // to the error path.
      id = ViewIds.dropshadow;
      View dropShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      // Reached only after all lookups have returned non-null views; this cast is where a root
      // view that is not a FrameLayout would fail.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly; many neighbours share the
      // TextView or ImageButton type, so swapping two would still compile but would put the wrong
      // view in a field. The root is cast again here and also passed as rootLayout, so the binding
      // holds the same view twice.
      return new AccountCardsBinding((FrameLayout) rootView, addAddressCard, addressCardAddButton,
          addressCardAddButtonDesc, addressCardText, addressCardTitle, addressHeader,
          addressHeaderEdit, addressCardMoreButton, billingAddressCard, billingCardText,
          billingCardTitle, birthdayAddButton, birthdayAddButtonDesc, birthdayCard, birthdayCardText,
          birthdayHeader, birthdayHeaderEdit, birthdayMoreButton, deliveryAddressCard,
          deliveryAddressCardText, deliveryAddressCardTitle, mailCard, mailCardAddButton,
          mailCardAddButtonDesc, mailCardMoreButton, mailCardText, mailEdit, mailHeader, numberCard,
          numberCopyButton, numberHeader, numberText, officialAddressCard, personalDataCard,
          personalDataAddButton, personalDataAddButtonDesc, personalDataMoreButton,
          personalDataCardText, personalDataHeader, personalDataHeaderEdit, dropShadow,
          rootLayout);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, so the
    // message names the view; getResourceName throws Resources.NotFoundException if the id is not
    // a known resource, and that exception would replace the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, so a layout missing any of
    // these views fails at bind time instead of at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
