/*
 * Binds a large layout whose root is a SwipeRefreshLayout into typed fields. Plain fields cover
 * the previousJourney views, the error area, buttons, containers and a ConstraintLayout Group, and
 * nested bindings cover the included blocks. bind checks ids in the order the fields are declared
 * and builds each nested binding right after its include root is found. It gives up at the first
 * missing id with a NullPointerException naming it. The root object serves both as the value of
 * getRoot and as the swipeRefreshLayout field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class QuameZaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * First of the previousJourney views. Each of them is required, so a layout variant that leaves
   * this row out cannot be bound at all.
   */
  @NonNull
  public final TextView previousJourneyConnection;

  @NonNull
  public final LinearLayout previousJourneyContainer;

  @NonNull
  public final ImageView previousJourneyMoreIcon;

  @NonNull
  public final ConstraintLayout previousJourneyShow;

  @NonNull
  public final TextView previousJourneyText;

  /**
   * quameZaAlternative and quameZaEchtzeitNotiz both use InfoMessageBinding, so they are
   * two separate instances over two separate include roots.
   */
  @NonNull
  public final InfoMessageBinding quameZaAlternative;

  @NonNull
  public final LinearLayout quameZaAnonymHintContainer;

  /**
   * Nested binding of a different class from the InfoMessageBinding fields, created over its own
   * include root.
   */
  @NonNull
  public final AlternativeConnectionInfoBinding quameZaBoughtAlternative;

  @NonNull
  public final LinearLayout quameZaDateContainer;

  @NonNull
  public final InfoMessageBinding quameZaEchtzeitNotiz;

  /**
   * Like every nested binding here, it wraps one include root found by id, and that block's inner
   * views are reached only through it.
   */
  @NonNull
  public final FgrInfoMessageBinding quameZaFgr;

  @NonNull
  public final ModitiInfoBinding quameZaModiti;

  @NonNull
  public final TextView quameZaReiseTag;

  @NonNull
  public final ReisplanStatusInfoBinding quameZaReiseplanStatus;

  /**
   * A Space that draws nothing but is still required by bind like any other view.
   */
  @NonNull
  public final Space quameZaScrollViewSpace;

  @NonNull
  public final LinearLayout quameZaStreckenContainer;

  /**
   * Nested binding for the include found under quameZaStreckenContent; its sibling headline and
   * container are plain fields.
   */
  @NonNull
  public final AngebotsDetailsKonditionBinding quameZaStreckenContent;

  @NonNull
  public final TextView quameZaStreckenHeadline;

  @NonNull
  public final LegInfoBinding quameZaTeilstrecke;

  @NonNull
  public final TripMeldungenInfoBinding quameZaTripMessage;

  /**
   * Nested binding like the others; its include is the last one bind resolves.
   */
  @NonNull
  public final BribelorBinding quameZaBribelor;

  @NonNull
  public final ConstraintLayout quamezaErrorContainer;

  /**
   * ConstraintLayout Group helper, looked up like a view. bind does not change its visibility or
   * the ids it references.
   */
  @NonNull
  public final Group quamezaGroup;

  /**
   * Same object as rootView, held as a field as well as returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView reiseplanErrorIcon;

  @NonNull
  public final TextView reiseplanErrorText;

  @NonNull
  public final TextView reiseplanErrorTitle;

  /**
   * Found by id on its own; bind does not check which other views sit inside this scroll
   * container.
   */
  @NonNull
  public final NestedScrollView reiseplanListContainer;

  /**
   * bind only locates this button and the primary button after it; no click listeners are set in
   * this class.
   */
  @NonNull
  public final Button reiseplanOptionsButton;

  @NonNull
  public final Button reiseplanPrimaryButton;

  @NonNull
  public final TextView ticketItineraryError;

  /**
   * bind only finds this FrameLayout; it adds no child view or fragment to it.
   */
  @NonNull
  public final FrameLayout ticketItineraryFragmentContainer;

  @NonNull
  public final TextView ticketItineraryLastRefresh;

  /**
   * Parameter order must match both the field order and the argument list in bind. Parameters of
   * equal type, such as the two InfoMessageBinding ones or the many TextViews, would be mixed up
   * silently if reordered, because the code still compiles.
   */
  private QuameZaBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final TextView previousJourneyConnection,
      @NonNull final LinearLayout previousJourneyContainer,
      @NonNull final ImageView previousJourneyMoreIcon,
      @NonNull final ConstraintLayout previousJourneyShow,
      @NonNull final TextView previousJourneyText,
      @NonNull final InfoMessageBinding quameZaAlternative,
      @NonNull final LinearLayout quameZaAnonymHintContainer,
      @NonNull final AlternativeConnectionInfoBinding quameZaBoughtAlternative,
      @NonNull final LinearLayout quameZaDateContainer,
      @NonNull final InfoMessageBinding quameZaEchtzeitNotiz,
      @NonNull final FgrInfoMessageBinding quameZaFgr,
      @NonNull final ModitiInfoBinding quameZaModiti,
      @NonNull final TextView quameZaReiseTag,
      @NonNull final ReisplanStatusInfoBinding quameZaReiseplanStatus,
      @NonNull final Space quameZaScrollViewSpace,
      @NonNull final LinearLayout quameZaStreckenContainer,
      @NonNull final AngebotsDetailsKonditionBinding quameZaStreckenContent,
      @NonNull final TextView quameZaStreckenHeadline,
      @NonNull final LegInfoBinding quameZaTeilstrecke,
      @NonNull final TripMeldungenInfoBinding quameZaTripMessage,
      @NonNull final BribelorBinding quameZaBribelor,
      @NonNull final ConstraintLayout quamezaErrorContainer,
      @NonNull final Group quamezaGroup, @NonNull final SwipeRefreshLayout swipeRefreshLayout,
      @NonNull final ImageView reiseplanErrorIcon, @NonNull final TextView reiseplanErrorText,
      @NonNull final TextView reiseplanErrorTitle,
      @NonNull final NestedScrollView reiseplanListContainer,
      @NonNull final Button reiseplanOptionsButton, @NonNull final Button reiseplanPrimaryButton,
      @NonNull final TextView ticketItineraryError,
      @NonNull final FrameLayout ticketItineraryFragmentContainer,
      @NonNull final TextView ticketItineraryLastRefresh) {
    this.rootView = rootView;
    this.previousJourneyConnection = previousJourneyConnection;
    this.previousJourneyContainer = previousJourneyContainer;
    this.previousJourneyMoreIcon = previousJourneyMoreIcon;
    this.previousJourneyShow = previousJourneyShow;
    this.previousJourneyText = previousJourneyText;
    this.quameZaAlternative = quameZaAlternative;
    this.quameZaAnonymHintContainer = quameZaAnonymHintContainer;
    this.quameZaBoughtAlternative = quameZaBoughtAlternative;
    this.quameZaDateContainer = quameZaDateContainer;
    this.quameZaEchtzeitNotiz = quameZaEchtzeitNotiz;
    this.quameZaFgr = quameZaFgr;
    this.quameZaModiti = quameZaModiti;
    this.quameZaReiseTag = quameZaReiseTag;
    this.quameZaReiseplanStatus = quameZaReiseplanStatus;
    this.quameZaScrollViewSpace = quameZaScrollViewSpace;
    this.quameZaStreckenContainer = quameZaStreckenContainer;
    this.quameZaStreckenContent = quameZaStreckenContent;
    this.quameZaStreckenHeadline = quameZaStreckenHeadline;
    this.quameZaTeilstrecke = quameZaTeilstrecke;
    this.quameZaTripMessage = quameZaTripMessage;
    this.quameZaBribelor = quameZaBribelor;
    this.quamezaErrorContainer = quamezaErrorContainer;
    this.quamezaGroup = quamezaGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.reiseplanErrorIcon = reiseplanErrorIcon;
    this.reiseplanErrorText = reiseplanErrorText;
    this.reiseplanErrorTitle = reiseplanErrorTitle;
    this.reiseplanListContainer = reiseplanListContainer;
    this.reiseplanOptionsButton = reiseplanOptionsButton;
    this.reiseplanPrimaryButton = reiseplanPrimaryButton;
    this.ticketItineraryError = ticketItineraryError;
    this.ticketItineraryFragmentContainer = ticketItineraryFragmentContainer;
    this.ticketItineraryLastRefresh = ticketItineraryLastRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root cast to SwipeRefreshLayout, the same reference as the swipeRefreshLayout
    // field.
    return rootView;
  }

  @NonNull
  public static QuameZaBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that failed. For
      // example, if only previousJourneyShow is absent, id becomes R.id.previousJourneyShow and
      // none of the later ids are looked up.
      id = R.id.previousJourneyConnection;
      final TextView previousJourneyConnection = ViewBindings.findChildViewById(rootView, R.id.previousJourneyConnection);
      if (previousJourneyConnection == null) {
        break missingId;
      }

      id = R.id.previousJourneyContainer;
      final LinearLayout previousJourneyContainer = ViewBindings.findChildViewById(rootView, R.id.previousJourneyContainer);
      if (previousJourneyContainer == null) {
        break missingId;
      }

      id = R.id.previousJourneyMoreIcon;
      final ImageView previousJourneyMoreIcon = ViewBindings.findChildViewById(rootView, R.id.previousJourneyMoreIcon);
      if (previousJourneyMoreIcon == null) {
        break missingId;
      }

      id = R.id.previousJourneyShow;
      final ConstraintLayout previousJourneyShow = ViewBindings.findChildViewById(rootView, R.id.previousJourneyShow);
      if (previousJourneyShow == null) {
        break missingId;
      }

      id = R.id.previousJourneyText;
      final TextView previousJourneyText = ViewBindings.findChildViewById(rootView, R.id.previousJourneyText);
      if (previousJourneyText == null) {
        break missingId;
      }

      id = R.id.quameZaAlternative;
      // Include roots are fetched as plain View, because only the nested bind call needs them.
      final View quameZaAlternative = ViewBindings.findChildViewById(rootView, R.id.quameZaAlternative);
      if (quameZaAlternative == null) {
        break missingId;
      }
      // The nested binding is created at once, before any later id is checked. If a later view
      // turns out missing, this object is simply discarded when the exception is thrown.
      final InfoMessageBinding binding_quameZaAlternative = InfoMessageBinding.bind(quameZaAlternative);

      id = R.id.quameZaAnonymHintContainer;
      final LinearLayout quameZaAnonymHintContainer = ViewBindings.findChildViewById(rootView, R.id.quameZaAnonymHintContainer);
      if (quameZaAnonymHintContainer == null) {
        break missingId;
      }

      id = R.id.quameZaBoughtAlternative;
      // Same pattern as the include above, with AlternativeConnectionInfoBinding as the wrapper
      // class.
      final View quameZaBoughtAlternative = ViewBindings.findChildViewById(rootView, R.id.quameZaBoughtAlternative);
      if (quameZaBoughtAlternative == null) {
        break missingId;
      }
      final AlternativeConnectionInfoBinding binding_quameZaBoughtAlternative = AlternativeConnectionInfoBinding.bind(quameZaBoughtAlternative);

      id = R.id.quameZaDateContainer;
      final LinearLayout quameZaDateContainer = ViewBindings.findChildViewById(rootView, R.id.quameZaDateContainer);
      if (quameZaDateContainer == null) {
        break missingId;
      }

      id = R.id.quameZaEchtzeitNotiz;
      final View quameZaEchtzeitNotiz = ViewBindings.findChildViewById(rootView, R.id.quameZaEchtzeitNotiz);
      if (quameZaEchtzeitNotiz == null) {
        break missingId;
      }
      // A second InfoMessageBinding built over a different include root; it and
      // binding_quameZaAlternative are separate objects.
      final InfoMessageBinding binding_quameZaEchtzeitNotiz = InfoMessageBinding.bind(quameZaEchtzeitNotiz);

      id = R.id.quameZaFgr;
      final View quameZaFgr = ViewBindings.findChildViewById(rootView, R.id.quameZaFgr);
      if (quameZaFgr == null) {
        break missingId;
      }
      final FgrInfoMessageBinding binding_quameZaFgr = FgrInfoMessageBinding.bind(quameZaFgr);

      id = R.id.quameZaModiti;
      final View quameZaModiti = ViewBindings.findChildViewById(rootView, R.id.quameZaModiti);
      if (quameZaModiti == null) {
        break missingId;
      }
      // Each include in this stretch follows the same three steps: find the root, stop if it is
      // null, then bind it.
      final ModitiInfoBinding binding_quameZaModiti = ModitiInfoBinding.bind(quameZaModiti);

      id = R.id.quameZaReiseTag;
      final TextView quameZaReiseTag = ViewBindings.findChildViewById(rootView, R.id.quameZaReiseTag);
      if (quameZaReiseTag == null) {
        break missingId;
      }

      id = R.id.quameZaReiseplanStatus;
      final View quameZaReiseplanStatus = ViewBindings.findChildViewById(rootView, R.id.quameZaReiseplanStatus);
      if (quameZaReiseplanStatus == null) {
        break missingId;
      }
      // The binding class here is ReisplanStatusInfoBinding, even though the field name says
      // Reiseplan.
      final ReisplanStatusInfoBinding binding_quameZaReiseplanStatus = ReisplanStatusInfoBinding.bind(quameZaReiseplanStatus);

      id = R.id.quameZaScrollViewSpace;
      final Space quameZaScrollViewSpace = ViewBindings.findChildViewById(rootView, R.id.quameZaScrollViewSpace);
      if (quameZaScrollViewSpace == null) {
        break missingId;
      }

      id = R.id.quameZaStreckenContainer;
      final LinearLayout quameZaStreckenContainer = ViewBindings.findChildViewById(rootView, R.id.quameZaStreckenContainer);
      if (quameZaStreckenContainer == null) {
        break missingId;
      }

      id = R.id.quameZaStreckenContent;
      final View quameZaStreckenContent = ViewBindings.findChildViewById(rootView, R.id.quameZaStreckenContent);
      if (quameZaStreckenContent == null) {
        break missingId;
      }
      // Built before quameZaStreckenHeadline is checked, although that headline precedes it in no
      // lookup order that matters to the result.
      final AngebotsDetailsKonditionBinding binding_quameZaStreckenContent = AngebotsDetailsKonditionBinding.bind(quameZaStreckenContent);

      id = R.id.quameZaStreckenHeadline;
      final TextView quameZaStreckenHeadline = ViewBindings.findChildViewById(rootView, R.id.quameZaStreckenHeadline);
      if (quameZaStreckenHeadline == null) {
        break missingId;
      }

      id = R.id.quameZaTeilstrecke;
      final View quameZaTeilstrecke = ViewBindings.findChildViewById(rootView, R.id.quameZaTeilstrecke);
      if (quameZaTeilstrecke == null) {
        break missingId;
      }
      final LegInfoBinding binding_quameZaTeilstrecke = LegInfoBinding.bind(quameZaTeilstrecke);

      id = R.id.quameZaTripMessage;
      final View quameZaTripMessage = ViewBindings.findChildViewById(rootView, R.id.quameZaTripMessage);
      if (quameZaTripMessage == null) {
        break missingId;
      }
      final TripMeldungenInfoBinding binding_quameZaTripMessage = TripMeldungenInfoBinding.bind(quameZaTripMessage);

      id = R.id.quameZaBribelor;
      final View quameZaBribelor = ViewBindings.findChildViewById(rootView, R.id.quameZaBribelor);
      if (quameZaBribelor == null) {
        break missingId;
      }
      final BribelorBinding binding_quameZaBribelor = BribelorBinding.bind(quameZaBribelor);

      id = R.id.quamezaErrorContainer;
      final ConstraintLayout quamezaErrorContainer = ViewBindings.findChildViewById(rootView, R.id.quamezaErrorContainer);
      if (quamezaErrorContainer == null) {
        break missingId;
      }

      id = R.id.quamezaGroup;
      // A Group is a view subclass in ConstraintLayout, so the same child lookup finds it.
      final Group quamezaGroup = ViewBindings.findChildViewById(rootView, R.id.quamezaGroup);
      if (quamezaGroup == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast instead of searched for and has no
      // missing-id check. If the root is not a SwipeRefreshLayout, ClassCastException is thrown
      // here, before the reiseplan and ticketItinerary views below are checked.
      final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.reiseplanErrorIcon;
      final ImageView reiseplanErrorIcon = ViewBindings.findChildViewById(rootView, R.id.reiseplanErrorIcon);
      if (reiseplanErrorIcon == null) {
        break missingId;
      }

      id = R.id.reiseplanErrorText;
      final TextView reiseplanErrorText = ViewBindings.findChildViewById(rootView, R.id.reiseplanErrorText);
      if (reiseplanErrorText == null) {
        break missingId;
      }

      id = R.id.reiseplanErrorTitle;
      final TextView reiseplanErrorTitle = ViewBindings.findChildViewById(rootView, R.id.reiseplanErrorTitle);
      if (reiseplanErrorTitle == null) {
        break missingId;
      }

      id = R.id.reiseplanListContainer;
      final NestedScrollView reiseplanListContainer = ViewBindings.findChildViewById(rootView, R.id.reiseplanListContainer);
      if (reiseplanListContainer == null) {
        break missingId;
      }

      id = R.id.reiseplanOptionsButton;
      final Button reiseplanOptionsButton = ViewBindings.findChildViewById(rootView, R.id.reiseplanOptionsButton);
      if (reiseplanOptionsButton == null) {
        break missingId;
      }

      id = R.id.reiseplanPrimaryButton;
      final Button reiseplanPrimaryButton = ViewBindings.findChildViewById(rootView, R.id.reiseplanPrimaryButton);
      if (reiseplanPrimaryButton == null) {
        break missingId;
      }

      id = R.id.ticketItineraryError;
      final TextView ticketItineraryError = ViewBindings.findChildViewById(rootView, R.id.ticketItineraryError);
      if (ticketItineraryError == null) {
        break missingId;
      }

      id = R.id.ticketItineraryFragmentContainer;
      // bind only requires this container to exist.
      final FrameLayout ticketItineraryFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.ticketItineraryFragmentContainer);
      if (ticketItineraryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ticketItineraryLastRefresh;
      // Last lookup; reaching the return below means every required view and include was found.
      final TextView ticketItineraryLastRefresh = ViewBindings.findChildViewById(rootView, R.id.ticketItineraryLastRefresh);
      if (ticketItineraryLastRefresh == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeRefreshLayout, so both fields
      // hold one object.
      return new QuameZaBinding((SwipeRefreshLayout) rootView, previousJourneyConnection,
          previousJourneyContainer, previousJourneyMoreIcon, previousJourneyShow, previousJourneyText,
           binding_quameZaAlternative, quameZaAnonymHintContainer,
           binding_quameZaBoughtAlternative, quameZaDateContainer,
           binding_quameZaEchtzeitNotiz,  binding_quameZaFgr,  binding_quameZaModiti,
          quameZaReiseTag,  binding_quameZaReiseplanStatus, quameZaScrollViewSpace,
          quameZaStreckenContainer,  binding_quameZaStreckenContent,
          quameZaStreckenHeadline,  binding_quameZaTeilstrecke,
           binding_quameZaTripMessage,  binding_quameZaBribelor, quamezaErrorContainer,
          quamezaGroup,  swipeRefreshLayout,  reiseplanErrorIcon,  reiseplanErrorText,
           reiseplanErrorTitle,  reiseplanListContainer,  reiseplanOptionsButton,
           reiseplanPrimaryButton,  ticketItineraryError,  ticketItineraryFragmentContainer,
           ticketItineraryLastRefresh);
    }
    // Example: if every view up to reiseplanErrorTitle exists but reiseplanListContainer is
    // absent, id holds R.id.reiseplanListContainer here and the message ends with
    // id/reiseplanListContainer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
