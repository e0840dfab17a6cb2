// Stand-in for the navigation menu library of the host app (de.hafas.app.menu), which is not in the tree and which no
// registry serves: a navigation menu (a bottom bar or a drawer list) of the items read by
// de.hafas.app.menu.factory.XmlBasedMenuFactory. The selected item is marked; tapping an item selects it and closes the
// drawer through the MenuActionDelegate.
package de.hafas.app.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuProvider {
    private final boolean drawer;
    private final List<String> itemIds;
    private final List<CharSequence> titles;
    private final List<TextView> itemViews = new ArrayList<>();

    public NavigationMenuProvider(boolean drawer, List<String> itemIds, List<CharSequence> titles) {
        this.drawer = drawer;
        this.itemIds = new ArrayList<>(itemIds);
        this.titles = new ArrayList<>(titles);
    }

    public View getNavigationMenu(Activity activity, MenuActionDelegate delegate) {
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(drawer ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        TypedValue background = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)) {
            menu.setBackgroundColor(background.data);
        }
        int padding = dp(activity, 16);
        itemViews.clear();
        for (int i = 0; i < itemIds.size(); i++) {
            final String itemId = itemIds.get(i);
            TextView item = new TextView(activity);
            item.setText(titles.get(i));
            item.setGravity(drawer ? Gravity.START : Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(view -> {
                onItemSelected(activity, itemId);
                if (delegate != null) {
                    delegate.hideMenu();
                }
            });
            menu.addView(item, drawer
                    ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            itemViews.add(item);
        }
        return menu;
    }

    public void onItemSelected(Activity activity, String itemId) {
        for (int i = 0; i < itemViews.size(); i++) {
            boolean selected = itemIds.get(i).equals(itemId);
            itemViews.get(i).setSelected(selected);
            itemViews.get(i).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** The drawer leaves 56 dp of the screen uncovered and is at most 320 dp wide. */
    public int getDrawerWidth(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return Math.min(screenWidth - dp(context, 56), dp(context, 320));
    }

    private static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
