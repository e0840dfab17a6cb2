/*
 * Binds a FrameLayout-rooted tabbed screen made of four plain containers and three included
 * sections, each section wrapped in its own nested binding. bind walks the children in a fixed
 * order and binds each included section right after finding its root, so errors inside a section
 * surface before later top-level lookups run. The first missing top-level id is reported by name
 * in a NullPointerException. On success the root is cast and all seven parts go to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.tortatra.ui.ViewIds;
import app.ui.binding3.ScrollFormBinding;

public final class TabbedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Nested bindings expose the included sections' own views, and their roots are the views found
   * by id in bind.
   */
  @NonNull
  public final WebPageBinding webPageBinding;

  @NonNull
  public final DetailPanelBinding detailPanelBinding;

  @NonNull
  public final ScrollFormBinding footerBinding;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Parameter order differs from field order, so callers must match arguments to this list, not to
   * the field declarations.
   */
  private TabbedLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout constraintContainer,
      @NonNull ScrollFormBinding footerBinding, @NonNull FrameLayout frameContainer,
      @NonNull WebPageBinding webPageBinding, @NonNull DetailPanelBinding detailPanelBinding) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.constraintContainer = constraintContainer;
    this.webPageBinding = webPageBinding;
    this.detailPanelBinding = detailPanelBinding;
    this.footerBinding = footerBinding;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static TabbedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.CONTENT_LAYOUT;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.TAB_LAYOUT;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.CONSTRAINT_CONTAINER;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = ViewIds.FOOTER_BINDING;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      // Bound before frameContainer is looked up: if the footer is incomplete and frameContainer
      // is also missing, the footer's own failure is the one thrown.
      ScrollFormBinding binding_footerBinding = ScrollFormBinding.bind(footerBinding);

      id = ViewIds.FRAME_CONTAINER;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.WEB_PAGE_BINDING;
      View webPageBindingBinding = ViewBindings.findChildViewById(rootView, id);
      if (webPageBindingBinding == null) {
        break missingId;
      }
      WebPageBinding binding_webPageBinding = WebPageBinding.bind(webPageBindingBinding);

      id = ViewIds.DETAIL_PANEL_BINDING;
      View detailPanelBinding = ViewBindings.findChildViewById(rootView, id);
      if (detailPanelBinding == null) {
        break missingId;
      }
      // DetailPanelBinding.bind throws its own NullPointerException naming the missing child id,
      // which propagates out of this method without passing through the error path below.
      DetailPanelBinding binding_detailPanelBinding = DetailPanelBinding.bind(detailPanelBinding);

      return new TabbedLayoutBinding((FrameLayout) rootView, contentLayout, tabLayout,
          constraintContainer, binding_footerBinding, frameContainer, binding_webPageBinding,
          binding_detailPanelBinding);
    }
    // id holds the last id assigned before the break; for example, a missing tab layout leaves it
    // at ViewIds.TAB_LAYOUT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
