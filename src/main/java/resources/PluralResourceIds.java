package resources;

import de.hafas.android.db.huawei.R;

/**
 * Plural texts of the campaign badges (app.campaign3.CountdownText).
 */
public abstract class PluralResourceIds {
    public static final int teaser_countdown_days = R.plurals.campaignCountdownDays;
}
