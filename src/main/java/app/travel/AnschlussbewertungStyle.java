package app.travel;

import java.util.Locale;

import de.hafas.android.db.huawei.R;

/**
 * The icon of a change's connection rating (master data Anschlussbewertung, e.g. a connection that
 * is at risk or will not be reached): a red hint for a rating that warns, the plain hint otherwise.
 */
public final class AnschlussbewertungStyle {
    public static final AnschlussbewertungStyle instance = new AnschlussbewertungStyle();

    private AnschlussbewertungStyle() {
    }

    public int forKey(String key) {
        String upper = key == null ? "" : key.toUpperCase(Locale.ROOT);
        if (upper.contains("GEFAEHRDET") || upper.contains("NICHT") || upper.contains("KRITISCH")) {
            return R.drawable.ic_hint_red;
        }
        return R.drawable.ic_hint_normal;
    }
}
