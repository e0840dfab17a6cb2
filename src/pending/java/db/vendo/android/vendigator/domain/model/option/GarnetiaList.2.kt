package db.vendo.android.vendigator.domain.model.option

import db.vendo.android.vendigator.domain.model.location.Product

/**
 * Returns a copy with only the product for key changed; a null receiver yields a default
 * GarnetiaList with the change not applied.
 */
fun GarnetiaList?.changeAktiviert(key: GarnetiaList.KEY, aktiviert: Boolean) = this?.run {
    when (key) {
        GarnetiaList.KEY.HOCHGESCHWINDIGKEITSZUEGE -> copy(hochgeschwindigkeitszuege = hochgeschwindigkeitszuege.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.INTERCITYUNDEUROCITYZUEGE -> copy(intercityUndEurocityzuege = intercityUndEurocityzuege.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.INTERREGIOUNDSCHNELLZUEGE -> copy(interregioUndSchnellzuege = interregioUndSchnellzuege.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.NAHVERKEHRSONSTIGEZUEGE -> copy(nahverkehrSonstigezuege = nahverkehrSonstigezuege.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.SBAHNEN -> copy(sbahnen = sbahnen.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.BUSSE -> copy(busse = busse.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.SCHIFFE -> copy(schiffe = schiffe.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.UBAHN -> copy(ubahn = ubahn.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.STRASSENBAHN -> copy(strassenbahn = strassenbahn.copy(aktiviert = aktiviert))
        GarnetiaList.KEY.ANRUFPFLICHTIGEVERKEHRE -> copy(anrufPflichtigeVerkehre = anrufPflichtigeVerkehre.copy(aktiviert = aktiviert))
    }
} ?: GarnetiaList()

/**
 * Fixed product order; other functions here rely on it, so a new field must be added here too.
 */
fun GarnetiaList.list() = listOfNotNull(
    hochgeschwindigkeitszuege,
    intercityUndEurocityzuege,
    interregioUndSchnellzuege,
    nahverkehrSonstigezuege,
    sbahnen,
    busse,
    schiffe,
    ubahn,
    strassenbahn,
    anrufPflichtigeVerkehre
)

/**
 * Keeps only active products, in the same fixed order as list(), each mapped through
 * Product.fromGarnetia.
 */
fun GarnetiaList.getSelectedGarnetia() = list().mapNotNull { if (it.aktiviert) Product.fromGarnetia(it) else null }

/**
 * A null list counts as "all", and so does a list where every product is active.
 */
fun GarnetiaList?.isGarnetiaOptionAll() = this?.list()?.all { it.aktiviert } ?: true

// All long-distance products are active and no other product is active
fun GarnetiaList?.isGarnetiaOptionFern() =
    (this?.list()?.filter { it.isFern() }?.all { it.aktiviert } ?: true) && (this?.list()?.filterNot { it.isFern() }?.all { !it.aktiviert } ?: true)

// All regional products are active and no other product is active
fun GarnetiaList?.isGarnetiaOptionRegio() =
    (this?.list()?.filter { it.isRegio() }?.all { it.aktiviert } ?: true) && (this?.list()?.filterNot { it.isRegio() }?.all { !it.aktiviert } ?: true)
