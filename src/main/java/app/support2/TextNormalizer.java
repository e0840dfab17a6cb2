package app.support2;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.math.BigInteger;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text helpers shared by mappers, view models and views: whitespace/Unicode normalising, HTML to
 * text, grouping of account and card numbers, and the character checks of the input forms.
 */
public final class TextNormalizer {

    private static final Pattern WHITESPACE = Pattern.compile("[\\s\\u00A0\\u2007\\u202F]+");
    private static final Pattern EMAIL = Pattern.compile(
            "[A-Za-z0-9+._%'\\-]{1,256}@[A-Za-z0-9][A-Za-z0-9\\-]{0,64}(\\.[A-Za-z0-9][A-Za-z0-9\\-]{0,25})+");
    private static final Pattern IBAN = Pattern.compile("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}");
    private static final String NAME_CHARS = " -'.";
    private static final String CITY_CHARS = " -'./()";
    private static final String TEXT_CHARS = " -'./(),&+:;#\"!?";
    private static final int BLOCK_SIZE = 4;

    private TextNormalizer() { }

    /**
     * Composes umlauts and accents (NFC), turns every whitespace run (also no-break spaces) into
     * one space and trims the ends.
     */
    public static String normalize(String text) {
        String composed = Normalizer.normalize(text, Normalizer.Form.NFC);
        return WHITESPACE.matcher(composed).replaceAll(" ").trim();
    }

    /**
     * The Java callers' default-argument form of {@link #normalize(String)} (the seat reservation's rows); the flag and
     * mask add nothing.
     */
    public static String normalize(String text, boolean flag, int mask, Object marker) {
        return normalize(text);
    }

    /** Converts HTML markup into styled text; paragraphs keep the legacy blank line between them. */
    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** Turns a String with markup into spans, see {@link #fromHtml(String)}. */
    public static Spanned toSpanned(String text) {
        return fromHtml(text);
    }

    /** Drops all whitespace and keeps at most {@code maxLength} characters. */
    public static String sanitize(String text, int maxLength) {
        String compact = WHITESPACE.matcher(text).replaceAll("");
        return compact.length() > maxLength ? compact.substring(0, maxLength) : compact;
    }

    /** Drops whitespace and splits the rest into blocks of four separated by one space. */
    public static String groupInBlocks(String text) {
        String compact = WHITESPACE.matcher(text).replaceAll("");
        StringBuilder grouped = new StringBuilder(compact.length() + compact.length() / BLOCK_SIZE);
        for (int i = 0; i < compact.length(); i += BLOCK_SIZE) {
            if (i > 0) {
                grouped.append(' ');
            }
            grouped.append(compact, i, Math.min(i + BLOCK_SIZE, compact.length()));
        }
        return grouped.toString();
    }

    /** Customer numbers are shown in blocks of four, see {@link #groupInBlocks(String)}. */
    public static String formatNumber(String number) {
        return groupInBlocks(number);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Letters (with umlauts and accents), spaces, hyphen, apostrophe and dot. */
    public static boolean isValidName(String text) {
        return consistsOf(text, NAME_CHARS, false);
    }

    /** Letters, digits, spaces and the separators of place names. */
    public static boolean isValidCity(String text) {
        return consistsOf(text, CITY_CHARS, true);
    }

    /** Letters, digits, spaces and common punctuation, as free-text fields accept them. */
    public static boolean isValidText(String text) {
        return consistsOf(text, TEXT_CHARS, true);
    }

    /** Same check as {@link #isValidText(String)}. */
    public static boolean isValid(String text) {
        return isValidText(text);
    }

    /** Same check as {@link #isValidText(String)}, for form inputs without their own validation. */
    public static boolean isAcceptable(String text) {
        return isValidText(text);
    }

    public static boolean isValidEmail(String text) {
        return EMAIL.matcher(text.trim()).matches();
    }

    /** Format check and ISO 13616 mod-97 check digits; whitespace and case are ignored. */
    public static boolean isValidIban(String text) {
        String iban = WHITESPACE.matcher(text).replaceAll("").toUpperCase(Locale.ROOT);
        if (!IBAN.matcher(iban).matches()) {
            return false;
        }
        String rearranged = iban.substring(4) + iban.substring(0, 4);
        StringBuilder digits = new StringBuilder(rearranged.length() * 2);
        for (int i = 0; i < rearranged.length(); i++) {
            digits.append(Character.digit(rearranged.charAt(i), 36));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private static boolean consistsOf(String text, String extraChars, boolean digits) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetter(c) && !(digits && Character.isDigit(c)) && extraChars.indexOf(c) < 0) {
                return false;
            }
        }
        return true;
    }
}
