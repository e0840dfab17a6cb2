/*
 * Enumerates the kinds of equipment a vehicle can list; AustattungsMerkmal pairs each kind with an
 * AusstattungsStatus.
 */
package db.vendo.android.vendigator.domain.model.velderen

enum class AusstattungsArt {
    BISTRO,
    AIR_CONDITION,
    BIKE_SPACE,
    WHEELCHAIR_SPACE,
    TOILET_WHEELCHAIR,
    ZONE_MULTI_PURPOSE,
    BOARDING_AID,
    CABIN_INFANT,
    ZONE_QUIET,
    ZONE_FAMILY,
    INFO,
    SEATS_SEVERELY_DISABLED,
    SEATS_BAHN_COMFORT,
    SEATS_LUFTHANSA_EXPRESS_RAIL,
    WIFI
}
