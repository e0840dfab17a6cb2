package app.campaign3;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.campaign.DeeplinkQueryParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import app.support2.AppStrings;

import mz.Intrinsics;

import zy.Pair;
import zy.TuplesKt;

import az.CollectionsKt;

public abstract class DeeplinkQueryBuilder {
    /**
     * Builds the booking deep link from the query params, with a language-specific base URL.
     */
    public static final String buildDeeplinkUrl(DeeplinkQueryParams q, Context context, Locale currentLocale) {
        Intrinsics.h(q, "<this>");
        Intrinsics.h(context, "context");
        Intrinsics.h(currentLocale, "currentLocale");
        Iterable allParams = (Iterable) CollectionsKt.n(new Pair[]{TuplesKt.a("kl", q.getKlasse()),
                TuplesKt.a("r", q.getWelvovel()),
                TuplesKt.a("hd", q.getReiseDatum()),
                TuplesKt.a("rd", q.getReiseDatumRueck()),
                TuplesKt.a("et", q.getEinstiegstyp())});
        // Only parameters that have a value go into the query
        Collection presentParams = new ArrayList<>();
        for (Object o : allParams) {
            if (((Pair) o).f() != null) {
                presentParams.add(o);
            }
        }
        // Pairs are joined with "&" in the fixed order kl, r, hd, rd, et, e.g. "kl=2&r=1".
        String queryString = CollectionsKt.x0(presentParams,
                "&", null, null, 0, null, QueryParamEncoder.instance, 30, null);
        // German uses its own base URL with no language segment; other languages add theirs as a
        // path segment before the booking path.
        if (Intrinsics.c(currentLocale.getLanguage(), Locale.GERMAN.getLanguage())) {
            return context.getString(AppStrings.deeplink_base_url_de) + context.getString(AppStrings.deeplink_booking_path) + "#?" + queryString;
        }
        String language = currentLocale.getLanguage();
        String string = context.getString(AppStrings.deeplink_base_url);
        Intrinsics.g(string, "getString(...)");
        // The query goes after "#?", in the fragment part of the URL.
        return string + language + "/" + context.getString(AppStrings.deeplink_booking_path) + "#?" + queryString;
    }
}
