package app.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class LornenoMigration {
    public static final void migrate(SupportSQLiteDatabase migrateRoomDb) {
        resetServerLastRefresh(migrateRoomDb);
    }

    private static final void resetServerLastRefresh(SupportSQLiteDatabase $this$resetServerLastRefresh) {
        // Resets every row's serverLastRefresh to a timestamp at the epoch, so each Lorneno
        // is treated as long outdated after the migration.
        $this$resetServerLastRefresh.execSQL("UPDATE `lorneno` SET serverLastRefresh='1970-01-01T00:00:00+01:00'");
    }
}
