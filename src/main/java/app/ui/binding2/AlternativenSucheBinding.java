/*
 * Binds a LinearLayout root holding a content container, an error area, a result list, a progress
 * bar and two text views. Only bind is provided. It fetches each child in order and wraps the
 * error area in a ScrollFormBinding as soon as it is found. It throws naming the first id whose
 * lookup returns null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ScrollFormBinding;

import de.hafas.android.db.huawei.R;

public final class AlternativenSucheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Holds the wrapper built from the error child, not the child view itself.
   */
  @NonNull
  public final ScrollFormBinding errorContainer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView topText;

  private AlternativenSucheBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ScrollFormBinding errorContainer,
      @NonNull RecyclerView resultList, @NonNull ProgressBar progress,
      @NonNull TextView destinationText, @NonNull TextView topText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.resultList = resultList;
    this.progress = progress;
    this.destinationText = destinationText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternativenSucheBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alternativenContentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.alternativenErrorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The wrapper is built before resultList and the later views are checked. If one of them is
      // missing, the exception is thrown and this wrapper is dropped.
      ScrollFormBinding binding_errorContainer = ScrollFormBinding.bind(errorContainer);

      id = R.id.alternativenList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.alternativenProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.alternativenSuchenDestinationText;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      // topText is checked after destinationText, so when both are absent the message names
      // alternativenSuchenDestinationText.
      id = R.id.alternativenSuchenTopText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A wrong root type therefore shows up as
      // ClassCastException rather than as the missing-view message.
      return new AlternativenSucheBinding((LinearLayout) rootView, contentContainer,
          binding_errorContainer, resultList, progress, destinationText, topText);
    }
    // Reached only through break. id then holds the failing value, because each assignment comes
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
