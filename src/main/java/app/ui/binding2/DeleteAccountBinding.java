/*
 * Gives typed access to the views of an already inflated layout whose root is a ConstraintLayout.
 * Only bind is offered, so callers inflate the layout themselves and pass its root. bind looks up
 * every child id in a fixed order and stops at the first one that is absent. Otherwise it builds
 * the holder through the private constructor, and its fields stay fixed from then on.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class DeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteAccountButtonDelete;

  @NonNull
  public final Button deleteAccountButtonDone;

  @NonNull
  public final TextView deleteAccountDescription;

  @NonNull
  public final Button deleteAccountErrorButton;

  @NonNull
  public final TextView deleteAccountHeadline;

  @NonNull
  public final ImageView deleteAccountIllu;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView deleteAccountReasons;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DeleteAccountBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button deleteAccountButtonDelete,
      @NonNull final Button deleteAccountButtonDone,
      @NonNull final TextView deleteAccountDescription,
      @NonNull final Button deleteAccountErrorButton,
      @NonNull final TextView deleteAccountHeadline, @NonNull final ImageView deleteAccountIllu,
      @NonNull final RecyclerView deleteAccountReasons) {
    this.rootView = rootView;
    this.deleteAccountButtonDelete = deleteAccountButtonDelete;
    this.deleteAccountButtonDone = deleteAccountButtonDone;
    this.deleteAccountDescription = deleteAccountDescription;
    this.deleteAccountErrorButton = deleteAccountErrorButton;
    this.deleteAccountHeadline = deleteAccountHeadline;
    this.deleteAccountIllu = deleteAccountIllu;
    this.deleteAccountReasons = deleteAccountReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if deleteAccountButtonDone is absent, id equals R.id.deleteAccountButtonDone
      // and every later lookup is skipped.
      id = R.id.deleteAccountButtonDelete;
      // The declared type of the local fixes the generic return type. A view with this id but of
      // another class throws ClassCastException at this assignment instead of producing null.
      final Button deleteAccountButtonDelete = ViewBindings.findChildViewById(rootView, R.id.deleteAccountButtonDelete);
      if (deleteAccountButtonDelete == null) {
        break missingId;
      }

      id = R.id.deleteAccountButtonDone;
      final Button deleteAccountButtonDone = ViewBindings.findChildViewById(rootView, R.id.deleteAccountButtonDone);
      if (deleteAccountButtonDone == null) {
        break missingId;
      }

      id = R.id.deleteAccountDescription;
      final TextView deleteAccountDescription = ViewBindings.findChildViewById(rootView, R.id.deleteAccountDescription);
      if (deleteAccountDescription == null) {
        break missingId;
      }

      id = R.id.deleteAccountErrorButton;
      final Button deleteAccountErrorButton = ViewBindings.findChildViewById(rootView, R.id.deleteAccountErrorButton);
      if (deleteAccountErrorButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountHeadline;
      final TextView deleteAccountHeadline = ViewBindings.findChildViewById(rootView, R.id.deleteAccountHeadline);
      if (deleteAccountHeadline == null) {
        break missingId;
      }

      id = R.id.deleteAccountIllu;
      final ImageView deleteAccountIllu = ViewBindings.findChildViewById(rootView, R.id.deleteAccountIllu);
      if (deleteAccountIllu == null) {
        break missingId;
      }

      id = R.id.deleteAccountReasons;
      final RecyclerView deleteAccountReasons = ViewBindings.findChildViewById(rootView, R.id.deleteAccountReasons);
      if (deleteAccountReasons == null) {
        break missingId;
      }

      // The root is cast only once every child exists, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view error.
      return new DeleteAccountBinding((ConstraintLayout) rootView, deleteAccountButtonDelete,
          deleteAccountButtonDone, deleteAccountDescription, deleteAccountErrorButton,
          deleteAccountHeadline, deleteAccountIllu, deleteAccountReasons);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact missing
    // entry rather than a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
