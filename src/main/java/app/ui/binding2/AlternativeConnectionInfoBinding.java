/*
 * Binds a ConstraintLayout-rooted tree. bind finds four required children by resource id, casts
 * the message text and the two icons to their widget classes, keeps the spacer as a plain View,
 * and passes them with the root to the private constructor. Lookups run in field order, and the
 * first one that returns null ends the search with a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class AlternativeConnectionInfoBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot(); it comes from casting the argument of bind, not from a
   * child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alternativeVerbindungInfoMessage;

  @NonNull
  public final ImageView alternativeVerbindungInfoMessageIcon;

  @NonNull
  public final ImageView alternativeVerbindungInfoMoreIcon;

  @NonNull
  public final View alternativeVerbindungInfoSpacer;

  /**
   * The constructor is private, so every instance comes from bind with all four children already
   * found and non-null.
   */
  private AlternativeConnectionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alternativeVerbindungInfoMessage,
      @NonNull ImageView alternativeVerbindungInfoMessageIcon,
      @NonNull ImageView alternativeVerbindungInfoMoreIcon,
      @NonNull View alternativeVerbindungInfoSpacer) {
    this.rootView = rootView;
    this.alternativeVerbindungInfoMessage = alternativeVerbindungInfoMessage;
    this.alternativeVerbindungInfoMessageIcon = alternativeVerbindungInfoMessageIcon;
    this.alternativeVerbindungInfoMoreIcon = alternativeVerbindungInfoMoreIcon;
    this.alternativeVerbindungInfoSpacer = alternativeVerbindungInfoSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ViewGroup containing all four ids with matching classes; a view of another
   * class under an id throws ClassCastException at that cast.
   */
  @NonNull
  public static AlternativeConnectionInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.alternativeVerbindungInfoMessage;
      TextView alternativeVerbindungInfoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alternativeVerbindungInfoMessage == null) {
        break missingId;
      }

      id = R.id.alternativeVerbindungInfoMessageIcon;
      ImageView alternativeVerbindungInfoMessageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alternativeVerbindungInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.alternativeVerbindungInfoMoreIcon;
      ImageView alternativeVerbindungInfoMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alternativeVerbindungInfoMoreIcon == null) {
        break missingId;
      }

      id = R.id.alternativeVerbindungInfoSpacer;
      // The spacer is not cast, so any View subclass under this id satisfies the lookup.
      View alternativeVerbindungInfoSpacer = ViewBindings.findChildViewById(rootView, id);
      if (alternativeVerbindungInfoSpacer == null) {
        break missingId;
      }

      // The root cast runs last, after every lookup. A ViewGroup root of another layout class
      // therefore fails here rather than with the missing-view error.
      return new AlternativeConnectionInfoBinding((ConstraintLayout) rootView,
          alternativeVerbindungInfoMessage, alternativeVerbindungInfoMessageIcon,
          alternativeVerbindungInfoMoreIcon, alternativeVerbindungInfoSpacer);
    }
    // id still holds the value from the failed step. For example, if only
    // alternativeVerbindungInfoMoreIcon is absent, the first two lookups pass and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
