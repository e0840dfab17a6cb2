/*
 * Builds a binding for a host layout whose LinearLayout root holds a content frame and an included
 * header, wrapped in its own ProgressToolbarBinding. Both inflate overloads end in bind, which
 * resolves the two children in order and throws with the resource name of the first one that is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tortatra.ui.LayoutResources;
import app.tortatra.ui.ViewIds;
import app.ui.binding3.ProgressToolbarBinding;

public final class HostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Holds a nested binding for the included header rather than a View, so header children are
   * reached through it.
   */
  @NonNull
  public final ProgressToolbarBinding headerBinding;

  private HostLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContent,
      @NonNull ProgressToolbarBinding headerBinding) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static HostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static HostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view unattached; it is added explicitly below, and bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(LayoutResources.ui_host_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static HostLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.FRAME_CONTENT;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = ViewIds.HEADER_BINDING;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Runs only after the header lookup succeeded; anything this nested bind throws leaves the
      // method directly, skipping the error path below.
      ProgressToolbarBinding binding_headerBinding = ProgressToolbarBinding.bind(headerBinding);

      return new HostLayoutBinding((LinearLayout) rootView, frameContent, binding_headerBinding);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
