package verbundresources;

import de.hafas.android.db.huawei.R;

/** Menu resources of the Jalnolix pages (JalnolixStartseiteFragment: add / remove favourite). */
public abstract class MenuResIds {

    public static final int jalnolixStartseiteMenu = R.menu.jalnolix_favorites;
}
