/*
 * Holds string resource ids for the campaign teaser header and more button, plus one raw id set
 * during class initialization.
 */
package app.resources4;

public abstract class StringResourceIds {

    public static final int headerTitle = de.hafas.android.db.huawei.R.string.campaignTeaserHeaderTitle;

    public static final int moreButtonLabel = de.hafas.android.db.huawei.R.string.campaignTeaserMoreButton;

    public static final int stringResource;

    static {
        stringResource = 2131886096;
    }
}
