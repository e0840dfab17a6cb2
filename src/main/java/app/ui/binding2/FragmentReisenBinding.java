/*
 * Holds every view of the journeys tab under a SwipeRefreshLayout root, which is also exposed as
 * the field swipeRefreshLayout. inflate builds the layout and passes it to bind; bind looks up
 * twenty-seven children by id, each followed by its own check that throws at once, and only when
 * all are found does it call the constructor. The fields are final and set once, so a binding
 * stays tied to the view tree it was made from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Binds res/layout/fragment_reisen.xml (the journeys tab). The root SwipeRefreshLayout has no id and
 * is exposed as swipeRefreshLayout.
 */
public final class FragmentReisenBinding implements ViewBinding {
  /**
   * rootView and swipeRefreshLayout refer to the same object; getRoot hands out this private one.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Not a child view: the constructor assigns it from rootView, because the root carries no id
   * that could be looked up. Setting the refreshing state through this field acts on the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ComposeView mobilePlusBanner;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * binding.
   */
  @NonNull
  public final View reiseListSyncErrorBackground;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the views it
   * references, so a set of views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group reiseListSyncErrorContainer;

  @NonNull
  public final ImageView reiseListSyncErrorIcon;

  @NonNull
  public final TextView reiseListSyncErrorText;

  @NonNull
  public final View reisenDropShadow;

  /**
   * Another Group: showing or hiding it switches all the views it references at once.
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
   * Nothing in this binding sets an adapter or layout manager on the list; that is left to the
   * caller.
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
   * The ComposeView fields show nothing until the caller gives them content with setContent.
   */
  @NonNull
  public final ComposeView reisenWiederholendeReisen;

  @NonNull
  public final LinearLayout reisenZeitkartenContainer;

  @NonNull
  public final TextView reisenZeitkartenHeader;

  /**
   * The pager and its tab strip are held separately and nothing here connects them; linking tabs
   * to pages is left to the caller.
   */
  @NonNull
  public final ViewPager2 reisenZeitkartenPager;

  @NonNull
  public final TabLayout reisenZeitkartenTab;

  /**
   * Must be a ConstraintLayout or a subclass; bind enforces the type through the assignment in its
   * lookup.
   */
  @NonNull
  public final ConstraintLayout vergangeneReisenContainer;

  @NonNull
  public final TextView vergangeneReisenHeader;

  @NonNull
  public final TextView vergangeneReisenText;

  @NonNull
  public final FrameLayout reisenPlanContainer;

  @NonNull
  public final TextView reisenRefreshProgress;

