/*
 * Declares one static label method taking an EinstiegsTyp; it returns null.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;

public abstract class EntryTypeHelper {
    public static final String label(EinstiegsTyp einstiegsTyp) {
        return null;
    }
}
