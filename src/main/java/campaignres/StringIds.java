package campaignres;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the campaign teaser's empty-state card.
 */
public abstract class StringIds {
    public static final int teaserTitle = R.string.campaignTeaserEmptyTitle;
    public static final int teaserContent = R.string.campaignTeaserEmptyText;
}
