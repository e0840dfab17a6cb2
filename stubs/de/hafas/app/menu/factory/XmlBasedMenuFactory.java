// Stand-in for the navigation menu library of the host app (de.hafas.app.menu), which is not in the tree and which no
// registry serves: builds a navigation menu from the menu resource named "menu_" plus the menu's name ("bottom",
// "drawer"): each <item>'s id name and title.
package de.hafas.app.menu.factory;

import android.content.Context;
import android.content.res.XmlResourceParser;

import de.hafas.app.menu.NavigationMenuProvider;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class XmlBasedMenuFactory {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Context context;
    private final String menuName;

    public XmlBasedMenuFactory(Context context, String menuName) {
        this.context = context;
        this.menuName = menuName;
    }

    public NavigationMenuProvider createNavigationMenuProvider() {
        List<String> itemIds = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        int menuRes = context.getResources().getIdentifier("menu_" + menuName, "menu", context.getPackageName());
        if (menuRes != 0) {
            try (XmlResourceParser parser = context.getResources().getXml(menuRes)) {
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG || !"item".equals(parser.getName())) {
                        continue;
                    }
                    int id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                    int titleRes = parser.getAttributeResourceValue(ANDROID_NS, "title", 0);
                    itemIds.add(context.getResources().getResourceEntryName(id));
                    titles.add(titleRes != 0 ? context.getText(titleRes) : parser.getAttributeValue(ANDROID_NS, "title"));
                }
            } catch (Exception e) {
                throw new IllegalStateException("Menu " + menuName + " cannot be read", e);
            }
        }
        return new NavigationMenuProvider("drawer".equals(menuName), itemIds, titles);
    }
}
