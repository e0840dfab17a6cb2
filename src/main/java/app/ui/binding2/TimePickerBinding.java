/*
 * Binds a time selection layout with a ConstraintLayout root to labels, a button and three
 * NumberPicker fields. bind takes an already inflated root and also exposes that root as the
 * rootLayout field. It then looks up each child in order and builds the binding only if all are
 * found. Otherwise it throws NullPointerException naming the first id not found.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TimePickerBinding implements ViewBinding {
  @androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull public final android.widget.TextView atLeastLabel;

  @androidx.annotation.NonNull public final android.widget.Button bottomSheetSelectButton;

  @androidx.annotation.NonNull public final android.widget.TextView hoursLabel;

  /**
   * The root itself, taken by cast in bind, so it is the same object as getRoot returns.
   */
  @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Filled from the id numberPickerColon; like the other two pickers, its field name differs from
   * its id.
   */
  @androidx.annotation.NonNull public final android.widget.NumberPicker timePickerColon;

  /**
   * Filled from numberPickerHour, so a missing-id error for this field names numberPickerHour.
   */
  @androidx.annotation.NonNull public final android.widget.NumberPicker timePickerHour;

  @androidx.annotation.NonNull public final android.widget.NumberPicker timePickerMinute;

  /**
   * Private so only bind, once every lookup has succeeded, creates instances; all fields are then
   * non-null.
   */
  private TimePickerBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView atLeastLabel,
      @androidx.annotation.NonNull android.widget.Button bottomSheetSelectButton,
      @androidx.annotation.NonNull android.widget.TextView hoursLabel,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @androidx.annotation.NonNull android.widget.NumberPicker timePickerColon,
      @androidx.annotation.NonNull android.widget.NumberPicker timePickerHour,
      @androidx.annotation.NonNull android.widget.NumberPicker timePickerMinute) {
    // Plain assignments; rootView and rootLayout hold the same object.
    this.rootView = rootView;
    this.atLeastLabel = atLeastLabel;
    this.bottomSheetSelectButton = bottomSheetSelectButton;
    this.hoursLabel = hoursLabel;
    this.rootLayout = rootLayout;
    this.timePickerColon = timePickerColon;
    this.timePickerHour = timePickerHour;
    this.timePickerMinute = timePickerMinute;
  }

  /**
   * Narrowed to ConstraintLayout so the root is used without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding every id looked up below.
   */
  @androidx.annotation.NonNull
  public static TimePickerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The label lets each failed lookup skip the return. id keeps the id being searched, so the
    // error names that view.
    missingId: {
      id = R.id.atLeastLabel;
      android.widget.TextView atLeastLabel = ViewBindings.findChildViewById(rootView, id);
      if (atLeastLabel == null) {
        break missingId;
      }

      id = R.id.bottomSheetSelectButton;
      android.widget.Button bottomSheetSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSelectButton == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      android.widget.TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      // Taken by cast, because the child search only looks below the root. No id is set for it, so
      // the root can never be the view named in a missing-id error.
      androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // Example: if the colon picker is absent, the three earlier lookups succeed, the hour and
      // minute pickers are never looked up, and the message names numberPickerColon.
      id = R.id.numberPickerColon;
      android.widget.NumberPicker timePickerColon = ViewBindings.findChildViewById(rootView, id);
      if (timePickerColon == null) {
        break missingId;
      }

      id = R.id.numberPickerHour;
      android.widget.NumberPicker timePickerHour = ViewBindings.findChildViewById(rootView, id);
      if (timePickerHour == null) {
        break missingId;
      }

      id = R.id.numberPickerMinute;
      android.widget.NumberPicker timePickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (timePickerMinute == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the repeated cast means rootView and
      // rootLayout hold the same object.
      return new TimePickerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          atLeastLabel, bottomSheetSelectButton, hoursLabel, rootLayout, timePickerColon,
          timePickerHour, timePickerMinute);
    }
    // Only the first missing id is reported, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
