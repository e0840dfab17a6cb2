/*
 * Wraps an inflated layout whose root is a LinearLayout and looks up no children. The same root
 * object is exposed twice, through getRoot and through the public sheet field. inflate builds the
 * tree and hands it to bind, which only casts and wraps it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import de.hafas.android.db.huawei.R;

public final class OptionsMenuSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sheet;

  private OptionsMenuSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sheet) {
    this.rootView = rootView;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand. This way the returned
    // root is the layout's own view rather than parent. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_options_menu_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsMenuSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout sheet = (LinearLayout) rootView;
    return new OptionsMenuSheetBinding((LinearLayout) rootView, sheet);
  }
}
