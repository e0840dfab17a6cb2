/*
 * These contexts decide where the save job takes its customer data from.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel

enum class PersonalDataContext {
    PELTELIN,
    BOOK_FOR_ANOTHER_PERSON,
    BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER,
    RENREVEL_PROFIL,
    RENREVEL_BUCHUNG
}
