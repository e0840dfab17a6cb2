/*
 * Binds a ConstraintLayout header to a title, a subtitle and a nested binding for its info panel.
 * bind finds each child id among the root's descendants in order. For the panel, it passes the
 * found view to TwoLabelBinding.bind, so the header binding holds the panel's binding rather than
 * a raw view. An absent id is reported as a NullPointerException with its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Built from the child view found under headerInfoPanel, not a plain view reference.
   */
  public final TwoLabelBinding infoPanel;

  private HeaderBinding(ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText, TwoLabelBinding infoPanel) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoPanel = infoPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static HeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = LayoutIds.headerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = LayoutIds.headerSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = LayoutIds.headerInfoPanel;
      View infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }
      // Runs only after the panel view was found. Anything TwoLabelBinding.bind throws is not
      // caught here and leaves this method directly, skipping the header's own error message.
      TwoLabelBinding binding_infoPanel = TwoLabelBinding.bind(infoPanel);

      return new HeaderBinding((ConstraintLayout) rootView, titleText, subtitleText,
          binding_infoPanel);
    }
    // Only the three header-level ids can land here, since the nested bind reports its own
    // failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
