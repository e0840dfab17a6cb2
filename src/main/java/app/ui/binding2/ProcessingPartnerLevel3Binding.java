/*
 * Binds a FrameLayout-rooted layout whose single required child is a ComposeView. bind throws a
 * NullPointerException naming the ID if the ComposeView is absent, and a ClassCastException if the
 * root is not a FrameLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ProcessingPartnerLevel3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView processingPartnerLevel3RequiredCompose;

  private ProcessingPartnerLevel3Binding(@NonNull FrameLayout rootView,
      @NonNull ComposeView processingPartnerLevel3RequiredCompose) {
    this.rootView = rootView;
    this.processingPartnerLevel3RequiredCompose = processingPartnerLevel3RequiredCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingPartnerLevel3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.processingPartnerLevel3RequiredCompose;
      ComposeView processingPartnerLevel3RequiredCompose = ViewBindings.findChildViewById(rootView, id);
      if (processingPartnerLevel3RequiredCompose == null) {
        break missingId;
      }

      return new ProcessingPartnerLevel3Binding((FrameLayout) rootView,
          processingPartnerLevel3RequiredCompose);
    }
    // Reached only when the single lookup above failed, so id here is always
    // processingPartnerLevel3RequiredCompose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
