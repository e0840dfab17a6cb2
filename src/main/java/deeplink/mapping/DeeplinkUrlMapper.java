/*
 * Turns app deeplinks into web URLs and pulls their parameters into a map. toWebUrl tests the link
 * against three prefixes read from string resources, in a fixed order, and swaps the first one
 * that matches for the matching web base; it passes other https links through unchanged and
 * returns null for the rest. parseParameters reads both the query and the part of the fragment
 * after "?", decodes them with parseQuery, and merges the two maps. The context supplies the
 * prefixes on each call, and the two web bases are fixed at construction.
 */
package deeplink.mapping;

import android.content.Context;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public final class DeeplinkUrlMapper {
    private final Context context;
    private final String webUrl;
    private final String intWebUrl;

    public DeeplinkUrlMapper(Context context, String webUrl, String intWebUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        Intrinsics.checkNotNullParameter(intWebUrl, "intWebUrl");
        this.context = context;
        this.webUrl = webUrl;
        this.intWebUrl = intWebUrl;
    }

    public final String toWebUrl(String deeplink) {
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        String it;
        if (this.isDeeplinkBase(deeplink, this.context)) {
            it = this.context.getString(R.string.urlDeeplinkBase);
            Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
            return StringsKt.replace(deeplink, it, this.webUrl, false);
        } else if (this.isDeeplinkBaseWww(deeplink, this.context)) {
            it = this.context.getString(R.string.urlDeeplinkBaseWww);
            Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
            return StringsKt.replace(deeplink, it, this.webUrl, false);
        } else {
            // Only the internal prefix maps to intWebUrl; the other two prefixes both map to
            // webUrl.
            return this.isIntDeeplinkBase(deeplink, this.context) ? StringsKt.replace(deeplink, this.context.getString(R.string.urlDeeplinkIntBase), this.intWebUrl, false) : (StringsKt.startsWith(deeplink, "https://", false) ? deeplink : null);
        }
    }

    /**
     * Reads the prefix from resources on each call, so a change in the string resource takes
     * effect without building a new mapper.
     */
    private final boolean isDeeplinkBase(String deeplink, Context context) {
        String it = context.getString(R.string.urlDeeplinkBase);
        Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
        return StringsKt.startsWith(deeplink, it, false);
    }

    private final boolean isDeeplinkBaseWww(String deeplink, Context context) {
        String it = context.getString(R.string.urlDeeplinkBaseWww);
        Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
        return StringsKt.startsWith(deeplink, it, false);
    }

    private final boolean isIntDeeplinkBase(String deeplink, Context context) {
        String it = context.getString(R.string.urlDeeplinkIntBase);
        Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
        return StringsKt.startsWith(deeplink, it, false);
    }

    public final Map parseParameters(String deeplink) {
        // A null deeplink or one HttpUrl cannot parse gives a null URL, which leaves fragment and
        // query empty and ends in the empty map below.
        HttpUrl deeplinkUrl = deeplink != null ? HttpUrl.Companion.parse(deeplink) : null;
        String fragment = deeplinkUrl != null ? deeplinkUrl.encodedFragment() : null;
        if (fragment == null) {
            fragment = "";
        }

        // The missing-delimiter value is the fragment itself, so "#/route?a=1" yields "a=1" while
        // "#a=1" with no "?" yields "a=1" as well.
        String fragmentParams = StringsKt.substringAfter(fragment, "?", fragment);
        String query = deeplinkUrl != null ? deeplinkUrl.encodedQuery() : null;
        if (query == null) {
            query = "";
        }

        String queryParams = StringsKt.removePrefix(query, "?");
        if (StringsKt.isBlank(fragmentParams) && StringsKt.isBlank(queryParams)) {
            // This early result is the library's read-only empty map, whereas the merged result
            // below is a mutable LinkedHashMap.
            return MapsKt.emptyMap();
        }
        Map fragmentParameters = this.parseQuery(fragmentParams);
        Map parameters = MapsKt.toMutableMap(this.parseQuery(queryParams));
        // Parameters from the fragment take precedence over those from the query
        parameters.putAll(fragmentParameters);
        return parameters;
    }

    /**
     * Returns decoded name-value pairs in first-seen order, leaving out "corid" and any name whose
     * value is missing or blank.
     */
    private final Map parseQuery(String query) {
        // HttpUrl only parses complete URLs, so the query is attached to a placeholder host
        HttpUrl urlWithQuery = HttpUrl.Companion.get("https://203.0.113.1/?" + query);
        // The names come back as a set, so a name repeated in the query appears once here.
        Iterable<String> parameterNames = urlWithQuery.queryParameterNames();
        ArrayList names = new ArrayList<>();
        for (String name : parameterNames) {
            if (!Intrinsics.areEqual(name, "corid")) {
                names.add(name);
            }
        }

        // Capacity comes from the name count but never drops below 16.
        Map parameters = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10)), 16));
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // queryParameter decodes the value and, for a repeated name, returns the first one; a
            // bare name such as "z" gives null.
            parameters.put(name, urlWithQuery.queryParameter(name));
        }

        // Only parameters with a non-blank value are kept
        Map queryParameters = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            String value = (String) entry.getValue();
            // For "x=1&y=&z&corid=9" only x=1 survives: y is blank, z is null and corid was
            // dropped above.
            if (value != null && !StringsKt.isBlank(value)) {
                queryParameters.put(entry.getKey(), entry.getValue());
            }
        }

        return queryParameters;
    }
}
