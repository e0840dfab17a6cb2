package app.resources3;

import de.hafas.android.db.huawei.R;

public abstract class DrawableIds {

    /**
     * Resolved once when the class loads, so every reader sees the same resource id.
     */
    public static final int trainIconRes;

    static {
        trainIconRes = R.drawable.svg_train_white;
    }
}
