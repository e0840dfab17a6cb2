/*
 * Binds a FrameLayout root that holds a content area, an error area with icon, title, message and
 * retry button, a progress bar and a result list. It also holds the abgelaufene container and the
 * vergangenes header and text views. bind takes a view that is already inflated and checks all
 * eleven children in fixed order. The first one findChildViewById does not return ends the search
 * and leads to an exception naming its id. Only when every lookup succeeds is the root cast and
 * the instance built, so no field is ever null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class MfkGuthabenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout abgelaufeneContainer;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Plain LinearLayout. The icon, message, retry button and title are separate fields found by
   * their own ids, not through a nested binding.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  /**
   * The binding only exposes the button; bind attaches no listener to it.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView vergangenesHeader;

  @NonNull
  public final TextView vergangenesText;

  private MfkGuthabenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout abgelaufeneContainer, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout errorContainer, @NonNull ImageView errorIcon,
      @NonNull TextView errorMessage, @NonNull Button retryButton, @NonNull TextView errorTitle,
      @NonNull ProgressBar progress, @NonNull RecyclerView resultList,
      @NonNull TextView vergangenesHeader, @NonNull TextView vergangenesText) {
    this.rootView = rootView;
    this.abgelaufeneContainer = abgelaufeneContainer;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
    this.errorTitle = errorTitle;
    this.progress = progress;
    this.resultList = resultList;
    this.vergangenesHeader = vergangenesHeader;
    this.vergangenesText = vergangenesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfkGuthabenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each of the eleven lookups assigns id first, so a break leaves id pointing at the failing
    // child.
    missingId: {
      id = R.id.mfkAbgelaufeneGuthabenContainer;
      LinearLayout abgelaufeneContainer = ViewBindings.findChildViewById(rootView, id);
      if (abgelaufeneContainer == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenContentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenErrorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // The error views are checked in the order icon, message, retry, title. With both message
      // and title missing, the exception names mfkGuthabenErrorMsg.
      id = R.id.mfkGuthabenErrorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenErrorMsg;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenErrorRetry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenErrorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The list is only found and stored; bind sets no adapter or layout manager on it.
      id = R.id.mfkResultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.mfkVergangenesGuthabenHeader;
      TextView vergangenesHeader = ViewBindings.findChildViewById(rootView, id);
      if (vergangenesHeader == null) {
        break missingId;
      }

      id = R.id.mfkVergangenesGuthabenText;
      TextView vergangenesText = ViewBindings.findChildViewById(rootView, id);
      if (vergangenesText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's twelve-parameter order. Swapping two of the same
      // type, such as errorMessage and errorTitle, would still compile.
      return new MfkGuthabenBinding((FrameLayout) rootView, abgelaufeneContainer, contentContainer,
          errorContainer, errorIcon, errorMessage, retryButton, errorTitle, progress, resultList,
          vergangenesHeader, vergangenesText);
    }
    // Resolves the failing numeric id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
