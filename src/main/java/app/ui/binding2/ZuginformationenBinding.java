/*
 * Creates or wraps a screen whose LinearLayout root holds a container frame, an included progress
 * toolbar and a tab toolbar with tabs. Both inflate overloads end in bind. bind finds the four
 * required children in order, wraps the toolbar view in a nested ProgressToolbarBinding and throws
 * a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding3.ProgressToolbarBinding;

import de.hafas.android.db.huawei.R;

public final class ZuginformationenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ProgressToolbarBinding toolbarBinding;

  @NonNull
  public final Toolbar tabToolbar;

  @NonNull
  public final TabLayout tabs;

  private ZuginformationenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootContainer, @NonNull ProgressToolbarBinding toolbarBinding,
      @NonNull Toolbar tabToolbar, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.toolbarBinding = toolbarBinding;
    this.tabToolbar = tabToolbar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuginformationenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuginformationenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root; when
    // attachToParent is true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zuginformationen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuginformationenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // This id comes from a different package's R class, so the included toolbar's id is defined
      // outside this app's own resources.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a failure inside the toolbar layout stops binding
      // before the tab lookups.
      ProgressToolbarBinding toolbarBinding = ProgressToolbarBinding.bind(toolbar);

      id = R.id.zuginformationenTabToolbar;
      Toolbar tabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tabToolbar == null) {
        break missingId;
      }

      id = R.id.zuginformationenTabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root cast is the last step; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ZuginformationenBinding((LinearLayout) rootView, rootContainer, toolbarBinding,
          tabToolbar, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
