/*
 * Declares five constants without properties, so callers can distinguish them only by identity or
 * order.
 */
package db.vendo.android.vendigator.core.commons.personaldata

enum class PersonalDataContext {
    PELTELIN,
    BOOK_FOR_ANOTHER_PERSON,
    BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER,
    RENREVEL_PROFIL,
    RENREVEL_BUCHUNG
}
