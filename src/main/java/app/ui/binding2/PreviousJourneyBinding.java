/*
 * Binds a layout whose LinearLayout root holds a NestedScrollView, an included sub-layout, a Space
 * and a FrameLayout. bind looks up the four ids in order, wraps the included view in
 * BribelorBinding before continuing, and throws naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class PreviousJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView previousJourneyListContainer;

  /**
   * A binding object rather than a view; the included layout's own children are reached through
   * it.
   */
  @NonNull
  public final BribelorBinding previousJourneyBribelor;

  @NonNull
  public final Space quameZaScrollViewSpace;

  @NonNull
  public final FrameLayout verbindungsDetailsContainer;

  private PreviousJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView previousJourneyListContainer,
      @NonNull BribelorBinding previousJourneyBribelor,
      @NonNull Space quameZaScrollViewSpace,
      @NonNull FrameLayout verbindungsDetailsContainer) {
    this.rootView = rootView;
    this.previousJourneyListContainer = previousJourneyListContainer;
    this.previousJourneyBribelor = previousJourneyBribelor;
    this.quameZaScrollViewSpace = quameZaScrollViewSpace;
    this.verbindungsDetailsContainer = verbindungsDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousJourneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.previousJourneyListContainer;
      NestedScrollView previousJourneyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousJourneyListContainer == null) {
        break missingId;
      }

      id = R.id.previousJourneyBribelor;
      // Found as a plain View because it is the root of an included layout; it gets typed access
      // once wrapped below.
      View previousJourneyBribelor = ViewBindings.findChildViewById(rootView, id);
      if (previousJourneyBribelor == null) {
        break missingId;
      }
      // Runs only after the null check. If BribelorBinding.bind throws, the exception leaves this
      // method and the remaining two lookups never run.
      BribelorBinding bribelorBinding = BribelorBinding.bind(previousJourneyBribelor);

      id = R.id.quameZaScrollViewSpace;
      Space quameZaScrollViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (quameZaScrollViewSpace == null) {
        break missingId;
      }

      id = R.id.verbindungsDetailsContainer;
      FrameLayout verbindungsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (verbindungsDetailsContainer == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of any other class.
      return new PreviousJourneyBinding((LinearLayout) rootView, previousJourneyListContainer,
          bribelorBinding, quameZaScrollViewSpace, verbindungsDetailsContainer);
    }
    // id still holds the first id that failed, because every lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
