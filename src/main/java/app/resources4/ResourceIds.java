/*
 * Collects drawable resource ids as int constants: four reuse the campaign item drawable, one
 * points to the server-error illustration, and three are raw ids set during class initialization.
 */
package app.resources4;

public abstract class ResourceIds {

    public static final int teaserImage = de.hafas.android.db.huawei.R.drawable.ic_campaign_item;

    public static final int teaserImageError = de.hafas.android.db.huawei.R.drawable.ic_campaign_item;

    public static final int ic_more_teasers = de.hafas.android.db.huawei.R.drawable.ic_campaign_item;

    public static final int iconResourceA;

    public static final int iconResourceB;

    public static final int iconResourceC;

    /** Campaign header image (app.campaign.compose.CampaignCommonsCompose): shown when the image fails to load. */
    public static final int imagePlaceholder = de.hafas.android.db.huawei.R.drawable.ic_campaign_item;

    /** Icon of the campaign screens' technical-error page. */
    public static final int errorIcon = de.hafas.android.db.huawei.R.drawable.ic_illu_servererror;

    static {
        // Because these are assigned in the static block, they are not constant expressions, and
        // other classes read them from here at run time.
        iconResourceA = 2131230993;
        iconResourceB = 2131231255;
        iconResourceC = 2131231513;
    }
}
