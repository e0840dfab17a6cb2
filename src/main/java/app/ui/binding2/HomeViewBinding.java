/*
 * Binds a ConstraintLayout-rooted view. bind looks up twelve required children: text headers, a
 * RecyclerView, three ViewPager2 pagers each paired with a TabLayout, and a constraint Group. It
 * casts each child to its declared class before handing all of them and the root to the private
 * constructor. Callers then reach the views through the final public fields and the root through
 * getRoot(). The lookups follow field order and stop at the first null result, which becomes a
 * NullPointerException naming that id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class HomeViewBinding implements ViewBinding {
  /**
   * This field holds the argument of bind cast to ConstraintLayout; that cast runs in the
   * constructor call, after all twelve lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favoritesHeader;

  @NonNull
  public final TextView feedbackHeader;

  @NonNull
  public final RecyclerView homeFavorites;

  @NonNull
  public final ViewPager2 homeKatalogCardPager;

  @NonNull
  public final TabLayout homeKatalogCardPagerTab;

  @NonNull
  public final ViewPager2 homeNewsCardPager;

  @NonNull
  public final TabLayout homeNewsCardPagerTab;

  @NonNull
  public final TextView katalogHeader;

  @NonNull
  public final ViewPager2 jalnolixCardPager;

  @NonNull
  public final TabLayout jalnolixCardPagerTab;

  /**
   * Group is a constraint helper and also a View, so it is found and cast like the other children.
   */
  @NonNull
  public final Group jalnolixGroup;

  @NonNull
  public final TextView jalnolixHeader;

  /**
   * The constructor is private, and bind is the only path that builds an instance, so each field
   * is non-null once construction finishes.
   */
  private HomeViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView favoritesHeader,
      @NonNull TextView feedbackHeader, @NonNull RecyclerView homeFavorites,
      @NonNull ViewPager2 homeKatalogCardPager, @NonNull TabLayout homeKatalogCardPagerTab,
      @NonNull ViewPager2 homeNewsCardPager, @NonNull TabLayout homeNewsCardPagerTab,
      @NonNull TextView katalogHeader, @NonNull ViewPager2 jalnolixCardPager,
      @NonNull TabLayout jalnolixCardPagerTab, @NonNull Group jalnolixGroup,
      @NonNull TextView jalnolixHeader) {
    this.rootView = rootView;
    this.favoritesHeader = favoritesHeader;
    this.feedbackHeader = feedbackHeader;
    this.homeFavorites = homeFavorites;
    this.homeKatalogCardPager = homeKatalogCardPager;
    this.homeKatalogCardPagerTab = homeKatalogCardPagerTab;
    this.homeNewsCardPager = homeNewsCardPager;
    this.homeNewsCardPagerTab = homeNewsCardPagerTab;
    this.katalogHeader = katalogHeader;
    this.jalnolixCardPager = jalnolixCardPager;
    this.jalnolixCardPagerTab = jalnolixCardPagerTab;
    this.jalnolixGroup = jalnolixGroup;
    this.jalnolixHeader = jalnolixHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ViewGroup for any child lookup to succeed. Each id must resolve to a view
   * of the listed class, or its cast throws ClassCastException.
   */
  @NonNull
  public static HomeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.favoritesHeader;
      TextView favoritesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoritesHeader == null) {
        break missingId;
      }

      id = R.id.feedbackHeader;
      TextView feedbackHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeader == null) {
        break missingId;
      }

      id = R.id.homeFavorites;
      RecyclerView homeFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeFavorites == null) {
        break missingId;
      }

      id = R.id.homeKatalogCardPager;
      // The three pager-and-tab pairs are looked up pager first, so if a pager is missing, its tab
      // is never checked.
      ViewPager2 homeKatalogCardPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homeKatalogCardPager == null) {
        break missingId;
      }

      id = R.id.homeKatalogCardPagerTab;
      TabLayout homeKatalogCardPagerTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeKatalogCardPagerTab == null) {
        break missingId;
      }

      id = R.id.homeNewsCardPager;
      ViewPager2 homeNewsCardPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homeNewsCardPager == null) {
        break missingId;
      }

      id = R.id.homeNewsCardPagerTab;
      TabLayout homeNewsCardPagerTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeNewsCardPagerTab == null) {
        break missingId;
      }

      id = R.id.katalogHeader;
      TextView katalogHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (katalogHeader == null) {
        break missingId;
      }

      id = R.id.jalnolixCardPager;
      ViewPager2 jalnolixCardPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (jalnolixCardPager == null) {
        break missingId;
      }

      id = R.id.jalnolixCardPagerTab;
      TabLayout jalnolixCardPagerTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (jalnolixCardPagerTab == null) {
        break missingId;
      }

      id = R.id.jalnolixGroup;
      Group jalnolixGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (jalnolixGroup == null) {
        break missingId;
      }

      id = R.id.jalnolixHeader;
      TextView jalnolixHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jalnolixHeader == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. A ViewGroup root that is not a
      // ConstraintLayout passes them and then fails on this cast.
      return new HomeViewBinding((ConstraintLayout) rootView, favoritesHeader, feedbackHeader,
          homeFavorites, homeKatalogCardPager, homeKatalogCardPagerTab, homeNewsCardPager,
          homeNewsCardPagerTab, katalogHeader, jalnolixCardPager, jalnolixCardPagerTab, jalnolixGroup,
          jalnolixHeader);
    }
    // For example, with favoritesHeader present and feedbackHeader absent, id still equals the
    // feedbackHeader id here. The message names that id, and the ten later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
