package app.di2;

import android.content.Context;

/**
 * Joins string resources into one text, e.g. the footnote content descriptions of an offer.
 */
public final class ResourceStrings {
    /** Separator used when the caller passes none. */
    public static final String DEFAULT_SEPARATOR = ", ";

    private ResourceStrings() {}

    public static String join(Context context, int[] resIds, String separator) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < resIds.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(context.getString(resIds[i]));
        }
        return text.toString();
    }

    /** Default-argument form: bit 2 of mask means the separator was omitted. */
    public static String joinDefault(Context context, int[] resIds, String separator, int mask, Object marker) {
        return join(context, resIds, (mask & 2) != 0 ? DEFAULT_SEPARATOR : separator);
    }
}
