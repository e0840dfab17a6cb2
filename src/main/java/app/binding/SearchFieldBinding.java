/*
 * Binds a ConstraintLayout root to a search text-input layout, its edit text and a hint label. The
 * three ids are looked up one by one among the root's descendants. Only a full set produces a
 * binding; otherwise the first id not found is named in a NullPointerException.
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

public final class SearchFieldBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final TextInputLayout searchLayout;

  public final TextInputEditText searchInput;

  public final TextView searchHint;

  private SearchFieldBinding(ConstraintLayout rootLayout,
      TextInputLayout searchLayout, TextInputEditText searchInput,
      TextView searchHint) {
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.searchHint = searchHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookup order decides which id is reported when several are absent: layout, then input, then
   * hint. The root must also be a ConstraintLayout, or the cast at the return throws
   * ClassCastException.
   */
  public static SearchFieldBinding bind(View rootView) {
    int id;
    missingId: {
      id = LayoutIds.searchFieldLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = LayoutIds.searchFieldInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = LayoutIds.searchFieldHint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only source of instances, and it is
      // reached only with all three references non-null.
      return new SearchFieldBinding((ConstraintLayout) rootView, searchLayout, searchInput,
          searchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer, since getResourceName resolved
    // it through the view's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
