/*
 * Binds a layout whose root is a LinearLayout to typed references for its children. Three of those
 * children are included layouts, each wrapped in its own binding class. bind walks the ids in a
 * fixed order and wraps each include as soon as it is found. On the first null lookup it leaves
 * the labelled block and throws with that id's resource name. The root itself fills both rootView
 * and contentRoot, so those two fields refer to the same view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TravelerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView welvovelDetailsLayout;

  /**
   * This field and welvovelDetailsNamenRueckfahrt share a type, so only the id each was found
   * under tells them apart.
   */
  @NonNull
  public final WelvovelDetailsBinding welvovelDetailsNamenHinfahrt;

  @NonNull
  public final WelvovelDetailsBinding welvovelDetailsNamenRueckfahrt;

  @NonNull
  public final TabLayout welvovelDetailsTabs;

  @NonNull
  public final FrameLayout welvovelDetailsTabsFrame;

  @NonNull
  public final TextView welvovelDetailsTypenBuchender;

  @NonNull
  public final View welvovelDetailsTypenDivider;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView welvovelDetailsTypenList;

  /**
   * Holds a binding, not a view, so the views inside the included subtree are reached through this
   * object.
   */
  @NonNull
  public final WelvovelPersonBinding welvovelReisenderContainer;

  @NonNull
  public final LinearLayout reisendenDetailsNamenContainer;

  @NonNull
  public final LinearLayout reisendenDetailsTypenContainer;

  /**
   * Same object as rootView, set from the root without a lookup, so it can never be the id
   * reported missing.
   */
  @NonNull
  public final LinearLayout contentRoot;

  /**
   * Receives the three include bindings already built, so the constructor itself does no lookup or
   * binding.
   */
  private TravelerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView welvovelDetailsLayout,
      @NonNull WelvovelDetailsBinding welvovelDetailsNamenHinfahrt,
      @NonNull WelvovelDetailsBinding welvovelDetailsNamenRueckfahrt,
      @NonNull TabLayout welvovelDetailsTabs, @NonNull FrameLayout welvovelDetailsTabsFrame,
      @NonNull TextView welvovelDetailsTypenBuchender,
      @NonNull View welvovelDetailsTypenDivider,
      @NonNull RecyclerView welvovelDetailsTypenList,
      @NonNull WelvovelPersonBinding welvovelReisenderContainer,
      @NonNull LinearLayout reisendenDetailsNamenContainer,
      @NonNull LinearLayout reisendenDetailsTypenContainer, @NonNull LinearLayout contentRoot) {
    this.rootView = rootView;
    this.welvovelDetailsLayout = welvovelDetailsLayout;
    this.welvovelDetailsNamenHinfahrt = welvovelDetailsNamenHinfahrt;
    this.welvovelDetailsNamenRueckfahrt = welvovelDetailsNamenRueckfahrt;
    this.welvovelDetailsTabs = welvovelDetailsTabs;
    this.welvovelDetailsTabsFrame = welvovelDetailsTabsFrame;
    this.welvovelDetailsTypenBuchender = welvovelDetailsTypenBuchender;
    this.welvovelDetailsTypenDivider = welvovelDetailsTypenDivider;
    this.welvovelDetailsTypenList = welvovelDetailsTypenList;
    this.welvovelReisenderContainer = welvovelReisenderContainer;
    this.reisendenDetailsNamenContainer = reisendenDetailsNamenContainer;
    this.reisendenDetailsTypenContainer = reisendenDetailsTypenContainer;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The same include layout is bound twice, once per included id, so the two
   * WelvovelDetailsBinding fields refer to separate view subtrees.
   */
  @NonNull
  public static TravelerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.welvovelDetailsLayout;
      // If the view carrying this id is not a NestedScrollView, the cast throws ClassCastException
      // rather than the missing-id message.
      NestedScrollView welvovelDetailsLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsLayout == null) {
        break missingId;
      }

      id = R.id.welvovelDetailsNamenHinfahrt;
      // Kept as a plain View and passed straight to WelvovelDetailsBinding.bind, so no cast
      // happens at this step.
      View welvovelDetailsNamenHinfahrt = ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsNamenHinfahrt == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so an exception from this call stops the walk
      // before welvovelDetailsNamenRueckfahrt is looked up.
      WelvovelDetailsBinding binding_welvovelDetailsNamenHinfahrt = WelvovelDetailsBinding.bind(welvovelDetailsNamenHinfahrt);

      id = R.id.welvovelDetailsNamenRueckfahrt;
      View welvovelDetailsNamenRueckfahrt = ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsNamenRueckfahrt == null) {
        break missingId;
      }
      WelvovelDetailsBinding binding_welvovelDetailsNamenRueckfahrt = WelvovelDetailsBinding.bind(welvovelDetailsNamenRueckfahrt);

      id = R.id.welvovelDetailsTabs;
      TabLayout welvovelDetailsTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsTabs == null) {
        break missingId;
      }

      id = R.id.welvovelDetailsTabsFrame;
      FrameLayout welvovelDetailsTabsFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsTabsFrame == null) {
        break missingId;
      }

      id = R.id.welvovelDetailsTypenBuchender;
      TextView welvovelDetailsTypenBuchender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsTypenBuchender == null) {
        break missingId;
      }

      id = R.id.welvovelDetailsTypenDivider;
      // Typed as plain View, so this step can fail only because the id is absent, never because of
      // a cast.
      View welvovelDetailsTypenDivider = ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsTypenDivider == null) {
        break missingId;
      }

      id = R.id.welvovelDetailsTypenList;
      RecyclerView welvovelDetailsTypenList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsTypenList == null) {
        break missingId;
      }

      id = R.id.welvovelReisenderContainer;
      // A missing include is reported here under its own id; a present include with missing
      // children throws from WelvovelPersonBinding instead.
      View welvovelReisenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (welvovelReisenderContainer == null) {
        break missingId;
      }
      WelvovelPersonBinding binding_welvovelReisenderContainer = WelvovelPersonBinding.bind(welvovelReisenderContainer);

      id = R.id.reisendenDetailsNamenContainer;
      LinearLayout reisendenDetailsNamenContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reisendenDetailsNamenContainer == null) {
        break missingId;
      }

      id = R.id.reisendenDetailsTypenContainer;
      LinearLayout reisendenDetailsTypenContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reisendenDetailsTypenContainer == null) {
        break missingId;
      }

      // Cast without a lookup, after every lookup has passed. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout contentRoot = (LinearLayout) rootView;

      // Argument order must match the constructor; the two WelvovelDetailsBinding arguments share
      // a type, so swapping them would compile and exchange the two includes.
      return new TravelerDetailsBinding((LinearLayout) rootView, welvovelDetailsLayout,
          binding_welvovelDetailsNamenHinfahrt, binding_welvovelDetailsNamenRueckfahrt,
          welvovelDetailsTabs, welvovelDetailsTabsFrame, welvovelDetailsTypenBuchender,
          welvovelDetailsTypenDivider, welvovelDetailsTypenList, binding_welvovelReisenderContainer,
          reisendenDetailsNamenContainer, reisendenDetailsTypenContainer, contentRoot);
    }
    // For example, if every view up to welvovelDetailsTypenList exists but
    // welvovelReisenderContainer does not, id still holds that include's id and the message names
    // it. In that case reisendenDetailsNamenContainer and reisendenDetailsTypenContainer are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