  /**
   * Takes the root followed by the twenty-seven children in field order; swipeRefreshLayout has no
   * parameter of its own. Many parameters share a type, so swapping two TextView arguments would
   * still compile but bind the wrong views.
   */
  private FragmentReisenBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ComposeView mobilePlusBanner, @NonNull View reiseListSyncErrorBackground, @NonNull Group reiseListSyncErrorContainer, @NonNull ImageView reiseListSyncErrorIcon, @NonNull TextView reiseListSyncErrorText, @NonNull View reisenDropShadow, @NonNull Group reisenEmptyContainer, @NonNull TextView reisenEmptyHeader, @NonNull Button reisenEmptyLogin, @NonNull Button reisenEmptyReload, @NonNull TextView reisenEmptyText, @NonNull ImageView reisenIlluEmpty, @NonNull TextView reisenLastRefresh, @NonNull RecyclerView reisenList, @NonNull TextView reisenLoadingProgressPercent, @NonNull NestedScrollView reisenNestedScrollView, @NonNull LinearLayout reisenRefreshContainer, @NonNull ComposeView reisenWiederholendeReisen, @NonNull LinearLayout reisenZeitkartenContainer, @NonNull TextView reisenZeitkartenHeader, @NonNull ViewPager2 reisenZeitkartenPager, @NonNull TabLayout reisenZeitkartenTab, @NonNull ConstraintLayout vergangeneReisenContainer, @NonNull TextView vergangeneReisenHeader, @NonNull TextView vergangeneReisenText, @NonNull FrameLayout reisenPlanContainer, @NonNull TextView reisenRefreshProgress) {
    this.rootView = rootView;
    // Both root fields get the same object here.
    this.swipeRefreshLayout = rootView;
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
    this.reisenWiederholendeReisen = reisenWiederholendeReisen;
    this.reisenZeitkartenContainer = reisenZeitkartenContainer;
    this.reisenZeitkartenHeader = reisenZeitkartenHeader;
    this.reisenZeitkartenPager = reisenZeitkartenPager;
    this.reisenZeitkartenTab = reisenZeitkartenTab;
    this.vergangeneReisenContainer = vergangeneReisenContainer;
    this.vergangeneReisenHeader = vergangeneReisenHeader;
    this.vergangeneReisenText = vergangeneReisenText;
    this.reisenPlanContainer = reisenPlanContainer;
    this.reisenRefreshProgress = reisenRefreshProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReisenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without adding the view; the
    // add happens only below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reisen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReisenBinding bind(@NonNull View rootView) {
    // Each lookup uses its id directly and throws straight away, so no running id variable is
    // kept; the error still names the first missing view in this order, mobilePlusBanner first.
    ComposeView mobilePlusBanner = ViewBindings.findChildViewById(rootView, R.id.mobilePlusBanner);
    if (mobilePlusBanner == null) {
      // getResourceName turns the numeric id into its full resource name, so the message names the
      // view rather than a number.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mobilePlusBanner));
    }
    // The target type is plain View, so this check can fail only when the id is absent, never on
    // the view's class.
    View reiseListSyncErrorBackground = ViewBindings.findChildViewById(rootView, R.id.reiseListSyncErrorBackground);
    if (reiseListSyncErrorBackground == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reiseListSyncErrorBackground));
    }
    // The assignment to Group carries the cast: a view with this id of another class throws a
    // ClassCastException here rather than the NullPointerException below.
    Group reiseListSyncErrorContainer = ViewBindings.findChildViewById(rootView, R.id.reiseListSyncErrorContainer);
    if (reiseListSyncErrorContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reiseListSyncErrorContainer));
    }
    ImageView reiseListSyncErrorIcon = ViewBindings.findChildViewById(rootView, R.id.reiseListSyncErrorIcon);
    if (reiseListSyncErrorIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reiseListSyncErrorIcon));
    }
    TextView reiseListSyncErrorText = ViewBindings.findChildViewById(rootView, R.id.reiseListSyncErrorText);
    if (reiseListSyncErrorText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reiseListSyncErrorText));
    }
    View reisenDropShadow = ViewBindings.findChildViewById(rootView, R.id.reisenDropShadow);
    if (reisenDropShadow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenDropShadow));
    }
    Group reisenEmptyContainer = ViewBindings.findChildViewById(rootView, R.id.reisenEmptyContainer);
    if (reisenEmptyContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenEmptyContainer));
    }
    TextView reisenEmptyHeader = ViewBindings.findChildViewById(rootView, R.id.reisenEmptyHeader);
    if (reisenEmptyHeader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenEmptyHeader));
    }
    Button reisenEmptyLogin = ViewBindings.findChildViewById(rootView, R.id.reisenEmptyLogin);
    if (reisenEmptyLogin == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenEmptyLogin));
    }
    Button reisenEmptyReload = ViewBindings.findChildViewById(rootView, R.id.reisenEmptyReload);
    if (reisenEmptyReload == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenEmptyReload));
    }
    TextView reisenEmptyText = ViewBindings.findChildViewById(rootView, R.id.reisenEmptyText);
    if (reisenEmptyText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenEmptyText));
    }
    ImageView reisenIlluEmpty = ViewBindings.findChildViewById(rootView, R.id.reisenIlluEmpty);
    if (reisenIlluEmpty == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenIlluEmpty));
    }
    TextView reisenLastRefresh = ViewBindings.findChildViewById(rootView, R.id.reisenLastRefresh);
    if (reisenLastRefresh == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenLastRefresh));
    }
    // findChildViewById searches the root's children and their descendants but not the root
    // itself, which is why the root is handled by the cast at the end instead of a lookup.
    RecyclerView reisenList = ViewBindings.findChildViewById(rootView, R.id.reisenList);
    if (reisenList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenList));
    }
    TextView reisenLoadingProgressPercent = ViewBindings.findChildViewById(rootView, R.id.reisenLoadingProgressPercent);
    if (reisenLoadingProgressPercent == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenLoadingProgressPercent));
    }
    // Must be a NestedScrollView or a subclass; a plain ScrollView under this id would fail the
    // cast on assignment.
    NestedScrollView reisenNestedScrollView = ViewBindings.findChildViewById(rootView, R.id.reisenNestedScrollView);
    if (reisenNestedScrollView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenNestedScrollView));
    }
    LinearLayout reisenRefreshContainer = ViewBindings.findChildViewById(rootView, R.id.reisenRefreshContainer);
    if (reisenRefreshContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenRefreshContainer));
    }
    ComposeView reisenWiederholendeReisen = ViewBindings.findChildViewById(rootView, R.id.reisenWiederholendeReisen);
    if (reisenWiederholendeReisen == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenWiederholendeReisen));
    }
    LinearLayout reisenZeitkartenContainer = ViewBindings.findChildViewById(rootView, R.id.reisenZeitkartenContainer);
    if (reisenZeitkartenContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenZeitkartenContainer));
    }
    TextView reisenZeitkartenHeader = ViewBindings.findChildViewById(rootView, R.id.reisenZeitkartenHeader);
    if (reisenZeitkartenHeader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenZeitkartenHeader));
    }
    // The pager must be a ViewPager2; the older ViewPager class does not match this type and would
    // fail the cast.
    ViewPager2 reisenZeitkartenPager = ViewBindings.findChildViewById(rootView, R.id.reisenZeitkartenPager);
    if (reisenZeitkartenPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenZeitkartenPager));
    }
    TabLayout reisenZeitkartenTab = ViewBindings.findChildViewById(rootView, R.id.reisenZeitkartenTab);
    if (reisenZeitkartenTab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenZeitkartenTab));
    }
    ConstraintLayout vergangeneReisenContainer = ViewBindings.findChildViewById(rootView, R.id.vergangeneReisenContainer);
    if (vergangeneReisenContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vergangeneReisenContainer));
    }
    TextView vergangeneReisenHeader = ViewBindings.findChildViewById(rootView, R.id.vergangeneReisenHeader);
    if (vergangeneReisenHeader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vergangeneReisenHeader));
    }
    TextView vergangeneReisenText = ViewBindings.findChildViewById(rootView, R.id.vergangeneReisenText);
    if (vergangeneReisenText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vergangeneReisenText));
    }
    FrameLayout reisenPlanContainer = ViewBindings.findChildViewById(rootView, R.id.reisenPlanContainer);
    if (reisenPlanContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenPlanContainer));
    }
    // Last check; once it passes, all twenty-seven children are non-null and the @NonNull fields
    // hold.
    TextView reisenRefreshProgress = ViewBindings.findChildViewById(rootView, R.id.reisenRefreshProgress);
    if (reisenRefreshProgress == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reisenRefreshProgress));
    }
    // The cast of rootView to SwipeRefreshLayout is the only check on the root, and it runs after
    // every child lookup has succeeded; a root of another class fails here with a
    // ClassCastException. The argument order must match the constructor exactly.
    return new FragmentReisenBinding((SwipeRefreshLayout) rootView, mobilePlusBanner, reiseListSyncErrorBackground, reiseListSyncErrorContainer, reiseListSyncErrorIcon, reiseListSyncErrorText, reisenDropShadow, reisenEmptyContainer, reisenEmptyHeader, reisenEmptyLogin, reisenEmptyReload, reisenEmptyText, reisenIlluEmpty, reisenLastRefresh, reisenList, reisenLoadingProgressPercent, reisenNestedScrollView, reisenRefreshContainer, reisenWiederholendeReisen, reisenZeitkartenContainer, reisenZeitkartenHeader, reisenZeitkartenPager, reisenZeitkartenTab, vergangeneReisenContainer, vergangeneReisenHeader, vergangeneReisenText, reisenPlanContainer, reisenRefreshProgress);
  }
}
