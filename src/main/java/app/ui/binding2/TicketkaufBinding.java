/*
 * Holds typed references to the views of a ticket purchase screen and builds them all in one pass
 * from an already inflated root view. The static bind method looks up each descendant by ID in a
 * fixed order. It wraps six included sections in their own binding objects: three of the
 * TicketkaufDetailsBinding type and one each of the PelteLin, address and payment method item
 * types. It then passes everything to the private constructor, which only stores the values. If
 * any ID is absent, bind stops at the first missing one and throws a NullPointerException naming
 * it, so no instance exists with a missing looked-up view. The root itself also serves as the
 * ticketOrderLayout field and is what getRoot returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tortatra.ui.ViewIds;
import db.vendo.android.vendigator.core.commons.view.newsletter.NewsletterCardView;

/**
 * Instances are created only through bind, because the constructor is private; callers then read
 * the public final fields directly, and none of them can be reassigned after construction.
 */
public final class TicketkaufBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind casts the View it receives to ConstraintLayout before storing
   * it here, so the stored root is always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView peltelinUsedHeader;

  @NonNull
  public final ImageView peltelinUsedIcon;

  @NonNull
  public final ConstraintLayout peltelinUsedListLayout;

  @NonNull
  public final TextView peltelinUsedListText;

  /**
   * Not a separate child view: bind fills this with the same root object held in rootView, so
   * changes made through either field affect one and the same layout.
   */
  @NonNull
  public final ConstraintLayout ticketOrderLayout;

  /**
   * Typed as the AppCompat SwitchCompat, so callers get its API without casting; bind fails here
   * only if the ID is absent, not if the view has another class.
   */
  @NonNull
  public final SwitchCompat ticketOrderSendOnlineTicketSwitch;

  @NonNull
  public final ConstraintLayout ticketOrderSendOnlineTicketToggleLayout;

  @NonNull
  public final View ticketkaufAddVelvilixDivider;

  @NonNull
  public final TextView ticketkaufAdditionalTravelerText;

  /**
   * A nested binding for an included layout rather than a view; its own child views are reached
   * through this object's fields, not through this class.
   */
  @NonNull
  public final TicketkaufPelteLinBinding ticketkaufPelteLinLayout;

  /**
   * One of three fields sharing the TicketkaufDetailsBinding type; each was bound to a different
   * included view, so they are independent objects even though their fields have the same names.
   */
  @NonNull
  public final TicketkaufDetailsBinding ticketkaufTortaTraDetails;

  @NonNull
  public final TextView ticketkaufBedingungenText;

  /**
   * Nested binding for the included address block, created in bind by passing the included root
   * view to TicketAddressBinding.bind.
   */
  @NonNull
  public final TicketAddressBinding ticketkaufBillingAddress;

  @NonNull
  public final TextView ticketkaufBookForAnotherPerson;

  @NonNull
  public final ConstraintLayout ticketkaufConnectionLayout;

  @NonNull
  public final TextView ticketkaufGesamtpreis;

  @NonNull
  public final TextView ticketkaufGesamtpreisLabel;

  /**
   * Only the list view itself is stored here; bind sets no adapter or layout manager, so the
   * caller must do that before the list shows anything.
   */
  @NonNull
  public final RecyclerView ticketkaufVelvilixListView;

  @NonNull
  public final ImageView ticketkaufGutscheineIcon;

  @NonNull
  public final ConstraintLayout ticketkaufGutscheineLayout;

  @NonNull
  public final TextView ticketkaufGutscheineText;

  @NonNull
  public final LinearLayout ticketkaufKatalogKonditionenContainer;

  @NonNull
  public final View ticketkaufKatalogKonditionenShadow;

  @NonNull
  public final TextView ticketkaufMehrwertsteuerLabel;

  @NonNull
  public final ImageView ticketkaufNavigateToGutscheine;

  @NonNull
  public final ImageView ticketkaufNavigateToWelvovelDetailsIcon;

  /**
   * Typed as the app's NewsletterCardView; the lookup relies on the layout declaring that class
   * for this ID.
   */
  @NonNull
  public final NewsletterCardView ticketkaufNewsletterKachel;

  /**
   * Bound from the ticketkaufQuameZaHinfahrt include; shares its type with
   * ticketkaufQuameZaRueckfahrt and ticketkaufTortaTraDetails but is a separate instance.
   */
  @NonNull
  public final TicketkaufDetailsBinding ticketkaufQuameZaHinfahrt;

  @NonNull
  public final TicketkaufDetailsBinding ticketkaufQuameZaRueckfahrt;

  @NonNull
  public final TextView ticketkaufReiseHeader;

  @NonNull
  public final TextView ticketkaufReiseTravellerErrorText;

  @NonNull
  public final ImageView ticketkaufReiseTravellerIcon;

  @NonNull
  public final TextView ticketkaufReiseTravellerText;

  @NonNull
  public final ConstraintLayout ticketkaufWelvovelDetailsContainer;

  @NonNull
  public final ConstraintLayout ticketkaufWelvovelDritteContainer;

  @NonNull
  public final View ticketkaufWelvovelDritteDivider;

  @NonNull
  public final ImageView ticketkaufWelvovelDritteIcon;

  @NonNull
  public final TextView ticketkaufWelvovelDritteLine1;

  @NonNull
  public final TextView ticketkaufWelvovelDritteLine2;

  @NonNull
  public final ImageView ticketkaufWelvovelDritteNavIcon;

  @NonNull
  public final TextView ticketkaufWelvovelPersonHeader;

  /**
   * Found among the root's descendants like any other child, so it sits inside the root
   * ConstraintLayout, not above it.
   */
  @NonNull
  public final NestedScrollView ticketkaufScrollView;

  @NonNull
  public final View ticketkaufSendOnlineTicketShadow;

  @NonNull
  public final TextView ticketkaufTeilpreisLabel;

  @NonNull
  public final TextView ticketkaufWeitereOptionenHeader;

  @NonNull
  public final LinearLayout ticketkaufWeitereOptionenLayout;

  @NonNull
  public final View ticketkaufWeitereOptionenShadow;

  @NonNull
  public final TextView ticketkaufRenrevelHeader;

  /**
   * Nested binding for the included payment method item, so its inner views are accessed as
   * ticketkaufRenrevelItem's fields.
   */
  @NonNull
  public final PaymentMethodItemBinding ticketkaufRenrevelItem;

  @NonNull
  public final LinearLayout ticketkaufRenrevelLayout;

  @NonNull
  public final View ticketkaufZusammenfassungShadow;

  /**
   * Found in bind under the ID ticketorderBuyButton, so the field name does not match the layout
   * ID; search the layout for that ID when changing it.
   */
  @NonNull
  public final Button buyButton;

  /**
   * Likewise found under the ID ticketorderCancelButton rather than under a cancelButton ID.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * Performs no checks of its own; it depends on bind having already rejected every null, and the
   * argument order must match the parameter order exactly, because many neighbouring parameters
   * share the same type and a swap would still compile.
   */
  private TicketkaufBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView peltelinUsedHeader, @NonNull ImageView peltelinUsedIcon,
      @NonNull ConstraintLayout peltelinUsedListLayout, @NonNull TextView peltelinUsedListText,
      @NonNull ConstraintLayout ticketOrderLayout,
      @NonNull SwitchCompat ticketOrderSendOnlineTicketSwitch,
      @NonNull ConstraintLayout ticketOrderSendOnlineTicketToggleLayout,
      @NonNull View ticketkaufAddVelvilixDivider,
      @NonNull TextView ticketkaufAdditionalTravelerText,
      @NonNull TicketkaufPelteLinBinding ticketkaufPelteLinLayout,
      @NonNull TicketkaufDetailsBinding ticketkaufTortaTraDetails,
      @NonNull TextView ticketkaufBedingungenText,
      @NonNull TicketAddressBinding ticketkaufBillingAddress,
      @NonNull TextView ticketkaufBookForAnotherPerson,
      @NonNull ConstraintLayout ticketkaufConnectionLayout,
      @NonNull TextView ticketkaufGesamtpreis, @NonNull TextView ticketkaufGesamtpreisLabel,
      @NonNull RecyclerView ticketkaufVelvilixListView, @NonNull ImageView ticketkaufGutscheineIcon,
      @NonNull ConstraintLayout ticketkaufGutscheineLayout,
      @NonNull TextView ticketkaufGutscheineText,
      @NonNull LinearLayout ticketkaufKatalogKonditionenContainer,
      @NonNull View ticketkaufKatalogKonditionenShadow,
      @NonNull TextView ticketkaufMehrwertsteuerLabel,
      @NonNull ImageView ticketkaufNavigateToGutscheine,
      @NonNull ImageView ticketkaufNavigateToWelvovelDetailsIcon,
      @NonNull NewsletterCardView ticketkaufNewsletterKachel,
      @NonNull TicketkaufDetailsBinding ticketkaufQuameZaHinfahrt,
      @NonNull TicketkaufDetailsBinding ticketkaufQuameZaRueckfahrt,
      @NonNull TextView ticketkaufReiseHeader, @NonNull TextView ticketkaufReiseTravellerErrorText,
      @NonNull ImageView ticketkaufReiseTravellerIcon, @NonNull TextView ticketkaufReiseTravellerText,
      @NonNull ConstraintLayout ticketkaufWelvovelDetailsContainer,
      @NonNull ConstraintLayout ticketkaufWelvovelDritteContainer,
      @NonNull View ticketkaufWelvovelDritteDivider,
      @NonNull ImageView ticketkaufWelvovelDritteIcon,
      @NonNull TextView ticketkaufWelvovelDritteLine1,
      @NonNull TextView ticketkaufWelvovelDritteLine2,
      @NonNull ImageView ticketkaufWelvovelDritteNavIcon,
      @NonNull TextView ticketkaufWelvovelPersonHeader,
      @NonNull NestedScrollView ticketkaufScrollView,
      @NonNull View ticketkaufSendOnlineTicketShadow, @NonNull TextView ticketkaufTeilpreisLabel,
      @NonNull TextView ticketkaufWeitereOptionenHeader,
      @NonNull LinearLayout ticketkaufWeitereOptionenLayout,
      @NonNull View ticketkaufWeitereOptionenShadow,
      @NonNull TextView ticketkaufRenrevelHeader,
      @NonNull PaymentMethodItemBinding ticketkaufRenrevelItem,
      @NonNull LinearLayout ticketkaufRenrevelLayout,
      @NonNull View ticketkaufZusammenfassungShadow, @NonNull Button buyButton,
      @NonNull Button cancelButton) {
    // Plain field assignments only; nothing is inflated, attached or configured here, so building
    // the object has no effect on the view tree.
    this.rootView = rootView;
    this.peltelinUsedHeader = peltelinUsedHeader;
    this.peltelinUsedIcon = peltelinUsedIcon;
    this.peltelinUsedListLayout = peltelinUsedListLayout;
    this.peltelinUsedListText = peltelinUsedListText;
    this.ticketOrderLayout = ticketOrderLayout;
    this.ticketOrderSendOnlineTicketSwitch = ticketOrderSendOnlineTicketSwitch;
    this.ticketOrderSendOnlineTicketToggleLayout = ticketOrderSendOnlineTicketToggleLayout;
    this.ticketkaufAddVelvilixDivider = ticketkaufAddVelvilixDivider;
    this.ticketkaufAdditionalTravelerText = ticketkaufAdditionalTravelerText;
    this.ticketkaufPelteLinLayout = ticketkaufPelteLinLayout;
    this.ticketkaufTortaTraDetails = ticketkaufTortaTraDetails;
    this.ticketkaufBedingungenText = ticketkaufBedingungenText;
    this.ticketkaufBillingAddress = ticketkaufBillingAddress;
    this.ticketkaufBookForAnotherPerson = ticketkaufBookForAnotherPerson;
    this.ticketkaufConnectionLayout = ticketkaufConnectionLayout;
    this.ticketkaufGesamtpreis = ticketkaufGesamtpreis;
    this.ticketkaufGesamtpreisLabel = ticketkaufGesamtpreisLabel;
    this.ticketkaufVelvilixListView = ticketkaufVelvilixListView;
    this.ticketkaufGutscheineIcon = ticketkaufGutscheineIcon;
    this.ticketkaufGutscheineLayout = ticketkaufGutscheineLayout;
    this.ticketkaufGutscheineText = ticketkaufGutscheineText;
    this.ticketkaufKatalogKonditionenContainer = ticketkaufKatalogKonditionenContainer;
    this.ticketkaufKatalogKonditionenShadow = ticketkaufKatalogKonditionenShadow;
    this.ticketkaufMehrwertsteuerLabel = ticketkaufMehrwertsteuerLabel;
    this.ticketkaufNavigateToGutscheine = ticketkaufNavigateToGutscheine;
    this.ticketkaufNavigateToWelvovelDetailsIcon = ticketkaufNavigateToWelvovelDetailsIcon;
    this.ticketkaufNewsletterKachel = ticketkaufNewsletterKachel;
    this.ticketkaufQuameZaHinfahrt = ticketkaufQuameZaHinfahrt;
    this.ticketkaufQuameZaRueckfahrt = ticketkaufQuameZaRueckfahrt;
    this.ticketkaufReiseHeader = ticketkaufReiseHeader;
    this.ticketkaufReiseTravellerErrorText = ticketkaufReiseTravellerErrorText;
    this.ticketkaufReiseTravellerIcon = ticketkaufReiseTravellerIcon;
    this.ticketkaufReiseTravellerText = ticketkaufReiseTravellerText;
    this.ticketkaufWelvovelDetailsContainer = ticketkaufWelvovelDetailsContainer;
    this.ticketkaufWelvovelDritteContainer = ticketkaufWelvovelDritteContainer;
    this.ticketkaufWelvovelDritteDivider = ticketkaufWelvovelDritteDivider;
    this.ticketkaufWelvovelDritteIcon = ticketkaufWelvovelDritteIcon;
    this.ticketkaufWelvovelDritteLine1 = ticketkaufWelvovelDritteLine1;
    this.ticketkaufWelvovelDritteLine2 = ticketkaufWelvovelDritteLine2;
    this.ticketkaufWelvovelDritteNavIcon = ticketkaufWelvovelDritteNavIcon;
    this.ticketkaufWelvovelPersonHeader = ticketkaufWelvovelPersonHeader;
    this.ticketkaufScrollView = ticketkaufScrollView;
    this.ticketkaufSendOnlineTicketShadow = ticketkaufSendOnlineTicketShadow;
    this.ticketkaufTeilpreisLabel = ticketkaufTeilpreisLabel;
    this.ticketkaufWeitereOptionenHeader = ticketkaufWeitereOptionenHeader;
    this.ticketkaufWeitereOptionenLayout = ticketkaufWeitereOptionenLayout;
    this.ticketkaufWeitereOptionenShadow = ticketkaufWeitereOptionenShadow;
    this.ticketkaufRenrevelHeader = ticketkaufRenrevelHeader;
    this.ticketkaufRenrevelItem = ticketkaufRenrevelItem;
    this.ticketkaufRenrevelLayout = ticketkaufRenrevelLayout;
    this.ticketkaufZusammenfassungShadow = ticketkaufZusammenfassungShadow;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that ticketOrderLayout holds, since bind stores the root in both.
    return rootView;
  }

  /**
   * Takes a root that is already inflated, looks up every required view beneath it, and returns a
   * fully populated binding. It throws a ClassCastException if the root is not a ConstraintLayout,
   * and a NullPointerException naming the first missing ID otherwise.
   */
  @NonNull
  public static TicketkaufBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message below reports.
    int id;
    // Each failed lookup leaves this block with break instead of returning, so control skips the
    // constructor call and falls through to the shared error handling after the block. Only a
    // complete run reaches the return statement.
    missingId: {
      id = ViewIds.peltelinUsedHeader;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // returns null when nothing carries the ID. Lookups run in this fixed order, so a layout
      // missing several IDs reports only the first one reached.
      TextView peltelinUsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (peltelinUsedHeader == null) {
        break missingId;
      }

      id = ViewIds.peltelinUsedIcon;
      ImageView peltelinUsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (peltelinUsedIcon == null) {
        break missingId;
      }

      id = ViewIds.peltelinUsedListLayout;
      ConstraintLayout peltelinUsedListLayout = ViewBindings.findChildViewById(rootView, id);
      if (peltelinUsedListLayout == null) {
        break missingId;
      }

      id = ViewIds.peltelinUsedListText;
      TextView peltelinUsedListText = ViewBindings.findChildViewById(rootView, id);
      if (peltelinUsedListText == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is cast and reused. It is cast here, before the
      // later lookups run, so a root of the wrong class fails with a ClassCastException before any
      // missing ID can be reported.
      ConstraintLayout ticketOrderLayout = (ConstraintLayout) rootView;

      id = ViewIds.ticketOrderSendOnlineTicketSwitch;
      // The result is assigned without a cast because findChildViewById is generic; if the found
      // view has an unrelated class, the failure comes as a ClassCastException at this assignment,
      // not as the missing ID error.
      SwitchCompat ticketOrderSendOnlineTicketSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderSendOnlineTicketSwitch == null) {
        break missingId;
      }

      id = ViewIds.ticketOrderSendOnlineTicketToggleLayout;
      ConstraintLayout ticketOrderSendOnlineTicketToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderSendOnlineTicketToggleLayout == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufAddVelvilixDivider;
      View ticketkaufAddVelvilixDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufAddVelvilixDivider == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufAdditionalTravelerText;
      TextView ticketkaufAdditionalTravelerText = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufAdditionalTravelerText == null) {
        break missingId;
      }

      // Looked up as a plain View because the included layout is consumed by
      // TicketkaufPelteLinBinding. Only the resulting binding is kept, not this view reference.
      id = ViewIds.ticketkaufPelteLinLayout;
      View ticketkaufPelteLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, in the middle of the outer sequence, so if the include
      // lacks one of its own required children, that nested call can throw before the later outer
      // lookups are attempted.
      TicketkaufPelteLinBinding pelteLinBinding = TicketkaufPelteLinBinding.bind(ticketkaufPelteLinLayout);

      id = ViewIds.ticketkaufTortaTraDetails;
      // Same pattern as the PelteLin include: find the include root as a plain View, abort on
      // null, then pass it to the nested bind method.
      View ticketkaufTortaTraDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufTortaTraDetails == null) {
        break missingId;
      }
      // The first of three TicketkaufDetailsBinding.bind calls; each gets a different include
      // root, so the three resulting bindings never share views.
      TicketkaufDetailsBinding tortaTraDetailsBinding = TicketkaufDetailsBinding.bind(ticketkaufTortaTraDetails);

      id = ViewIds.ticketkaufBedingungenText;
      TextView ticketkaufBedingungenText = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufBedingungenText == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufBillingAddress;
      // The include root is found here, and TicketAddressBinding.bind is given only that subtree,
      // so its lookups cannot pick up same-named views elsewhere in this screen.
      View ticketkaufBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufBillingAddress == null) {
        break missingId;
      }
      // Only the binding is passed to the constructor, not ticketkaufBillingAddress itself; the
      // raw view reference ends at the end of bind.
      TicketAddressBinding billingAddressBinding = TicketAddressBinding.bind(ticketkaufBillingAddress);

      id = ViewIds.ticketkaufBookForAnotherPerson;
      TextView ticketkaufBookForAnotherPerson = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufBookForAnotherPerson == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufConnectionLayout;
      ConstraintLayout ticketkaufConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufConnectionLayout == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufGesamtpreis;
      TextView ticketkaufGesamtpreis = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufGesamtpreis == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufGesamtpreisLabel;
      TextView ticketkaufGesamtpreisLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufGesamtpreisLabel == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufVelvilixListView;
      // The lookup only confirms the list exists; its contents are left to the caller.
      RecyclerView ticketkaufVelvilixListView = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufVelvilixListView == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufGutscheineIcon;
      ImageView ticketkaufGutscheineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufGutscheineIcon == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufGutscheineLayout;
      ConstraintLayout ticketkaufGutscheineLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufGutscheineLayout == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufGutscheineText;
      TextView ticketkaufGutscheineText = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufGutscheineText == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufKatalogKonditionenContainer;
      LinearLayout ticketkaufKatalogKonditionenContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufKatalogKonditionenContainer == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufKatalogKonditionenShadow;
      View ticketkaufKatalogKonditionenShadow = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufKatalogKonditionenShadow == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufMehrwertsteuerLabel;
      TextView ticketkaufMehrwertsteuerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufMehrwertsteuerLabel == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufNavigateToGutscheine;
      ImageView ticketkaufNavigateToGutscheine = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufNavigateToGutscheine == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufNavigateToWelvovelDetailsIcon;
      ImageView ticketkaufNavigateToWelvovelDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufNavigateToWelvovelDetailsIcon == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufNewsletterKachel;
      // A missing newsletter view aborts the whole bind just like a core view would; there is no
      // optional branch anywhere in this method.
      NewsletterCardView ticketkaufNewsletterKachel = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufNewsletterKachel == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufQuameZaHinfahrt;
      // The outbound and return includes are looked up separately by their own IDs; if one of them
      // is absent, the whole bind fails, even though their bindings are of the same type.
      View ticketkaufQuameZaHinfahrt = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufQuameZaHinfahrt == null) {
        break missingId;
      }
      // Stored locally under a shorter name and passed to the constructor in the
      // ticketkaufQuameZaHinfahrt position.
      TicketkaufDetailsBinding hinfahrtBinding = TicketkaufDetailsBinding.bind(ticketkaufQuameZaHinfahrt);

      id = ViewIds.ticketkaufQuameZaRueckfahrt;
      View ticketkaufQuameZaRueckfahrt = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufQuameZaRueckfahrt == null) {
        break missingId;
      }
      // Stored as rueckfahrtBinding and passed in the ticketkaufQuameZaRueckfahrt position;
      // swapping these two in the constructor call would still compile, because both have the same
      // type.
      TicketkaufDetailsBinding rueckfahrtBinding = TicketkaufDetailsBinding.bind(ticketkaufQuameZaRueckfahrt);

      id = ViewIds.ticketkaufReiseHeader;
      TextView ticketkaufReiseHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufReiseHeader == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufReiseTravellerErrorText;
      TextView ticketkaufReiseTravellerErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufReiseTravellerErrorText == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufReiseTravellerIcon;
      ImageView ticketkaufReiseTravellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufReiseTravellerIcon == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufReiseTravellerText;
      TextView ticketkaufReiseTravellerText = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufReiseTravellerText == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWelvovelDetailsContainer;
      ConstraintLayout ticketkaufWelvovelDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWelvovelDetailsContainer == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWelvovelDritteContainer;
      // The Welvovel Dritte group (container, divider, icon, two text lines and nav icon) is
      // looked up one view at a time, with no nested binding, so each of its views is a top-level
      // field here.
      ConstraintLayout ticketkaufWelvovelDritteContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWelvovelDritteContainer == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWelvovelDritteDivider;
      View ticketkaufWelvovelDritteDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWelvovelDritteDivider == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWelvovelDritteIcon;
      ImageView ticketkaufWelvovelDritteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWelvovelDritteIcon == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWelvovelDritteLine1;
      TextView ticketkaufWelvovelDritteLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWelvovelDritteLine1 == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWelvovelDritteLine2;
      TextView ticketkaufWelvovelDritteLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWelvovelDritteLine2 == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWelvovelDritteNavIcon;
      ImageView ticketkaufWelvovelDritteNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWelvovelDritteNavIcon == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWelvovelPersonHeader;
      TextView ticketkaufWelvovelPersonHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWelvovelPersonHeader == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufScrollView;
      // The scroll view is required like every other view; its position in the lookup order
      // affects only which ID is named when several are missing.
      NestedScrollView ticketkaufScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufScrollView == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufSendOnlineTicketShadow;
      View ticketkaufSendOnlineTicketShadow = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufSendOnlineTicketShadow == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufTeilpreisLabel;
      TextView ticketkaufTeilpreisLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufTeilpreisLabel == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWeitereOptionenHeader;
      TextView ticketkaufWeitereOptionenHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWeitereOptionenHeader == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWeitereOptionenLayout;
      LinearLayout ticketkaufWeitereOptionenLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWeitereOptionenLayout == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufWeitereOptionenShadow;
      View ticketkaufWeitereOptionenShadow = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufWeitereOptionenShadow == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufRenrevelHeader;
      TextView ticketkaufRenrevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufRenrevelHeader == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufRenrevelItem;
      // The payment method include follows the same find-then-bind pattern: null aborts with this
      // ID, otherwise its subtree goes to PaymentMethodItemBinding.bind.
      View ticketkaufRenrevelItem = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufRenrevelItem == null) {
        break missingId;
      }
      // As with the other nested binds, a missing view inside this include is reported by
      // PaymentMethodItemBinding.bind itself, not by the error text built below.
      PaymentMethodItemBinding renrevelItemBinding = PaymentMethodItemBinding.bind(ticketkaufRenrevelItem);

      id = ViewIds.ticketkaufRenrevelLayout;
      LinearLayout ticketkaufRenrevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufRenrevelLayout == null) {
        break missingId;
      }

      id = ViewIds.ticketkaufZusammenfassungShadow;
      View ticketkaufZusammenfassungShadow = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufZusammenfassungShadow == null) {
        break missingId;
      }

      id = ViewIds.ticketorderBuyButton;
      // The local variable and field are named buyButton, but the ID is ticketorderBuyButton; the
      // error message after the block would show the ID's resource name.
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = ViewIds.ticketorderCancelButton;
      // Last lookup; once this succeeds, every required reference is known to be non-null and the
      // constructor can be called.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView parameter, while ticketOrderLayout
      // passes the earlier cast of the same object. Nested bindings are passed in place of their
      // include views, so the argument list mirrors the constructor's parameter order one to one.
      return new TicketkaufBinding((ConstraintLayout) rootView, peltelinUsedHeader,
          peltelinUsedIcon, peltelinUsedListLayout, peltelinUsedListText, ticketOrderLayout,
          ticketOrderSendOnlineTicketSwitch, ticketOrderSendOnlineTicketToggleLayout,
          ticketkaufAddVelvilixDivider, ticketkaufAdditionalTravelerText, pelteLinBinding,
          tortaTraDetailsBinding, ticketkaufBedingungenText, billingAddressBinding,
          ticketkaufBookForAnotherPerson,
          ticketkaufConnectionLayout, ticketkaufGesamtpreis, ticketkaufGesamtpreisLabel,
          ticketkaufVelvilixListView, ticketkaufGutscheineIcon, ticketkaufGutscheineLayout,
          ticketkaufGutscheineText, ticketkaufKatalogKonditionenContainer,
          ticketkaufKatalogKonditionenShadow, ticketkaufMehrwertsteuerLabel,
          ticketkaufNavigateToGutscheine, ticketkaufNavigateToWelvovelDetailsIcon,
          ticketkaufNewsletterKachel, hinfahrtBinding, rueckfahrtBinding, ticketkaufReiseHeader,
          ticketkaufReiseTravellerErrorText, ticketkaufReiseTravellerIcon,
          ticketkaufReiseTravellerText, ticketkaufWelvovelDetailsContainer,
          ticketkaufWelvovelDritteContainer, ticketkaufWelvovelDritteDivider,
          ticketkaufWelvovelDritteIcon, ticketkaufWelvovelDritteLine1,
          ticketkaufWelvovelDritteLine2, ticketkaufWelvovelDritteNavIcon,
          ticketkaufWelvovelPersonHeader, ticketkaufScrollView, ticketkaufSendOnlineTicketShadow,
          ticketkaufTeilpreisLabel, ticketkaufWeitereOptionenHeader,
          ticketkaufWeitereOptionenLayout, ticketkaufWeitereOptionenShadow,
          ticketkaufRenrevelHeader, renrevelItemBinding, ticketkaufRenrevelLayout,
          ticketkaufZusammenfassungShadow, buyButton, cancelButton);
    }
    // Reached only through a break. getResourceName turns the integer ID left in id into its full
    // resource name, so the message shows a readable name; for example, if the gutscheine icon
    // were missing, the message would end with the resource name of
    // ViewIds.ticketkaufGutscheineIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for an absent view, so callers see a layout that does not
    // match this binding as an unchecked failure at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
