/*
 * Holds the views of the time-picker bottom sheet: a ConstraintLayout root, three NumberPickers
 * (colon, hour, minute) and the select button. inflate builds the layout and hands it straight to
 * bind, which resolves each child by id in a fixed order. The binding is created only when all
 * four are found; otherwise a NullPointerException names the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Binding for fragment_bottom_sheet_time_picker: hour and minute pickers, the colon between them
 * and the select button.
 */
public final class FragmentBottomSheetTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker colonPicker;

  @NonNull
  public final NumberPicker numberPickerHour;

  @NonNull
  public final NumberPicker numberPickerMinute;

  @NonNull
  public final Button selectButton;

  private FragmentBottomSheetTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker colonPicker, @NonNull NumberPicker numberPickerHour,
      @NonNull NumberPicker numberPickerMinute, @NonNull Button selectButton) {
    this.rootView = rootView;
    this.colonPicker = colonPicker;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMinute = numberPickerMinute;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for the new view's layout params without adding
    // it; adding is done on the next line, and only then, which means a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // seeking, so control falls to the throw below with the right id; the return inside the block
    // runs only when every lookup succeeded.
    missingId: {
      id = R.id.colonPicker;
      NumberPicker colonPicker = ViewBindings.findChildViewById(rootView, id);
      if (colonPicker == null) {
        break missingId;
      }

      id = R.id.numberPickerHour;
      NumberPicker numberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.numberPickerMinute;
      NumberPicker numberPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMinute == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new FragmentBottomSheetTimePickerBinding((ConstraintLayout) rootView, colonPicker,
          numberPickerHour, numberPickerMinute, selectButton);
    }
    // getResourceName expands the numeric id into its full resource name, so the message reads
    // with the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
