package app.resources.styles;

/**
 * Fixed style resource ids.
 */
public abstract class ResourceIdsStyles {

    public static final int styleAccent = 2132019267;

    public static final int styleCard = 2132019268;

    public static final int styleTitle = 2132019269;
    // Share text of a connection (app.share.ConnectionShareFormatter): route line, web link line, subject.
    public static final int verbindungV2ShareRouteLine = de.hafas.android.db.huawei.R.string.shareRouteLine;
    public static final int verbindungV2ShareUrl = de.hafas.android.db.huawei.R.string.shareConnectionWebUrl;
    public static final int searchTitle = de.hafas.android.db.huawei.R.string.shareSubject;
}
