/*
 * Stores teaser data and a separate notification object as JSON strings in one private shared
 * preferences file, and keeps each teaser's image bytes in its own file in a private app
 * directory. saveTeaserData writes the images first and the JSON last; getTeaserData reads the
 * JSON back and then attaches any image file found for each teaser id. Both sides name image files
 * as the teaser id plus ".png", so a change to that pattern must be made in both. The Companion
 * object holds no state.
 */
package app.teaser;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import db.vendo.android.vendigator.domain.model.dallalio.DallalioNotificationData;
import db.vendo.android.vendigator.domain.model.teaser.Teaser;
import db.vendo.android.vendigator.domain.model.teaser.TeaserData;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import result.Result;

import result.ResultFactory;

/**
 * Persists teaser and dallalio data as JSON in shared preferences, with teaser images kept as
 * separate files.
 */
public final class TeaserStorage {
    public static final TeaserStorageCompanion Companion = new TeaserStorageCompanion(null);
    private final Context appContext;
    private final Gson jsonParser;
    private final SharedPreferences preferences;

    public static final class TeaserStorageCompanion {
        public TeaserStorageCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private TeaserStorageCompanion() {
        }
    }

    public TeaserStorage(Context context, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.appContext = context;
        this.jsonParser = gson;
        SharedPreferences sharedPreferences = context.getSharedPreferences("db.vendo.android.vendigator.teaser", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    /**
     * A missing key gives ofNullable(null); otherwise the stored JSON is parsed with Gson into a
     * DallalioNotificationData.
     */
    public final Result getDallalioData() {
        String string = this.preferences.getString("KEY_DALLALIO_DATA", null);
        return ResultFactory.ofNullable(string != null ? (DallalioNotificationData) this.jsonParser.fromJson(string, DallalioNotificationData.class) : null);
    }

    /**
     * Stays null and is returned as null when no teaser data has been saved.
     */
    public final TeaserData getTeaserData() {
        TeaserData teaserData = null;
        String string = this.preferences.getString("KEY_TEASER_DATA", null);
        if (string != null) {
            teaserData = (TeaserData) this.jsonParser.fromJson(string, TeaserData.class);
            // getDir creates the directory if needed; mode 0 is the value of Context.MODE_PRIVATE.
            File imageDir = this.appContext.getDir("teaserImages", 0);
            Iterator it = teaserData.getTeasers().iterator();
            while (it.hasNext()) {
                Teaser teaser = (Teaser) it.next();
                File file = new File(imageDir, teaser.getId() + ".png");
                // Teasers without an image file are left exactly as parsed from the JSON.
                if (file.exists()) {
                    teaser.setBitmap(FilesKt.readBytes(file));
                }
            }
        }
        return teaserData;
    }

    public final void saveDallalioData(DallalioNotificationData dallalioNotificationData) {
        // apply writes to disk asynchronously and reports no error to the caller; Gson turns a
        // null argument into the text null.
        this.preferences.edit().putString("KEY_DALLALIO_DATA", this.jsonParser.toJson(dallalioNotificationData)).apply();
    }

    public final void saveTeaserData(TeaserData teaserData) {
        try {
            Intrinsics.checkNotNullParameter(teaserData, "teaserData");
            File imageDir = this.appContext.getDir("teaserImages", 0);
            // Deleting the whole directory first removes images of teasers that are no longer in
            // the list; mkdir then recreates it empty.
            FilesKt.deleteRecursively(imageDir);
            imageDir.mkdir();
            // Teasers with a null bitmap get no file, and two teasers with the same id share one
            // file, with the later one's bytes kept.
            for (Teaser teaser : teaserData.getTeasers()) {
                byte[] bitmap = teaser.getBitmap();
                if (bitmap != null) {
                    File file = new File(imageDir, teaser.getId() + ".png");
                    file.createNewFile();
                    FilesKt.writeBytes(file, bitmap);
                }
            }
            // Reached only after every image file was written; if an image write throws, this line
            // is skipped and the previously saved JSON remains.
            this.preferences.edit().putString("KEY_TEASER_DATA", this.jsonParser.toJson(teaserData)).apply();
        } catch (Throwable throwable) {
            // Any throwable, including one from the null check above, leaves through rethrow
            // unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast does nothing at runtime and the original
        // throwable propagates as is; the method never returns, and its RuntimeException return
        // type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
