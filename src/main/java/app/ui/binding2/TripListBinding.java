/*
 * Binds a layout whose root is a SwipeRefreshLayout to typed references. There are 25 child views
 * found by id, plus swipeRefreshLayout, which is the root itself. Among the children are a
 * RecyclerView, a NestedScrollView, two ComposeViews, a ViewPager2 with a TabLayout, two
 * ConstraintLayout Groups and several text, image and button views. bind looks the children up one
 * id at a time, in the same order as the fields. On the first id that returns null it leaves the
 * labelled block and throws a NullPointerException naming that id. The root is cast rather than
 * looked up, and it fills both rootView and swipeRefreshLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TripListBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ComposeView renders nothing until content is set on it; this class sets no content on either
   * of the two ComposeViews.
   */
  @NonNull
  public final ComposeView mobilePlusBanner;

  /**
   * Typed as plain View, so its lookup can fail only because the id is absent, not because of a
   * cast.
   */
  @NonNull
  public final View reiseListSyncErrorBackground;

  /**
   * A ConstraintLayout Group is a helper that is not drawn itself. Changing its visibility applies
   * to every view it references, so callers can show or hide a set of views with one call.
   */
  @NonNull
  public final Group reiseListSyncErrorContainer;

  @NonNull
  public final ImageView reiseListSyncErrorIcon;

  @NonNull
  public final TextView reiseListSyncErrorText;

  /**
   * Another plain View, so only absence can fail this lookup.
   */
  @NonNull
  public final View reisenDropShadow;

  /**
   * Like reiseListSyncErrorContainer, this Group lists its referenced views in the layout, not in
   * this class, so changing which views it controls means editing the layout.
   */
  @NonNull
  public final Group reisenEmptyContainer;

  @NonNull
  public final TextView reisenEmptyHeader;

  @NonNull
  public final Button reisenEmptyLogin;

  @NonNull
  public final Button reisenEmptyReload;

  @NonNull
  public final TextView reisenEmptyText;

  @NonNull
  public final ImageView reisenIlluEmpty;

  @NonNull
  public final TextView reisenLastRefresh;

  /**
   * Bound without an adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView reisenList;

  @NonNull
  public final TextView reisenLoadingProgressPercent;

  @NonNull
  public final NestedScrollView reisenNestedScrollView;

  @NonNull
  public final LinearLayout reisenRefreshContainer;

  /**
   * Public alias of the private root, set by a cast rather than a lookup, so it can never be the
   * id reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A second ComposeView, which also shows nothing until content is set on it.
   */
  @NonNull
  public final ComposeView reisenWiederholendeReisen;

  @NonNull
  public final LinearLayout reisenZeitkartenContainer;

  @NonNull
  public final TextView reisenZeitkartenHeader;

  /**
   * The pager and reisenZeitkartenTab are bound separately, and nothing in this class links tabs
   * to pages.
   */
  @NonNull
  public final ViewPager2 reisenZeitkartenPager;

  @NonNull
  public final TabLayout reisenZeitkartenTab;

  /**
   * A ConstraintLayout container with its own children, unlike the two Group fields, which are not
   * containers.
   */
  @NonNull
  public final ConstraintLayout vergangeneReisenContainer;

  @NonNull
  public final TextView vergangeneReisenHeader;

  @NonNull
  public final TextView vergangeneReisenText;

  /**
   * Takes twenty-seven arguments, and several of them share a type: TextView, Button, Group,
   * ComposeView, ImageView and LinearLayout. The call in bind must follow this order, because
   * swapping two arguments of the same type compiles and silently exchanges the fields.
   */
  private TripListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ComposeView mobilePlusBanner, @NonNull View reiseListSyncErrorBackground,
      @NonNull Group reiseListSyncErrorContainer, @NonNull ImageView reiseListSyncErrorIcon,
      @NonNull TextView reiseListSyncErrorText, @NonNull View reisenDropShadow,
      @NonNull Group reisenEmptyContainer, @NonNull TextView reisenEmptyHeader,
      @NonNull Button reisenEmptyLogin, @NonNull Button reisenEmptyReload,
      @NonNull TextView reisenEmptyText, @NonNull ImageView reisenIlluEmpty,
      @NonNull TextView reisenLastRefresh, @NonNull RecyclerView reisenList,
      @NonNull TextView reisenLoadingProgressPercent, @NonNull NestedScrollView reisenNestedScrollView,
      @NonNull LinearLayout reisenRefreshContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ComposeView reisenWiederholendeReisen,
      @NonNull LinearLayout reisenZeitkartenContainer, @NonNull TextView reisenZeitkartenHeader,
      @NonNull ViewPager2 reisenZeitkartenPager, @NonNull TabLayout reisenZeitkartenTab,
      @NonNull ConstraintLayout vergangeneReisenContainer,
      @NonNull TextView vergangeneReisenHeader, @NonNull TextView vergangeneReisenText) {
    this.rootView = rootView;
    this.mobilePlusBanner = mobilePlusBanner;
    this.reiseListSyncErrorBackground = reiseListSyncErrorBackground;
    this.reiseListSyncErrorContainer = reiseListSyncErrorContainer;
    this.reiseListSyncErrorIcon = reiseListSyncErrorIcon;
    this.reiseListSyncErrorText = reiseListSyncErrorText;
    this.reisenDropShadow = reisenDropShadow;
    this.reisenEmptyContainer = reisenEmptyContainer;
    this.reisenEmptyHeader = reisenEmptyHeader;
    this.reisenEmptyLogin = reisenEmptyLogin;
    this.reisenEmptyReload = reisenEmptyReload;
    this.reisenEmptyText = reisenEmptyText;
    this.reisenIlluEmpty = reisenIlluEmpty;
    this.reisenLastRefresh = reisenLastRefresh;
    this.reisenList = reisenList;
    this.reisenLoadingProgressPercent = reisenLoadingProgressPercent;
    this.reisenNestedScrollView = reisenNestedScrollView;
    this.reisenRefreshContainer = reisenRefreshContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.reisenWiederholendeReisen = reisenWiederholendeReisen;
    this.reisenZeitkartenContainer = reisenZeitkartenContainer;
    this.reisenZeitkartenHeader = reisenZeitkartenHeader;
    this.reisenZeitkartenPager = reisenZeitkartenPager;
    this.reisenZeitkartenTab = reisenZeitkartenTab;
    this.vergangeneReisenContainer = vergangeneReisenContainer;
    this.vergangeneReisenHeader = vergangeneReisenHeader;
    this.vergangeneReisenText = vergangeneReisenText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the layout root itself. Both casts of rootView to SwipeRefreshLayout throw
   * ClassCastException for any other root type.
   */
  @NonNull
  public static TripListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mobilePlusBanner;
      // A found view of the wrong class throws ClassCastException from this cast instead of the
      // missing-id error. The same holds for every typed lookup below.
      ComposeView mobilePlusBanner = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (mobilePlusBanner == null) {
        break missingId;
      }

      id = R.id.reiseListSyncErrorBackground;
      View reiseListSyncErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (reiseListSyncErrorBackground == null) {
        break missingId;
      }

      id = R.id.reiseListSyncErrorContainer;
      // Group is looked up like any other view because it is part of the view tree, even though it
      // is not drawn.
      Group reiseListSyncErrorContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (reiseListSyncErrorContainer == null) {
        break missingId;
      }

      id = R.id.reiseListSyncErrorIcon;
      ImageView reiseListSyncErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reiseListSyncErrorIcon == null) {
        break missingId;
      }

      id = R.id.reiseListSyncErrorText;
      TextView reiseListSyncErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reiseListSyncErrorText == null) {
        break missingId;
      }

      id = R.id.reisenDropShadow;
      View reisenDropShadow = ViewBindings.findChildViewById(rootView, id);
      if (reisenDropShadow == null) {
        break missingId;
      }

      id = R.id.reisenEmptyContainer;
      Group reisenEmptyContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (reisenEmptyContainer == null) {
        break missingId;
      }

      id = R.id.reisenEmptyHeader;
      TextView reisenEmptyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reisenEmptyHeader == null) {
        break missingId;
      }

      id = R.id.reisenEmptyLogin;
      Button reisenEmptyLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reisenEmptyLogin == null) {
        break missingId;
      }

      id = R.id.reisenEmptyReload;
      Button reisenEmptyReload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reisenEmptyReload == null) {
        break missingId;
      }

      id = R.id.reisenEmptyText;
      TextView reisenEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reisenEmptyText == null) {
        break missingId;
      }

      id = R.id.reisenIlluEmpty;
      ImageView reisenIlluEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reisenIlluEmpty == null) {
        break missingId;
      }

      id = R.id.reisenLastRefresh;
      TextView reisenLastRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reisenLastRefresh == null) {
        break missingId;
      }

      id = R.id.reisenList;
      RecyclerView reisenList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reisenList == null) {
        break missingId;
      }

      id = R.id.reisenLoadingProgressPercent;
      TextView reisenLoadingProgressPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reisenLoadingProgressPercent == null) {
        break missingId;
      }

      id = R.id.reisenNestedScrollView;
      NestedScrollView reisenNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (reisenNestedScrollView == null) {
        break missingId;
      }

      id = R.id.reisenRefreshContainer;
      LinearLayout reisenRefreshContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reisenRefreshContainer == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A wrong root type therefore fails here after
      // seventeen lookups have passed, before reisenWiederholendeReisen is looked up.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.reisenWiederholendeReisen;
      ComposeView reisenWiederholendeReisen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (reisenWiederholendeReisen == null) {
        break missingId;
      }

      id = R.id.reisenZeitkartenContainer;
      LinearLayout reisenZeitkartenContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reisenZeitkartenContainer == null) {
        break missingId;
      }

      id = R.id.reisenZeitkartenHeader;
      TextView reisenZeitkartenHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reisenZeitkartenHeader == null) {
        break missingId;
      }

      id = R.id.reisenZeitkartenPager;
      ViewPager2 reisenZeitkartenPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (reisenZeitkartenPager == null) {
        break missingId;
      }

      id = R.id.reisenZeitkartenTab;
      TabLayout reisenZeitkartenTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (reisenZeitkartenTab == null) {
        break missingId;
      }

      id = R.id.vergangeneReisenContainer;
      ConstraintLayout vergangeneReisenContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vergangeneReisenContainer == null) {
        break missingId;
      }

      id = R.id.vergangeneReisenHeader;
      TextView vergangeneReisenHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vergangeneReisenHeader == null) {
        break missingId;
      }

      id = R.id.vergangeneReisenText;
      TextView vergangeneReisenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vergangeneReisenText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeRefreshLayout.
      return new TripListBinding((SwipeRefreshLayout) rootView, mobilePlusBanner,
          reiseListSyncErrorBackground, reiseListSyncErrorContainer, reiseListSyncErrorIcon,
          reiseListSyncErrorText, reisenDropShadow, reisenEmptyContainer, reisenEmptyHeader,
          reisenEmptyLogin, reisenEmptyReload, reisenEmptyText, reisenIlluEmpty, reisenLastRefresh,
          reisenList, reisenLoadingProgressPercent, reisenNestedScrollView, reisenRefreshContainer,
          swipeRefreshLayout, reisenWiederholendeReisen, reisenZeitkartenContainer,
          reisenZeitkartenHeader, reisenZeitkartenPager, reisenZeitkartenTab,
          vergangeneReisenContainer, vergangeneReisenHeader, vergangeneReisenText);
    }
    // For example, if the first sixteen lookups succeed but reisenRefreshContainer is absent, id
    // still holds that id and the message names it. In that case the root is never cast to
    // swipeRefreshLayout, and the eight lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
