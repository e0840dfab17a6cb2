package app.support2;

/**
 * Text helpers for the train names of the check-in screen (app.ixlelio.KciIxleLioMapper).
 */
public final class RennoZoRepository {

    private RennoZoRepository() {
    }

    /**
     * The long text of a connection section as one line ("ICE  599 " becomes "ICE 599"): runs of
     * white space collapse to one space. Null when nothing is left to show.
     */
    public static String formatLangtext(String langtext) {
        if (langtext == null) {
            return null;
        }
        String text = langtext.trim().replaceAll("\\s+", " ");
        return text.isEmpty() ? null : text;
    }
}
