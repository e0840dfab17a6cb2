/*
 * Binds a voucher entry layout whose root is a FrameLayout. bind looks up eight child views by id
 * in a fixed order and, on the first missing one, throws a NullPointerException carrying its
 * resource name. Otherwise it builds the instance through the private constructor. The root is
 * exposed both through getRoot and through rootFrame, which hold the same object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hafas.android.db.huawei.R;

public final class VoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView enteredCode;

  /**
   * The edit text and its TextInputLayout are looked up independently by id; bind does not check
   * how they are nested.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  /**
   * Alias of rootView, assigned from the same cast in bind, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private VoucherBinding(@NonNull FrameLayout rootView, @NonNull Button addButton,
      @NonNull ConstraintLayout container, @NonNull Button deleteButton,
      @NonNull TextView enteredCode, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout, @NonNull TextView label, @NonNull TextView price,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.deleteButton = deleteButton;
    this.enteredCode = enteredCode;
    this.input = input;
    this.inputLayout = inputLayout;
    this.label = label;
    this.price = price;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a FrameLayout root; a root of another type passes every lookup, then fails at the
   * cast with ClassCastException.
   */
  @NonNull
  public static VoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view; with several
      // missing, the earliest in this order is the one reported.
      id = R.id.velvilixAddButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.velvilixContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.velvilixDeleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.velvilixEnteredCode;
      TextView enteredCode = ViewBindings.findChildViewById(rootView, id);
      if (enteredCode == null) {
        break missingId;
      }

      id = R.id.velvilixInput;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.velvilixInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.velvilixLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.velvilixPreis;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it needs no null check.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new VoucherBinding((FrameLayout) rootView, addButton, container, deleteButton,
          enteredCode, input, inputLayout, label, price, rootFrame);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
