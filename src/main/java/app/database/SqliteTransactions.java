package app.database;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SqliteTransactions {

    public static final void runInTransaction(
            SupportSQLiteDatabase $this$runInTransaction,
            boolean enableForeignKeys,
            boolean enableLegacyAlterTable,
            Function1 dbActions) {

        Intrinsics.checkNotNullParameter($this$runInTransaction, "<this>");
        Intrinsics.checkNotNullParameter(dbActions, "dbActions");

        // The flag named enableForeignKeys turns foreign-key enforcement off for the transaction
        // and back on afterwards.
        if (enableForeignKeys) {
            $this$runInTransaction.execSQL("PRAGMA foreign_keys=OFF");
        }
        if (enableLegacyAlterTable) {
            $this$runInTransaction.execSQL("PRAGMA legacy_alter_table=ON");
        }

        $this$runInTransaction.execSQL("BEGIN TRANSACTION");

        boolean succeeded = false;
        try {
            dbActions.invoke($this$runInTransaction);
            succeeded = true;
        } finally {
            $this$runInTransaction.execSQL(succeeded ? "COMMIT" : "ROLLBACK");
            if (enableLegacyAlterTable) {
                $this$runInTransaction.execSQL("PRAGMA legacy_alter_table=OFF");
            }
            if (enableForeignKeys) {
                $this$runInTransaction.execSQL("PRAGMA foreign_keys=ON");
            }
        }
    }

    // Default-argument stub: bits 0 and 1 of the mask reset the respective flag to false.
    public static /* synthetic */ void runInTransaction$default(SupportSQLiteDatabase supportSQLiteDatabase, boolean enableForeignKeys, boolean enableLegacyAlterTable, Function1 dbActions, int mask, Object marker) {
        if ((mask & 1) != 0) {
            enableForeignKeys = false;
        }
        if ((mask & 2) != 0) {
            enableLegacyAlterTable = false;
        }
        runInTransaction(supportSQLiteDatabase, enableForeignKeys, enableLegacyAlterTable, dbActions);
    }
}
