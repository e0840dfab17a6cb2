/*
 * Builds the app's Room database in the file app.db and exposes its DAOs through abstract
 * accessors. create registers the two hand-written migrations, which Room chains in order, so a
 * version-1 file goes through 1→2 and then 2→3.
 */
package db.vendo.android.vendigator.data.persistence.db

import android.app.Application
import app.reise.db.PelteLinDao
import app.reise.db.TortaTraDao
import app.reise.db.CreditCardDao
import app.reise.db.KundenInfoSaver
import app.reise.db.ZenvaTraDao
import app.reise.db.SelbenorDao
import app.reise.db.LocationDao
import app.reise.db.PaymentMethodStore
import app.reise.db.SyncDao
import app.reise.db.TripEntityDao
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDatabase : RoomDatabase() {
	companion object {
		fun create(application: Application): AppDatabase =
			Room
				.databaseBuilder(application, AppDatabase::class.java, "app.db")
				.addMigrations(migration1To2, migration2To3)
				.fallbackToDestructiveMigration()
				.build()

		val migration1To2 = object : Migration(1, 2) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// The new column is nullable, so existing rows simply read NULL and no default is
				// required.
				database.execSQL("ALTER TABLE `selbenor` ADD `bankname` TEXT DEFAULT NULL")
			}
		}

		val migration2To3 = object : Migration(2, 3) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// NOT NULL columns need explicit defaults for existing rows
				database.execSQL("ALTER TABLE `openBooking` ADD `isAnonym` INTEGER NOT NULL DEFAULT '0'")
				database.execSQL("ALTER TABLE `openBooking` ADD `nachname` TEXT NOT NULL DEFAULT ''")
			}
		}
	}

	/**
	 * Room generates these bodies, and each returns a DAO bound to this database.
	 */
	abstract fun pelteLinDao(): PelteLinDao

	abstract fun tortaTraDao(): TortaTraDao

	abstract fun creditCardDao(): CreditCardDao

	abstract fun kundenInfoSaver(): KundenInfoSaver

	abstract fun zenvaTraDao(): ZenvaTraDao

	abstract fun selbenorDao(): SelbenorDao

	abstract fun locationDao(): LocationDao

	abstract fun paymentMethodStore(): PaymentMethodStore

	abstract fun syncDao(): SyncDao

	abstract fun tripEntityDao(): TripEntityDao

	class FirstAutoMigration : AutoMigrationSpec

	class SecondAutoMigration : AutoMigrationSpec
}
