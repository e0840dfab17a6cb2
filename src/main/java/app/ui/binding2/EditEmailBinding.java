/*
 * Binds an email-editing screen whose FrameLayout root holds a confirm button, a passenger field,
 * a footer text and a spacer view. Callers inflate the layout and pass its root to bind, since no
 * inflate method is offered. bind resolves the four views in order and wraps the passenger field
 * in a PassengerFieldBinding. Any view it cannot find produces a NullPointerException naming that
 * view's resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.PassengerFieldBinding;

import de.hafas.android.db.huawei.R;

public final class EditEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button changeMailConfirm;

  /**
   * Holds a nested binding, not a view. Its root was found under the id edit_email_address.
   */
  @NonNull
  public final PassengerFieldBinding editEmailAddress;

  @NonNull
  public final TextView editEmailAddressFooter;

  /**
   * Typed as a plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View editEmailAddressSpacer;

  private EditEmailBinding(@NonNull FrameLayout rootView, @NonNull Button changeMailConfirm,
      @NonNull PassengerFieldBinding editEmailAddress, @NonNull TextView editEmailAddressFooter,
      @NonNull View editEmailAddressSpacer) {
    this.rootView = rootView;
    this.changeMailConfirm = changeMailConfirm;
    this.editEmailAddress = editEmailAddress;
    this.editEmailAddressFooter = editEmailAddressFooter;
    this.editEmailAddressSpacer = editEmailAddressSpacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is changeMailConfirm, edit_email_address, edit_email_address_footer,
   * edit_email_address_spacer. An error always names the earliest absent one.
   */
  @NonNull
  public static EditEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.changeMailConfirm;
      Button changeMailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changeMailConfirm == null) {
        break missingId;
      }

      id = R.id.edit_email_address;
      View editEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddress == null) {
        break missingId;
      }
      // This nested bind runs before the footer and spacer are checked, so it can fail on the
      // field's own contents even when later views are also missing.
      PassengerFieldBinding binding_editEmailAddress = PassengerFieldBinding.bind(editEmailAddress);

      id = R.id.edit_email_address_footer;
      TextView editEmailAddressFooter = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddressFooter == null) {
        break missingId;
      }

      id = R.id.edit_email_address_spacer;
      View editEmailAddressSpacer = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddressSpacer == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens last, after all four lookups and the nested bind have
      // succeeded.
      return new EditEmailBinding((FrameLayout) rootView, changeMailConfirm,
          binding_editEmailAddress, editEmailAddressFooter, editEmailAddressSpacer);
    }
    // getResourceName turns the failed id into a readable name. The string is appended to the
    // fixed prefix with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
