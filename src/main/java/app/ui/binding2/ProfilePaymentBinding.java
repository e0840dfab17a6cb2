/*
 * Holds typed references to every view of a payment section laid out in a ConstraintLayout, so
 * callers reach each child without repeated lookups. The static bind method is the only way to
 * build an instance. It looks up twenty-three children by resource id in a fixed order, and each
 * result is checked for null before the next lookup runs. The first absent view ends the sequence
 * and is reported by resource name in a NullPointerException. Only when every lookup succeeds are
 * the views, plus the root cast twice, handed to the private constructor, which just stores them
 * in final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot; all public fields are
 * final and assigned exactly once by the private constructor.
 */
public final class ProfilePaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind derives it from the same root argument as rootLayout, so the two
   * fields hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalPaymentLabel;

  @NonNull
  public final View additionalPaymentDivider;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied by the parent
   * layout to the views it references.
   */
  @NonNull
  public final Group additionalPaymentGroup;

  @NonNull
  public final View emptyPaymentCard;

  @NonNull
  public final Group emptyPaymentGroup;

  @NonNull
  public final TextView emptyPaymentHeadline;

  @NonNull
  public final ImageView emptyPaymentIcon;

  @NonNull
  public final Space emptyPaymentSpace;

  @NonNull
  public final TextView emptyPaymentText;

  /**
   * A Barrier is a virtual helper positioned at the outermost edge of its referenced views; it is
   * looked up and required like a visible view.
   */
  @NonNull
  public final Barrier emptyPaymentTextIconBarrier;

  @NonNull
  public final ImageView paymentAlert;

  @NonNull
  public final TextView paymentBadge;

  @NonNull
  public final Barrier paymentBarrier;

  @NonNull
  public final View paymentCard;

  @NonNull
  public final TextView paymentCustomer;

  @NonNull
  public final TextView paymentEntry;

  @NonNull
  public final ConstraintLayout paymentFrame;

  @NonNull
  public final TextView paymentBusinessLabel;

  @NonNull
  public final Group paymentGroup;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentMore;

  @NonNull
  public final Space paymentSpace;

  @NonNull
  public final TextView paymentTitle;

  /**
   * Never looked up by id: bind casts the root argument directly, so this field can never take the
   * missing-id path.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so bind is the only caller; it does no checking and relies on bind having rejected
   * every null.
   */
  private ProfilePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalPaymentLabel, @NonNull View additionalPaymentDivider,
      @NonNull Group additionalPaymentGroup, @NonNull View emptyPaymentCard,
      @NonNull Group emptyPaymentGroup, @NonNull TextView emptyPaymentHeadline,
      @NonNull ImageView emptyPaymentIcon, @NonNull Space emptyPaymentSpace,
      @NonNull TextView emptyPaymentText, @NonNull Barrier emptyPaymentTextIconBarrier,
      @NonNull ImageView paymentAlert, @NonNull TextView paymentBadge,
      @NonNull Barrier paymentBarrier, @NonNull View paymentCard,
      @NonNull TextView paymentCustomer, @NonNull TextView paymentEntry,
      @NonNull ConstraintLayout paymentFrame, @NonNull TextView paymentBusinessLabel,
      @NonNull Group paymentGroup, @NonNull ImageView paymentIcon, @NonNull TextView paymentMore,
      @NonNull Space paymentSpace, @NonNull TextView paymentTitle,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.additionalPaymentLabel = additionalPaymentLabel;
    this.additionalPaymentDivider = additionalPaymentDivider;
    this.additionalPaymentGroup = additionalPaymentGroup;
    this.emptyPaymentCard = emptyPaymentCard;
    this.emptyPaymentGroup = emptyPaymentGroup;
    this.emptyPaymentHeadline = emptyPaymentHeadline;
    this.emptyPaymentIcon = emptyPaymentIcon;
    this.emptyPaymentSpace = emptyPaymentSpace;
    this.emptyPaymentText = emptyPaymentText;
    this.emptyPaymentTextIconBarrier = emptyPaymentTextIconBarrier;
    this.paymentAlert = paymentAlert;
    this.paymentBadge = paymentBadge;
    this.paymentBarrier = paymentBarrier;
    this.paymentCard = paymentCard;
    this.paymentCustomer = paymentCustomer;
    this.paymentEntry = paymentEntry;
    this.paymentFrame = paymentFrame;
    this.paymentBusinessLabel = paymentBusinessLabel;
    this.paymentGroup = paymentGroup;
    this.paymentIcon = paymentIcon;
    this.paymentMore = paymentMore;
    this.paymentSpace = paymentSpace;
    this.paymentTitle = paymentTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the ConstraintLayout root of this layout. Children are searched
   * beneath it, and a root of another type passes all lookups, then fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static ProfilePaymentBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break; a full
    // pass returns from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.profileAdditionalRenrevel;
      // The lookup returns null when no descendant has this id; its generic result is cast to the
      // local's declared type, so a view of another class under this id throws ClassCastException
      // here rather than breaking out.
      TextView additionalPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalPaymentLabel == null) {
        break missingId;
      }

      // Order decides the report: if both the divider and the badge are absent, the loop stops at
      // the divider and the message names only the divider's id.
      id = R.id.profileAdditionalRenrevelDivider;
      View additionalPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalPaymentDivider == null) {
        break missingId;
      }

      id = R.id.profileAdditionalRenrevelGroup;
      Group additionalPaymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalPaymentGroup == null) {
        break missingId;
      }

      id = R.id.profileEmptyRenrevelCard;
      View emptyPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentCard == null) {
        break missingId;
      }

      id = R.id.profileEmptyRenrevelGroup;
      Group emptyPaymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentGroup == null) {
        break missingId;
      }

      id = R.id.profileEmptyRenrevelHeadline;
      TextView emptyPaymentHeadline = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentHeadline == null) {
        break missingId;
      }

      id = R.id.profileEmptyRenrevelIcon;
      ImageView emptyPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentIcon == null) {
        break missingId;
      }

      id = R.id.profileEmptyRenrevelSpace;
      Space emptyPaymentSpace = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentSpace == null) {
        break missingId;
      }

      id = R.id.profileEmptyRenrevelText;
      TextView emptyPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentText == null) {
        break missingId;
      }

      id = R.id.profileEmptyRenrevelTextIconBarrier;
      Barrier emptyPaymentTextIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentTextIconBarrier == null) {
        break missingId;
      }

      id = R.id.profileRenrevelAlert;
      ImageView paymentAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlert == null) {
        break missingId;
      }

      id = R.id.profileRenrevelBadge;
      TextView paymentBadge = ViewBindings.findChildViewById(rootView, id);
      if (paymentBadge == null) {
        break missingId;
      }

      id = R.id.profileRenrevelBarrier;
      Barrier paymentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentBarrier == null) {
        break missingId;
      }

      id = R.id.profileRenrevelCard;
      View paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.profileRenrevelCustomer;
      TextView paymentCustomer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCustomer == null) {
        break missingId;
      }

      id = R.id.profileRenrevelEntry;
      TextView paymentEntry = ViewBindings.findChildViewById(rootView, id);
      if (paymentEntry == null) {
        break missingId;
      }

      id = R.id.profileRenrevelFrame;
      ConstraintLayout paymentFrame = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrame == null) {
        break missingId;
      }

      id = R.id.profileRenrevelGeschaeftlich;
      TextView paymentBusinessLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentBusinessLabel == null) {
        break missingId;
      }

      id = R.id.profileRenrevelGroup;
      Group paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.profileRenrevelIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.profileRenrevelMore;
      TextView paymentMore = ViewBindings.findChildViewById(rootView, id);
      if (paymentMore == null) {
        break missingId;
      }

      id = R.id.profileRenrevelSpace;
      Space paymentSpace = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpace == null) {
        break missingId;
      }

      id = R.id.profileRenrevelTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // Same object as the root; a non-ConstraintLayout root fails here with ClassCastException,
      // after all lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached only when no lookup broke out; the root is cast again for the rootView parameter,
      // giving the same instance as rootLayout.
      return new ProfilePaymentBinding((ConstraintLayout) rootView, additionalPaymentLabel,
          additionalPaymentDivider, additionalPaymentGroup, emptyPaymentCard, emptyPaymentGroup,
          emptyPaymentHeadline, emptyPaymentIcon, emptyPaymentSpace, emptyPaymentText,
          emptyPaymentTextIconBarrier, paymentAlert, paymentBadge, paymentBarrier, paymentCard,
          paymentCustomer, paymentEntry, paymentFrame, paymentBusinessLabel, paymentGroup,
          paymentIcon, paymentMore, paymentSpace, paymentTitle, rootLayout);
    }
    // getResourceName turns the numeric id left from the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a required view; no binding, not even a partial
    // one, is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
