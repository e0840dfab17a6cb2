/*
 * Binds a reservation screen on a ConstraintLayout root: a scrollable connection list, three
 * ComposeView slots, confirm and secondary buttons with their frames, a top shadow, and two nested
 * bindings for the notes and the warenkorb container. bind first takes the root as contentRoot. It
 * then looks up twelve ids in a fixed order, wrapping two of the found views in EmptyLayoutBinding
 * and PreislascheBinding. Any null lookup stops the process with a NullPointerException naming
 * that id. Only bind is offered, so callers inflate the layout elsewhere.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind. It is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final View topShadow;

  @NonNull
  public final ConstraintLayout bottomFrame;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout confirmButtonFrame;

  @NonNull
  public final RecyclerView connectionList;

  @NonNull
  public final NestedScrollView connectionScrollView;

  @NonNull
  public final ComposeView galrolioContainer;

  /**
   * Held as an EmptyLayoutBinding built from the view with id reservationNotesContainer.
   */
  @NonNull
  public final EmptyLayoutBinding notesContainer;

  @NonNull
  public final ComposeView pflichtInfoText;

  @NonNull
  public final ComposeView welvovelContainer;

  @NonNull
  public final Button secondaryButton;

  /**
   * Held as a PreislascheBinding built from the view with id reservationWarenkorbContainer.
   */
  @NonNull
  public final PreislascheBinding warenkorbContainer;

  private ReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull View topShadow,
      @NonNull ConstraintLayout bottomFrame, @NonNull Button confirmButton,
      @NonNull FrameLayout confirmButtonFrame, @NonNull RecyclerView connectionList,
      @NonNull NestedScrollView connectionScrollView, @NonNull ComposeView galrolioContainer,
      @NonNull EmptyLayoutBinding notesContainer, @NonNull ComposeView pflichtInfoText,
      @NonNull ComposeView welvovelContainer, @NonNull Button secondaryButton,
      @NonNull PreislascheBinding warenkorbContainer) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.topShadow = topShadow;
    this.bottomFrame = bottomFrame;
    this.confirmButton = confirmButton;
    this.confirmButtonFrame = confirmButtonFrame;
    this.connectionList = connectionList;
    this.connectionScrollView = connectionScrollView;
    this.galrolioContainer = galrolioContainer;
    this.notesContainer = notesContainer;
    this.pflichtInfoText = pflichtInfoText;
    this.welvovelContainer = welvovelContainer;
    this.secondaryButton = secondaryButton;
    this.warenkorbContainer = warenkorbContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is fixed. For example, a layout lacking reservationConfirmButton and
   * reservationSecondaryButton reports only the confirm button.
   */
  @NonNull
  public static ReservationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup. A non-ConstraintLayout root fails here with
      // ClassCastException, even when child views are also absent.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // The field is named topShadow, but its id is gewaehltesAngebotTopShadow. Other fields drop
      // the reservation prefix of their ids in the same way.
      id = R.id.gewaehltesAngebotTopShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.reservationBottomFrame;
      ConstraintLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.reservationConfirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.reservationConfirmButtonFrame;
      FrameLayout confirmButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonFrame == null) {
        break missingId;
      }

      id = R.id.reservationConnectionList;
      RecyclerView connectionList = ViewBindings.findChildViewById(rootView, id);
      if (connectionList == null) {
        break missingId;
      }

      id = R.id.reservationConnectionScrollView;
      NestedScrollView connectionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (connectionScrollView == null) {
        break missingId;
      }

      id = R.id.reservationGalrolioContainer;
      ComposeView galrolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (galrolioContainer == null) {
        break missingId;
      }

      id = R.id.reservationNotesContainer;
      View notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, so any failure inside it comes before
      // the remaining five lookups are checked.
      EmptyLayoutBinding binding_notesContainer = EmptyLayoutBinding.bind(notesContainer);

      id = R.id.reservationPflichtInfoText;
      ComposeView pflichtInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pflichtInfoText == null) {
        break missingId;
      }

      id = R.id.reservationWelvovelContainer;
      ComposeView welvovelContainer = ViewBindings.findChildViewById(rootView, id);
      if (welvovelContainer == null) {
        break missingId;
      }

      id = R.id.reservationSecondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.reservationWarenkorbContainer;
      View warenkorbContainer = ViewBindings.findChildViewById(rootView, id);
      if (warenkorbContainer == null) {
        break missingId;
      }
      // This last view is also wrapped before the instance is built. The field therefore holds a
      // binding, not the raw view.
      PreislascheBinding binding_warenkorbContainer = PreislascheBinding.bind(warenkorbContainer);

      // The arguments follow the constructor's parameter order. The three ComposeViews and the two
      // Buttons would be silently swapped if two of their arguments traded places.
      return new ReservationBinding((ConstraintLayout) rootView, contentRoot, topShadow,
          bottomFrame, confirmButton, confirmButtonFrame, connectionList, connectionScrollView,
          galrolioContainer, binding_notesContainer, pflichtInfoText, welvovelContainer,
          secondaryButton, binding_warenkorbContainer);
    }
    // Reached only by a break, with id set to the lookup that returned null. The name comes from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
