/*
 * Wraps the station board layout, whose root is a LinearLayout, and resolves its toolbar, tab
 * strip and ComposeView once, so callers reach them as final fields instead of searching the view
 * tree again. bind is the way in: it looks the three children up in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first view that is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.hafas.android.db.huawei.R;

/**
 * Binds the station board layout: toolbar, departure/arrival tabs and the compose view showing the board.
 */
public final class FragmentBahnhofssucheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout searchTypeTabs;

  @NonNull
  public final ComposeView composeView;

  private FragmentBahnhofssucheBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TabLayout searchTypeTabs, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchTypeTabs = searchTypeTabs;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBahnhofssucheBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when one of the nested checks fails the
    // throw at the end names exactly that view; a layout lacking only the tab strip, for example,
    // leaves id at R.id.jalledorSearchTypeTabs.
    int id = R.id.jalledorToolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.jalledorSearchTypeTabs;
      TabLayout searchTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTabs != null) {
        id = R.id.bahnhohfstafelComposeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
          // The root is not looked up but cast, because findChildViewById searches below rootView;
          // a root of another class fails here with a ClassCastException.
          return new FragmentBahnhofssucheBinding((LinearLayout) rootView, toolbar, searchTypeTabs, composeView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
