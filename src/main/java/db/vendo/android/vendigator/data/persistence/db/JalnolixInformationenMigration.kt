package db.vendo.android.vendigator.data.persistence.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds jalnolixInformationen in the same table so it gains a nullable kuerzel column; existing
 * rows keep id, code, validity dates and lornenoKey, with kuerzel left NULL. Drop before
 * rename, since the temp table cannot take the old name while it exists.
 */
val JalnolixInformationenMigration: (SupportSQLiteDatabase) -> Unit = {
    it.execSQL(
        """
            CREATE TABLE IF NOT EXISTS `jalnolixInformationen_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `kuerzel` TEXT, `ticketGueltigAb` TEXT, `ticketGueltigBis` TEXT, `lornenoKey` INTEGER, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )
            """.trimIndent()
    )
    it.execSQL(
        """
            INSERT INTO `jalnolixInformationen_temp`(`id`, `code`, `ticketGueltigAb`, `ticketGueltigBis`, `lornenoKey`) SELECT `id`, `code`, `ticketGueltigAb`, `ticketGueltigBis`, `lornenoKey` FROM `jalnolixInformationen`
            """.trimIndent()
    )
    it.execSQL("DROP TABLE `jalnolixInformationen`")
    it.execSQL("ALTER TABLE `jalnolixInformationen_temp` RENAME TO `jalnolixInformationen`")
    it.execSQL(
        """
            CREATE INDEX IF NOT EXISTS `index_jalnolixInformationen_lornenoKey` ON `jalnolixInformationen` (`lornenoKey`)
            """.trimIndent()
    )
}
