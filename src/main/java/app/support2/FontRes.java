/*
 * Font resource IDs from the generated R class, read statically.
 */
package app.support2;

import de.hafas.android.db.huawei.R;

public abstract class FontRes {
    public static final int primaryId = R.font.poppins_regular;
    public static final int secondaryId = R.font.poppins_semi_bold;
    public static final int tertiaryId = R.font.inter_regular;
    public static final int primary_regular = R.font.dbsans_regular;
    public static final int primary_bold = R.font.dbsans_bold;
    public static final int headlineFont = R.font.headline;
    /**
     * header repeats headlineFont's R.font.headline. primary_regular, primary and REGULAR all
     * point at R.font.dbsans_regular, so each alias changes along with its resource.
     */
    public static final int header = R.font.headline;
    /** Text font of the campaign overview's cards (app.campaign.compose). */
    public static final int primary = R.font.dbsans_regular;
    public static final int REGULAR = R.font.dbsans_regular;
}
