package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Dimension resource ids of the card pagers.
 */
public abstract class JalnolixInformationenEntity {
    public static final int pageOffset = R.dimen.pager_page_offset;
    public static final int pageSpacing = R.dimen.pager_page_spacing;
}
