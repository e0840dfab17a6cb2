/*
 * Builds the one Gson setup the API clients parse with. Nulls are written out instead of being
 * dropped, and ZonedDateTime, LocalDate and Duration values go through their own type adapters.
 * The shared instance holds no state, so each createGson call returns a new Gson built the same
 * way.
 */
package network.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import db.vendo.android.vendigator.data.core.apiclient.utils.DurationTypeAdapter;
import db.vendo.android.vendigator.data.core.apiclient.utils.LocalDateTypeAdapter;
import db.vendo.android.vendigator.data.core.apiclient.utils.ZonedDateTimeTypeAdapter;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the Gson instance used by the API clients.
 */
public final class GsonFactory {



    public static final GsonFactory instance = new GsonFactory();

    private GsonFactory() {
    }

    /**
     * Creates a Gson with the type adapters for ZonedDateTime, LocalDate and Duration.
     */
    public final Gson createGson() {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .registerTypeAdapter(Duration.class, new DurationTypeAdapter())
                .create();
        // Fails at once with a null-check error naming the call if the builder ever hands back
        // null.
        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
        return gson;
    }
}
