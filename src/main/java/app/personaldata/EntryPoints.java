/*
 * Builds the intent that opens the app's personal-data editing screen, limited to the app's own
 * package.
 */
package app.personaldata;

import android.content.Context;
import android.content.Intent;

import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public final class EntryPoints {
    public static final EntryPoints instance = new EntryPoints();

    /**
     * Entry contexts a caller can report; buildIntent always sends PERSONAL_DATA.
     */
    public enum EntryPoint {
        PERSONAL_DATA,
        ADDRESS_EDIT,
        ADDRESS_SELECTION,
        ADDRESS_VALIDATION,
        COUNTRY_SELECTION;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    private EntryPoints() {
    }

    /**
     * Default-argument bridge: when mask has bit 2 set, defaultTitle is replaced with null.
     * Example: mask 2 builds the intent without the title extra.
     */
    public static Intent buildIntent$default(EntryPoints entryPoints, Context context, PersonalDataContext personalDataContext, String defaultTitle, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultTitle = null;
        }
        return entryPoints.buildIntent(context, personalDataContext, defaultTitle);
    }

    public final Intent buildIntent(Context context, PersonalDataContext personalDataContext, String defaultTitle) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(personalDataContext, "personalDataContext");
        // The action is the package name plus .START_EDIT_PERSONAL_DATA; setPackage below keeps it
        // from resolving outside this app.
        Intent intent = new Intent(context.getPackageName() + ".START_EDIT_PERSONAL_DATA");
        intent.putExtra("entryContext", EntryPoint.PERSONAL_DATA);
        intent.putExtra("CALL_CONTEXT", personalDataContext);
        // The title extra is added only when a title is given.
        if (defaultTitle != null) {
            intent.putExtra("optionalDefaultTitle", defaultTitle);
        }
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
