/*
 * Turns a KundenBridebex into a BridebexUiModel of four display strings built from the Context's
 * resources. The display name is passed through unchanged, the free-unit count becomes a
 * pluralized "remaining" text, and both validity dates are formatted with TravelFormatter's shared
 * date formatter before being placed into their resource templates.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.kundenkontingente.KundenBridebex;

import de.hafas.android.db.huawei.R;

import app.selnorel.BridebexUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class BridebexDetailsMapper {

    private final Context context;

    public BridebexDetailsMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final BridebexUiModel map(KundenBridebex kundenBridebex) {
        Intrinsics.checkNotNullParameter(kundenBridebex, "kundenBridebex");
        String anzeigename = kundenBridebex.getAnzeigename();
        // The free-unit count is used twice: once to select the plural form and once to fill the
        // placeholder. For example, 3 free units selects the locale's plural form for 3 and
        // inserts "3". The count must be non-null, because intValue() is called on it.
        String quantityString = this.context.getResources().getQuantityString(R.plurals.bridebexDetailsRemaining, kundenBridebex.getEinheitenFrei().intValue(), Integer.valueOf(kundenBridebex.getEinheitenFrei().intValue()));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        String string = this.context.getString(
                R.string.bridebexDetailsValidFrom,
                kundenBridebex.getGueltigAb().format(TravelFormatter.INSTANCE.getDateFormatter())
        );
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(
                R.string.bridebexDetailsValidUntil,
                kundenBridebex.getGueltigBis().format(TravelFormatter.INSTANCE.getDateFormatter())
        );
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new BridebexUiModel(anzeigename, quantityString, string, string2);
    }
}
