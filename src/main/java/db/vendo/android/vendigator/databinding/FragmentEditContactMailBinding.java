/*
 * Builds the contact e-mail binding only when every required view is present. bind looks up the
 * e-mail container, the input inside it, the confirm button and the footer, in that order. It
 * wraps the container and input in the nested EmailEdit binding and passes everything to the
 * private constructor. The first lookup that finds nothing leaves the labelled block with id still
 * naming that view, and the method throws a NullPointerException carrying its resource name.
 */
package db.vendo.android.vendigator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.hafas.android.db.huawei.R;

/**
 * Views of the contact e-mail screen (layout fragment_edit_contact_mail): the e-mail field, the confirm button and the
 * footer text.
 */
public final class FragmentEditContactMailBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EmailEdit emailEdit;

  public final Button confirmButton;

  public final TextView footer;

  private FragmentEditContactMailBinding(FrameLayout rootView, EmailEdit emailEdit, Button confirmButton, TextView footer) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.confirmButton = confirmButton;
    this.footer = footer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentEditContactMailBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, with
    // no footer, id holds R.id.footer and the message names it.
    missingId: {
      id = R.id.emailEdit;
      View emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }
      id = R.id.changeMailInputEdit;
      // The input is searched under the e-mail container, not the root, so only an input inside
      // that container counts.
      TextInputEditText changeMailInputEdit = ViewBindings.findChildViewById(emailEdit, id);
      if (changeMailInputEdit == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The casts need the root to be a FrameLayout and the e-mail container to be a LinearLayout,
      // or they throw ClassCastException.
      return new FragmentEditContactMailBinding((FrameLayout) rootView,
          new EmailEdit((LinearLayout) emailEdit, changeMailInputEdit), confirmButton, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The e-mail field's container and its input. */
  public static final class EmailEdit implements ViewBinding {
    private final LinearLayout rootView;

    public final TextInputEditText changeMailInputEdit;

    EmailEdit(LinearLayout rootView, TextInputEditText changeMailInputEdit) {
      this.rootView = rootView;
      this.changeMailInputEdit = changeMailInputEdit;
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
