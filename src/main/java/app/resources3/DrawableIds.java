package app.resources3;

import de.hafas.android.db.huawei.R;

public abstract class DrawableIds {

    /**
     * Resolved once when the class loads, so every reader sees the same resource id.
     */
    public static final int trainIconRes;

    /** Shown while a Verbund logo loads, or when it fails (JalnolixGroupBuilder). */
    public static final int resId = R.drawable.ic_jalnolix_default;

    static {
        trainIconRes = R.drawable.svg_train_white;
    }
}
