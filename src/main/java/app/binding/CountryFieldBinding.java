/*
 * Binds a ConstraintLayout-rooted view tree to typed references. bind looks up ten required child
 * views by id, in a fixed order, and passes them with the cast root to the private constructor, so
 * every public field is non-null once an instance exists. Lookups go through
 * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself.
 * The first view that isn't found stops the search, and its resource name goes into a
 * NullPointerException; no partial binding is returned. Instances hold nothing beyond these final
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import db.vendo.android.vendigator.core.commons.view.simplified.OptionalOnChangeCallbackTextInputEditText;
import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryFieldBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final AppCompatSpinner countrySpinner;

  public final TextInputLayout countryLayout;

  public final OptionalOnChangeCallbackTextInputEditText countryInput;

  public final TextInputLayout regionLayout;

  public final OptionalOnChangeCallbackTextInputEditText regionInput;

  public final TextView regionLabel;

  public final AppCompatSpinner regionSpinner;

  public final TextView errorText;

  public final View footerView;

  private CountryFieldBinding(ConstraintLayout rootLayout, TextView titleText,
      AppCompatSpinner countrySpinner, TextInputLayout countryLayout,
      OptionalOnChangeCallbackTextInputEditText countryInput,
      TextInputLayout regionLayout,
      OptionalOnChangeCallbackTextInputEditText regionInput,
      TextView regionLabel, AppCompatSpinner regionSpinner,
      TextView errorText, View footerView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.countrySpinner = countrySpinner;
    this.countryLayout = countryLayout;
    this.countryInput = countryInput;
    this.regionLayout = regionLayout;
    this.regionInput = regionInput;
    this.regionLabel = regionLabel;
    this.regionSpinner = regionSpinner;
    this.errorText = errorText;
    this.footerView = footerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all ten ids. If an id isn't found, a
   * NullPointerException is thrown; if all are found but the root has another type, the cast at
   * the return throws ClassCastException. Example: if countryLayout is absent, titleText and
   * countrySpinner are found, id is left at countryFieldCountryLayout, and the exception names
   * that resource.
   */
  public static CountryFieldBinding bind(View rootView) {
    // Declared outside the labeled block so the error path after it can still read which lookup
    // failed.
    int id;
    // Any break skips the return and falls into the error path below the block. The block can't
    // end normally because its last statement returns.
    missingId: {
      id = LayoutIds.countryFieldTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldCountrySpinner;
      AppCompatSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldCountryLayout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldCountryInput;
      OptionalOnChangeCallbackTextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldRegionLayout;
      TextInputLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldRegionInput;
      OptionalOnChangeCallbackTextInputEditText regionInput = ViewBindings.findChildViewById(rootView, id);
      if (regionInput == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldRegionLabel;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldRegionSpinner;
      AppCompatSpinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldErrorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = LayoutIds.countryFieldFooterView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so an absent view is reported before a
      // wrong root type.
      return new CountryFieldBinding((ConstraintLayout) rootView, titleText, countrySpinner,
          countryLayout, countryInput, regionLayout, regionInput, regionLabel, regionSpinner,
          errorText, footerView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. The
    // local shares the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
