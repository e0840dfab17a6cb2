package db.vendo.android.vendigator.domain.model.master

/**
 * Schlüssel der Wochentage.
 */
enum class WochentagKey {
    /**
     * Order runs Monday to Sunday, so ordinal comparisons and sorting follow the ISO week.
     */
    MO, DI, MI, DO, FR, SA, SO
}
