/*
 * Binds a LinearLayout root to typed fields: date and duration texts, a waehlen button, a spacer,
 * a scroll container, a details container and a header. There is no inflate method, so callers
 * must supply a view that is already inflated. bind checks seven children in fixed order and
 * throws on the first one that findChildViewById does not return.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class AlternativeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Button waehlenButton;

  @NonNull
  public final Space space;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final LinearLayout header;

  private AlternativeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView duration, @NonNull Button waehlenButton, @NonNull Space space,
      @NonNull NestedScrollView scrollContainer, @NonNull FrameLayout detailsContainer,
      @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.date = date;
    this.duration = duration;
    this.waehlenButton = waehlenButton;
    this.space = space;
    this.scrollContainer = scrollContainer;
    this.detailsContainer = detailsContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every field is found among the root's children, and the root itself is only cast. A root that
   * is not a LinearLayout fails with ClassCastException only after all seven lookups succeed, at
   * the constructor call.
   */
  @NonNull
  public static AlternativeDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alternativeDetailsDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.alternativeDetailsDuration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.alternativeWaehlenBtn;
      Button waehlenButton = ViewBindings.findChildViewById(rootView, id);
      if (waehlenButton == null) {
        break missingId;
      }

      // Even a Space with no content is required. If it is removed from the layout, bind throws
      // naming quameZaScrollViewSpace.
      id = R.id.quameZaScrollViewSpace;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.reiseplanListContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.verbindungsDetailsContainer;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // This is the last lookup, so a missing header is reported only when all six earlier
      // children were found.
      id = R.id.verbindungsdetailsHeader;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new AlternativeDetailsBinding((LinearLayout) rootView, date, duration, waehlenButton,
          space, scrollContainer, detailsContainer, header);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, the header's id gives a name ending in id/verbindungsdetailsHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
