/*
 * Binds a ConstraintLayout-rooted section with a title, a more button, a ViewPager2 and a
 * TabLayout. bind looks up the four children in order and throws for the first missing ID. The
 * root is passed to the constructor twice, once as rootView and once as container. Nothing here
 * connects the TabLayout to the pager or sets an adapter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.hafas.android.db.huawei.R;

/**
 * Binding for the TortaTra section: title, a more button, and a ViewPager2 with its TabLayout
 * indicator.
 */
public final class ProfileTortaTraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileTortaTraMoreButton;

  @NonNull
  public final ViewPager2 profileTortaTraPager;

  @NonNull
  public final TabLayout profileTortaTraPagerTab;

  @NonNull
  public final TextView profileTortaTraTitle;

  /**
   * Same object as rootView; bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  private ProfileTortaTraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileTortaTraMoreButton, @NonNull ViewPager2 profileTortaTraPager,
      @NonNull TabLayout profileTortaTraPagerTab, @NonNull TextView profileTortaTraTitle,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.profileTortaTraMoreButton = profileTortaTraMoreButton;
    this.profileTortaTraPager = profileTortaTraPager;
    this.profileTortaTraPagerTab = profileTortaTraPagerTab;
    this.profileTortaTraTitle = profileTortaTraTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTortaTraBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.profileTortaTraMoreButton;
      TextView profileTortaTraMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (profileTortaTraMoreButton == null) {
        break missingId;
      }

      id = R.id.profileTortaTraPager;
      ViewPager2 profileTortaTraPager = ViewBindings.findChildViewById(rootView, id);
      if (profileTortaTraPager == null) {
        break missingId;
      }

      id = R.id.profileTortaTraPagerTab;
      TabLayout profileTortaTraPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (profileTortaTraPagerTab == null) {
        break missingId;
      }

      id = R.id.profileTortaTraTitle;
      TextView profileTortaTraTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTortaTraTitle == null) {
        break missingId;
      }

      // The root is cast once for each argument; a root that is not a ConstraintLayout throws
      // ClassCastException only after all four lookups have succeeded.
      return new ProfileTortaTraBinding((ConstraintLayout) rootView, profileTortaTraMoreButton,
          profileTortaTraPager, profileTortaTraPagerTab, profileTortaTraTitle,
          (ConstraintLayout) rootView);
    }
    // For example, if the pager tab is missing, the message ends in id/profileTortaTraPagerTab and
    // the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
