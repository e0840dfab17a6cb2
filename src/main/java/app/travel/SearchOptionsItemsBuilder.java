/*
 * Turns nullable SearchOptions into five screen rows in fixed order: transport mode text, bicycle
 * toggle, direct-connections toggle, prisavel text and intermediate-stops text. A null model
 * stands for defaults. The toggles then read SearchOptions.Companion.getDefault(), the transport
 * mode resolves to the "all" text, prisavel uses its normal text, and stops use the "keine" text.
 * Each row pairs an OptionType with a label from the held Context.
 */
package app.travel;

import android.content.Context;

import app.options.OptionUiModel;
import app.options.TextOptionUiModel;
import app.options.ToggleOptionUiModel;
import app.searchoptions.OptionType;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;
import db.vendo.android.vendigator.domain.model.option.SearchOptionsKt;
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public class SearchOptionsItemsBuilder {

    private final Context context;

    public SearchOptionsItemsBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final List<OptionUiModel> buildItems(SearchOptions optionsModel) {
        // With null options, the toggles take their values from the default SearchOptions rather
        // than from false.
        boolean direktverbindung = optionsModel != null ? optionsModel.getDirektverbindung() : SearchOptions.Companion.getDefault().getDirektverbindung();
        boolean fahrradmitnahme = optionsModel != null ? optionsModel.getFahrradmitnahme() : SearchOptions.Companion.getDefault().getFahrradmitnahme();
        String transportModeText = getTransportModeText(optionsModel);
        String prisavelText = prisavelText(optionsModel);
        List zwischenhalte = optionsModel != null ? optionsModel.getZwischenhalte() : null;
        Integer valueOf = zwischenhalte != null ? Integer.valueOf(zwischenhalte.size()) : null;
        // The stop summary depends on the count. Exactly two gives the fixed two-stops text, and
        // exactly one shows that stop's own display text. A null list, zero stops, or three or
        // more fall back to the "keine" resource.
        String keine = (valueOf != null && valueOf.intValue() == 2) ? context.getString(R.string.zwei_zwischenhalte) : (valueOf != null && valueOf.intValue() == 1) ? ((Zwischenhalt) CollectionsKt.first(optionsModel.getZwischenhalte())).getAnzeigeText() : context.getString(R.string.keine);
        Intrinsics.checkNotNull(keine);
        String string3 = context.getString(R.string.garnetia);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        OptionUiModel textOptionUiModel = new TextOptionUiModel(OptionType.GARNETIA, string3, transportModeText);
        String string4 = context.getString(R.string.carriageOfBicycles);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        ToggleOptionUiModel toggleOptionUiModel = new ToggleOptionUiModel(OptionType.FAHRRADMITNAHME, string4, fahrradmitnahme);
        String string5 = context.getString(R.string.directConnectionsOnly);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        ToggleOptionUiModel toggleOptionUiModel2 = new ToggleOptionUiModel(OptionType.DIREKTVERBINDUNGEN, string5, direktverbindung);
        String string6 = context.getString(R.string.prisavel);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        OptionUiModel textOptionUiModel2 = new TextOptionUiModel(OptionType.PRISAVEL, string6, prisavelText);
        String string7 = context.getString(R.string.zwischenhalte);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        OptionUiModel textOptionUiModel3 = new TextOptionUiModel(OptionType.ZWISCHENHALTE, string7, keine);
        // The list order is the row order callers receive.
        return CollectionsKt.listOf(textOptionUiModel, toggleOptionUiModel, toggleOptionUiModel2, textOptionUiModel2, textOptionUiModel3);
    }

    /**
     * A set value is shown in whole minutes through intValue(), so a fractional Number is
     * truncated, for example 2.9 becomes 2. A null model or null value gives the normal text.
     */
    private final String prisavelText(SearchOptions optionsModel) {
        String string;
        Number prisavel = optionsModel != null ? optionsModel.getPrisavel() : null;
        if (prisavel != null) {
            string = context.getString(R.string.prisavelMinutes, Integer.valueOf(prisavel.intValue()));
        } else {
            string = null;
        }
        return string == null ? context.getString(R.string.prisavelNormal) : string;
    }

    /**
     * Null options count as all true, regio false and fern false, which resolves to the "all"
     * text. Matching flags give the custom text; otherwise regio is checked before fern. Regio and
     * fern both true gives the regional text, and all true alone falls through to "all".
     */
    private final String getTransportModeText(SearchOptions optionsModel) {
        boolean isGarnetiaOptionRegio = optionsModel != null ? SearchOptionsKt.isGarnetiaOptionRegio(optionsModel) : false;
        boolean isGarnetiaOptionAll = optionsModel != null ? SearchOptionsKt.isGarnetiaOptionAll(optionsModel) : true;
        boolean isGarnetiaOptionFern = optionsModel != null ? SearchOptionsKt.isGarnetiaOptionFern(optionsModel) : false;
        // All three flags agreeing means a custom selection.
        boolean isCustom = isGarnetiaOptionRegio == isGarnetiaOptionAll && isGarnetiaOptionAll == isGarnetiaOptionFern;
        // Logs the three flags and the custom result on every call.
        AppLogger.Forest.log("isAll = " + isGarnetiaOptionAll + ", isRegio = " + isGarnetiaOptionRegio + ", isFern = " + isGarnetiaOptionFern + ", isCustom " + isCustom);
        if (isCustom) {
            Context context = this.context;
            String string = context.getString(R.string.custom);
            Intrinsics.checkNotNull(string);
            return string;
        }
        if (isGarnetiaOptionRegio) {
            Context context2 = this.context;
            String string2 = context2.getString(R.string.regionalOnly);
            Intrinsics.checkNotNull(string2);
            return string2;
        }
        if (isGarnetiaOptionFern) {
            Context context3 = this.context;
            String string3 = context3.getString(R.string.fernverkehrOnly);
            Intrinsics.checkNotNull(string3);
            return string3;
        }
        Context context4 = this.context;
        String string4 = context4.getString(R.string.all);
        Intrinsics.checkNotNull(string4);
        return string4;
    }
}
