/*
 * Creates the progress dialog's binding either by inflating its layout or from an existing root.
 * inflate() always inflates without attaching, then adds the root itself when asked, and passes
 * the result to bind(). bind() needs an ImageView and a TextView under a LinearLayout root. It
 * reports the first view it cannot find by its id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Binds the progress dialog layout: the animated icon and the text shown under it.
 */
public final class FragmentProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private FragmentProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attachToRoot is false, so the inflater can build layout
    // params from it without adding the view.
    View root = inflater.inflate(R.layout.fragment_progress_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id that failed when the code falls
    // through to the exception.
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        return new FragmentProgressDialogBinding((LinearLayout) rootView, icon, title);
      }
    }
    // Reached when either lookup returns null, with id naming that view. Example: icon present and
    // title absent gives the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
