/*
 * Keeps stammdaten as a JSON file in the app's private "stammdaten" directory and reads it back
 * for BaseStammdatenSource.load. save serializes the model with the inherited Gson into a
 * temporary file, checks its length, and only then renames it onto the target name. openReader
 * opens that same target file, so a load before any successful save fails with
 * FileNotFoundException.
 */
package app.stammdaten.source;

import android.content.Context;

import com.google.gson.Gson;

import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;

import kotlin.io.FilesKt;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public class FileStammdatenSource extends BaseStammdatenSource {
    private final Context context;

    public FileStammdatenSource(Context context, Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
    }

    private final File getStammdatenDir() {
        // Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory if it does not exist
        // yet.
        File dir = this.context.getDir("stammdaten", 0);
        Intrinsics.checkNotNullExpressionValue(dir, "getDir(...)");
        return dir;
    }

    @Override
    public void save(StammdatenModel stammdatenModel) {
        try {
            Intrinsics.checkNotNullParameter(stammdatenModel, "stammdatenModel");
            File parent = getStammdatenDir();
            // A null suffix makes createTempFile use ".tmp" in the default temporary directory,
            // outside the stammdaten directory.
            File file = File.createTempFile("stammdaten", null);
            Intrinsics.checkNotNull(file);
            FilesKt.writeText(file, getGson().toJson(stammdatenModel), Charsets.UTF_8);
            final File file2 = new File(parent, "stammdaten_v5_1.json");
            // Output of 10 bytes or fewer counts as a failed serialization. In that case the first
            // 100 characters of the model's toString are logged, the temp file is deleted, and any
            // file saved earlier is left unchanged.
            if (file.length() <= 10) {
                Timber.Forest forest = Timber.Forest;
                String truncated = StringsKt.take(stammdatenModel.toString(), 100);
                forest.d("something went wrong with parsing the model to JSON: " + truncated);
                file.delete();
                return;
            }
            File parentFile = file2.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Moving a fully written file into place keeps openReader from ever seeing a partly
            // written file under the target name.
            file.renameTo(file2);
        } catch (Throwable thrown) {
            // Any Throwable, including an IOException from writeText, is rethrown unchanged and
            // without a wrapper, even though save declares no checked exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public Reader openReader() throws FileNotFoundException {
        Reader reader;
        // Reads from the same directory and file name that save writes to, decoded as UTF-8.
        reader = new InputStreamReader(new FileInputStream(new File(getStammdatenDir(), "stammdaten_v5_1.json")), Charsets.UTF_8);
        return reader;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
