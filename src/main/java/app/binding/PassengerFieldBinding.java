/*
 * Binds a ConstraintLayout root to a passenger text-input layout, its edit text and a hint label.
 * bind searches the root's descendants for the three ids in that order. At the first id not found,
 * it throws a NullPointerException carrying that id's resource name. A root of another type fails
 * with ClassCastException, but only after all three lookups succeed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassengerFieldBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final TextInputLayout passengerLayout;

  public final TextInputEditText passengerInput;

  public final TextView passengerHint;

  private PassengerFieldBinding(ConstraintLayout rootLayout,
      TextInputLayout passengerLayout, TextInputEditText passengerInput,
      TextView passengerHint) {
    this.rootLayout = rootLayout;
    this.passengerLayout = passengerLayout;
    this.passengerInput = passengerInput;
    this.passengerHint = passengerHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Returns a new binding on each call. The binding holds only references to views found in the
   * tree and creates none of them.
   */
  public static PassengerFieldBinding bind(View rootView) {
    int id;
    missingId: {
      id = LayoutIds.passengerFieldLayout;
      TextInputLayout passengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengerLayout == null) {
        break missingId;
      }

      id = LayoutIds.passengerFieldInput;
      TextInputEditText passengerInput = ViewBindings.findChildViewById(rootView, id);
      if (passengerInput == null) {
        break missingId;
      }

      id = LayoutIds.passengerFieldHint;
      TextView passengerHint = ViewBindings.findChildViewById(rootView, id);
      if (passengerHint == null) {
        break missingId;
      }

      // Reached only with all three references non-null; the private constructor makes this the
      // only way to get an instance.
      return new PassengerFieldBinding((ConstraintLayout) rootView, passengerLayout, passengerInput,
          passengerHint);
    }
    // Example: a layout with the passenger layout but no edit text breaks at passengerFieldInput,
    // so the hint lookup never runs and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
