/*
 * Shared loading for stammdaten sources: a subclass supplies openReader, and load parses that
 * reader with the injected Gson into a StammdatenModel. Subclasses reach the same Gson through
 * getGson, for example to serialize when saving.
 */
package app.stammdaten.source;

import com.google.gson.Gson;

import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;

import java.io.IOException;
import java.io.Reader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStammdatenSource implements StammdatenSource {

    /**
     * The companion instance has no members beyond its constructors.
     */
    public static final Companion companion = new Companion(null);

    private final Gson gson;

    public BaseStammdatenSource(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    /**
     * Each call must return a fresh reader, because load closes it when parsing ends.
     */
    public abstract Reader openReader() throws IOException;

    public final Gson getGson() {
        return gson;
    }

    @Override
    public StammdatenModel load() throws IOException {
        StammdatenModel model;
        // try-with-resources closes the reader even when Gson throws during parsing.
        try (Reader reader = openReader()) {
            model = gson.fromJson(reader, StammdatenModel.class);
        }
        // Gson returns null for input that is already at end of stream, such as an empty file;
        // this check then throws instead of returning null.
        Intrinsics.checkNotNullExpressionValue(model, "let(...)");
        return model;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
