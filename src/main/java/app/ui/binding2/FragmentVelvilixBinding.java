/*
 * Builds the voucher step's view binding from a layout root that the caller has already inflated.
 * The root must be a FrameLayout. bind() looks up seven child views by id, fails if any one is
 * absent, and only then calls the private constructor. As a result, every public field of a built
 * binding holds a view, and no field changes after construction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hafas.android.db.huawei.R;

/**
 * Binds the voucher step's layout: the code entry (field and add button) and the entered voucher (code, label, price
 * and delete button).
 */
public final class FragmentVelvilixBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot(), typed as FrameLayout because bind() casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button velvilixAddButton;

  @NonNull
  public final Button velvilixDeleteButton;

  @NonNull
  public final TextView velvilixEnteredCode;

  @NonNull
  public final TextInputLayout velvilixInputLayout;

  @NonNull
  public final TextInputEditText velvilixInput;

  @NonNull
  public final TextView velvilixLabel;

  @NonNull
  public final TextView velvilixPreis;

  /**
   * Private, so bind() is the only caller, and bind() passes only views it has already checked for
   * null.
   */
  private FragmentVelvilixBinding(@NonNull FrameLayout rootView, @NonNull Button velvilixAddButton,
      @NonNull Button velvilixDeleteButton, @NonNull TextView velvilixEnteredCode,
      @NonNull TextInputLayout velvilixInputLayout, @NonNull TextInputEditText velvilixInput,
      @NonNull TextView velvilixLabel, @NonNull TextView velvilixPreis) {
    this.rootView = rootView;
    this.velvilixAddButton = velvilixAddButton;
    this.velvilixDeleteButton = velvilixDeleteButton;
    this.velvilixEnteredCode = velvilixEnteredCode;
    this.velvilixInputLayout = velvilixInputLayout;
    this.velvilixInput = velvilixInput;
    this.velvilixLabel = velvilixLabel;
    this.velvilixPreis = velvilixPreis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVelvilixBinding bind(@NonNull View rootView) {
    // All seven lookups run before any check, so every id is searched even when an earlier one is
    // absent.
    Button velvilixAddButton = ViewBindings.findChildViewById(rootView, R.id.velvilixAddButton);
    Button velvilixDeleteButton = ViewBindings.findChildViewById(rootView, R.id.velvilixDeleteButton);
    TextView velvilixEnteredCode = ViewBindings.findChildViewById(rootView, R.id.velvilixEnteredCode);
    TextInputLayout velvilixInputLayout = ViewBindings.findChildViewById(rootView, R.id.velvilixInputLayout);
    TextInputEditText velvilixInput = ViewBindings.findChildViewById(rootView, R.id.velvilixInput);
    TextView velvilixLabel = ViewBindings.findChildViewById(rootView, R.id.velvilixLabel);
    TextView velvilixPreis = ViewBindings.findChildViewById(rootView, R.id.velvilixPreis);
    // One combined check for all seven views, so a single absent view is enough to stop the
    // binding.
    if (velvilixAddButton == null || velvilixDeleteButton == null || velvilixEnteredCode == null
        || velvilixInputLayout == null || velvilixInput == null || velvilixLabel == null || velvilixPreis == null) {
      // The message names the layout resource, not the view that was absent, so finding the absent
      // view means checking the layout's ids by hand.
      throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_velvilix));
    }
    // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when all
    // seven children are present.
    return new FragmentVelvilixBinding((FrameLayout) rootView, velvilixAddButton, velvilixDeleteButton,
        velvilixEnteredCode, velvilixInputLayout, velvilixInput, velvilixLabel, velvilixPreis);
  }
}
