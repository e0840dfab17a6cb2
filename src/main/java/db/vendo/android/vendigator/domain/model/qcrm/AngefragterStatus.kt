package db.vendo.android.vendigator.domain.model.qcrm

/**
 * code is the integer form of each status; PROFIL is 1, WELTARO is 2.
 */
enum class AngefragterStatus(val code: Int) {
    PROFIL(1),
    WELTARO(2)
}
