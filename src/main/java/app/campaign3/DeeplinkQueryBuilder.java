/*
 * Builds a booking deeplink URL from query parameters. Each parameter that has a value becomes a
 * key=value pair, with the value URL-encoded by QueryParamEncoder. The pairs are joined with '&'
 * and appended after '#?' to a base URL and booking path taken from string resources.
 */
package app.campaign3;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.campaign.DeeplinkQueryParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import app.support2.AppStrings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public abstract class DeeplinkQueryBuilder {
    public static final String buildDeeplinkUrl(DeeplinkQueryParams q, Context context, Locale currentLocale) {
        Intrinsics.checkNotNullParameter(q, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentLocale, "currentLocale");
        Iterable allParams = (Iterable) CollectionsKt.listOf(new Pair[]{TuplesKt.to("kl", q.getKlasse()),
                TuplesKt.to("r", q.getWelvovel()),
                TuplesKt.to("hd", q.getReiseDatum()),
                TuplesKt.to("rd", q.getReiseDatumRueck()),
                TuplesKt.to("et", q.getEinstiegstyp())});
        // Only parameters that have a value go into the query
        Collection presentParams = new ArrayList<>();
        for (Object o : allParams) {
            if (((Pair) o).getSecond() != null) {
                presentParams.add(o);
            }
        }
        // There is no prefix or suffix and the limit is -1, so every present pair is joined. For
        // example, with only kl and et set, the query has the form kl=<value>&et=<value>.
        String queryString = CollectionsKt.joinToString(presentParams,
                "&", "", "", -1, "...", QueryParamEncoder.instance);
        // A German locale uses its own base URL with no language segment. Any other language code,
        // such as en, is inserted between the shared base URL and the booking path, followed by a
        // slash.
        if (Intrinsics.areEqual(currentLocale.getLanguage(), Locale.GERMAN.getLanguage())) {
            return context.getString(AppStrings.deeplink_base_url_de) + context.getString(AppStrings.deeplink_booking_path) + "#?" + queryString;
        }
        String language = currentLocale.getLanguage();
        String string = context.getString(AppStrings.deeplink_base_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string + language + "/" + context.getString(AppStrings.deeplink_booking_path) + "#?" + queryString;
    }
}
