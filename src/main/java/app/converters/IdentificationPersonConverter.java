/*
 * Stores an IdentifikationsPerson as four ";;"-joined fields: the form of address value,
 * getVorname, getNachname and the getAbweichenderReisender flag as "true" or "false". deserialize
 * reads the fields back by position, and null passes through in both directions.
 */
package app.converters;

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class IdentificationPersonConverter {
    private static final String SEPARATOR = ";;";

    public static final Companion Companion = new Companion(null);

    public final String serialize(IdentifikationsPerson identifikationsPerson) {
        if (identifikationsPerson == null) {
            return null;
        }
        // The field order here is the only contract deserialize relies on. Reordering it breaks
        // every stored value.
        return CollectionsKt.joinToString(CollectionsKt.listOf(identifikationsPerson.getAnrede().getValue(),
                identifikationsPerson.getVorname(), identifikationsPerson.getNachname(),
                Boolean.valueOf(identifikationsPerson.getAbweichenderReisender())), SEPARATOR, "", "", -1, "...",
                null);
    }

    public final IdentifikationsPerson deserialize(String str) {
        if (str == null) {
            return null;
        }
        List parts = StringsKt.split(str, new String[]{SEPARATOR}, false, 0);
        // Fields 0 to 2 must exist, or get throws IndexOutOfBoundsException. The flag is read with
        // getOrNull, so a three-field string gives false, because parseBoolean(null) is false.
        return new IdentifikationsPerson(FormOfAddressKey.Companion.get((String)parts.get(0)), (String)parts.get(1),
                (String)parts.get(2), Boolean.parseBoolean((String)CollectionsKt.getOrNull(parts, 3)));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
