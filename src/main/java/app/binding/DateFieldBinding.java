/*
 * Binds a ConstraintLayout root to three required children: a label, a text-input layout and its
 * edit text. Each id is searched among the root's descendants in order. The first one not found is
 * reported by resource name in a NullPointerException instead of yielding a binding.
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

public final class DateFieldBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final TextView labelText;

  public final TextInputLayout dateLayout;

  public final TextInputEditText dateInput;

  private DateFieldBinding(ConstraintLayout rootLayout, TextView labelText,
      TextInputLayout dateLayout, TextInputEditText dateInput) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.dateLayout = dateLayout;
    this.dateInput = dateInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static DateFieldBinding bind(View rootView) {
    // Left at the last id tried, so the message after the block names the first view not found.
    int id;
    missingId: {
      id = LayoutIds.dateFieldLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = LayoutIds.dateFieldLayout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = LayoutIds.dateFieldInput;
      TextInputEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. A root that isn't a
      // ConstraintLayout throws ClassCastException here.
      return new DateFieldBinding((ConstraintLayout) rootView, labelText, dateLayout, dateInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal; callers get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
