/*
 * Classifies the mode of a trip in FahrtReferenz, covering rail, road, air, water, bike, scooter
 * and walking, plus UNKNOWN.
 */
package db.vendo.android.vendigator.domain.model.velderen

enum class FahrtTyp {
    HIGH_SPEED_TRAIN,
    INTERCITY_TRAIN,
    INTER_REGIONAL_TRAIN,
    REGIONAL_TRAIN,
    CITY_TRAIN,
    SUBWAY,
    TRAM,
    BUS,
    FERRY,
    FLIGHT,
    CAR,
    TAXI,
    SHUTTLE,
    BIKE,
    SCOOTER,
    WALK,
    UNKNOWN
}
