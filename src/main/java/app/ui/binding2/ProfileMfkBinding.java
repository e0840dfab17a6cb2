/*
 * Holds the card title, a ViewPager2 and its TabLayout from a layout whose root is a
 * ConstraintLayout, which is exposed again as layout. bind resolves the three children in order,
 * then casts the root. The first absent child raises a NullPointerException naming its resource.
 * Callers inflate the layout elsewhere, since only bind is provided.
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

public final class ProfileMfkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root. There is no separate view under its own id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView profileMfkCardTitle;

  @NonNull
  public final ViewPager2 profileMfkPager;

  @NonNull
  public final TabLayout profileMfkPagerTab;

  private ProfileMfkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView profileMfkCardTitle,
      @NonNull ViewPager2 profileMfkPager, @NonNull TabLayout profileMfkPagerTab) {
    this.rootView = rootView;
    this.layout = layout;
    this.profileMfkCardTitle = profileMfkCardTitle;
    this.profileMfkPager = profileMfkPager;
    this.profileMfkPagerTab = profileMfkPagerTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order is profileMfkCardTitle, profileMfkPager, profileMfkPagerTab. An error names the
   * earliest absent one.
   */
  @NonNull
  public static ProfileMfkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.profileMfkCardTitle;
      TextView profileMfkCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileMfkCardTitle == null) {
        break missingId;
      }

      id = R.id.profileMfkPager;
      ViewPager2 profileMfkPager = ViewBindings.findChildViewById(rootView, id);
      if (profileMfkPager == null) {
        break missingId;
      }

      id = R.id.profileMfkPagerTab;
      TabLayout profileMfkPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (profileMfkPagerTab == null) {
        break missingId;
      }

      // Unlike some other bindings, the root is cast only after all three lookups. A layout
      // missing a child therefore reports the child before any root type mismatch shows up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ProfileMfkBinding((ConstraintLayout) rootView, layout, profileMfkCardTitle, profileMfkPager, profileMfkPagerTab);
    }
    // The lookup that broke out of the block left its id here, and getResourceName resolves it to
    // a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
