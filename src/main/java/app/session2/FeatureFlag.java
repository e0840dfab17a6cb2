/*
 * Fixed feature switches: each constant carries a boolean set in its declaration, exposed
 * read-only through getCondition and never changed at runtime.
 */
package app.session2;

public enum FeatureFlag {
    XMAS_EGG(false),
    SHOW_KONTEXT_MENU_FUER_DB_ANGEBOTE(false),
    GASTBUCHUNG(true),
    REISE_TEILEN(true),
    KCI_VIA_QR_CODE(false),
    ERSTATTUNG_ANDERES_RENREVEL(false),
    KARTE(true),
    MOVAS_ABO_DLT(false);

    private final boolean condition;

    FeatureFlag(boolean condition) {
        this.condition = condition;
    }

    public final boolean getCondition() {
        return this.condition;
    }
}
