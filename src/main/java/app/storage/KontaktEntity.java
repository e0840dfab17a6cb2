package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The contact records of the legacy wallet database (databases/DBWallet.db). They are cleared when
 * the legacy storage is swept on the first start of this app version.
 */
public final class KontaktEntity {
    static final String DATABASE = "DBWallet.db";
    static final String TABLE = "KontaktEntity";

    private final File databaseFile;

    private KontaktEntity(Context context) {
        this.databaseFile = context.getDatabasePath(DATABASE);
    }

    public static KontaktEntity getInstance(Context context) {
        return new KontaktEntity(context.getApplicationContext());
    }

    /**
     * Deletes all contact rows; a missing database or table leaves nothing to clear.
     */
    public void clearAll() {
        if (!databaseFile.exists()) {
            return;
        }
        SQLiteDatabase database = SQLiteDatabase.openDatabase(databaseFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor table = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{TABLE})) {
            if (table.moveToFirst()) {
                database.delete(TABLE, null, null);
            }
        } finally {
            database.close();
        }
    }
}
