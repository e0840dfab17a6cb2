/*
 * Converts a CMS response into TeaserData. Each TeaserModel becomes a Teaser in the same order,
 * the Last-Modified header is carried along, and the conversion time is stamped from the injected
 * clock. parseResponse is the generic entry point; it casts its argument and then delegates.
 */
package app.mappers;

import db.vendo.android.vendigator.data.net.models.cms.InlineResponse200Model;
import db.vendo.android.vendigator.data.net.models.cms.TeaserModel;
import db.vendo.android.vendigator.domain.model.teaser.Teaser;
import db.vendo.android.vendigator.domain.model.teaser.TeaserData;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class TeaserMapper implements ResponseParser {
    public static final Companion companion = new Companion(null);
    /**
     * Supplies the timestamp put on each TeaserData, so the caller decides what "now" means.
     */
    private final Clock clock;

    public TeaserMapper(Clock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    @Override
    public Object parseResponse(Object response, Headers header, int code) {
        // Any response that is not an InlineResponse200Model throws ClassCastException here.
        return toTeaserData((InlineResponse200Model) response, header, code);
    }

    public TeaserData toTeaserData(InlineResponse200Model response, Headers header, int code) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        Iterable<TeaserModel> teasers = response.getTeasers();
        // The list is pre-sized to the teaser count when the iterable is a collection, and to 10
        // otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(teasers, 10));
        for (TeaserModel it : teasers) {
            // The image bytes are loaded later; a new teaser has none yet.
            arrayList.add(new Teaser(it.getId(), it.getName(), it.getTitle(), it.getUrl(), it.getImage(), it.getText(), null));
        }
        List list = (List) arrayList;
        // OkHttp returns null when the header is absent, so TeaserData can receive a null
        // Last-Modified value.
        String str = header.get("Last-Modified");
        // The time is taken after mapping, so it records when the response was converted, not any
        // value sent by the server.
        ZonedDateTime now = ZonedDateTime.now(this.clock);
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return new TeaserData(list, str, now);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
