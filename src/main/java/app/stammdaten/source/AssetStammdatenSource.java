/*
 * Read-only stammdaten source that opens the bundled JSON from the app's assets as UTF-8 text.
 * BaseStammdatenSource.load parses the text and closes the reader.
 */
package app.stammdaten.source;

import android.content.Context;

import com.google.gson.Gson;

import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;

import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import kotlin.jvm.internal.Intrinsics;

public class AssetStammdatenSource extends BaseStammdatenSource {
    private final Context context;

    public AssetStammdatenSource(Context context, Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
    }

    @Override
    public void save(StammdatenModel stammdatenModel) {
        Intrinsics.checkNotNullParameter(stammdatenModel, "stammdatenModel");
        // Saving is not supported here, so every call throws UnsupportedOperationException after
        // the null check; persisting needs a writable source such as FileStammdatenSource.
        throw new UnsupportedOperationException();
    }

    @Override
    public Reader openReader() throws IOException {
        Reader reader;
        // The asset path is built with File.separator, and its file name matches the one
        // FileStammdatenSource reads and writes. A missing asset surfaces as the IOException that
        // openReader declares.
        InputStream inputStream = this.context.getAssets().open("stammdaten" + File.separator + "stammdaten_v5_1.json");
        Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
        reader = new InputStreamReader(inputStream, Charsets.UTF_8);
        return reader;
    }
}
