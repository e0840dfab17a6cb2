package resources;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the closing "more teasers" card of the campaign teaser list.
 */
public abstract class TextResourceIds {
    public static final int more_teasers_title = R.string.campaignTeaserMoreTitle;
    public static final int more_teasers_text = R.string.campaignTeaserMoreText;
}
