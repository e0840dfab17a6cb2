/*
 * Binds a view tree whose root is a FrameLayout and holds one ComposeView found by id. bind either
 * returns a binding with both references set or throws with the resource name of the missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class PartnerLevel3MarketingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView renders nothing until content is set on it; this class only hands out the
   * reference and sets no content.
   */
  @NonNull
  public final ComposeView processingPartnerLevel3MarketingCompose;

  private PartnerLevel3MarketingBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView processingPartnerLevel3MarketingCompose) {
    this.rootView = rootView;
    this.processingPartnerLevel3MarketingCompose = processingPartnerLevel3MarketingCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerLevel3MarketingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.processingPartnerLevel3MarketingCompose;
      ComposeView processingPartnerLevel3MarketingCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (processingPartnerLevel3MarketingCompose == null) {
        break missingId;
      }

      return new PartnerLevel3MarketingBinding((FrameLayout) rootView,
          processingPartnerLevel3MarketingCompose);
    }
    // There is only one lookup, so any failure reaching this line names
    // processingPartnerLevel3MarketingCompose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
