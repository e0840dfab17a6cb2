/*
 * Binds the activity_add_auftrag layout to typed fields: a LinearLayout root with two text-input
 * pairs, an add button and a toolbar. inflate builds the view tree and passes it to bind. bind
 * fetches the children in a fixed order and stops at the first one not found. It then throws with
 * that id's resource name, so a returned instance always holds every view it looked up.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.ProgressToolbarBinding;

import de.hafas.android.db.huawei.R;

public final class AddAuftragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the passed view instead of searching for it. That
   * is why it needs no null check.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputLayout orderNumberInput;

  @NonNull
  public final TextInputEditText orderNumberEdit;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final ProgressToolbarBinding toolbar;

  private AddAuftragBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextInputLayout orderNumberInput, @NonNull TextInputEditText orderNumberEdit,
      @NonNull Button addButton, @NonNull TextInputLayout lastNameInput,
      @NonNull TextInputEditText lastNameEdit, @NonNull ProgressToolbarBinding toolbar) {
    this.rootView = rootView;
    this.root = root;
    this.orderNumberInput = orderNumberInput;
    this.orderNumberEdit = orderNumberEdit;
    this.addButton = addButton;
    this.lastNameInput = lastNameInput;
    this.lastNameEdit = lastNameEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAuftragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAuftragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning the parent. The addView below then attaches
    // only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_add_auftrag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAuftragBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.addAuftragAuftragsnummerInput;
      // The result type is inferred from the variable. A child with this id but another view class
      // raises ClassCastException rather than the missing-view error.
      TextInputLayout orderNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberInput == null) {
        break missingId;
      }

      // Lookups run in this order. If both the edit field and the button were absent, the message
      // would name addAuftragAuftragsnummerInputEdit, the first failing id.
      id = R.id.addAuftragAuftragsnummerInputEdit;
      TextInputEditText orderNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberEdit == null) {
        break missingId;
      }

      id = R.id.addAuftragButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addAuftragLastnameInput;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.addAuftragLastnameInputEdit;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.addAuftragToolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child goes to ProgressToolbarBinding.bind, and the field stores that wrapper,
      // not the raw view.
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      return new AddAuftragBinding((LinearLayout) rootView, root, orderNumberInput,
          orderNumberEdit, addButton, lastNameInput, lastNameEdit, binding_toolbar);
    }
    // Reached only through break. id still holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
