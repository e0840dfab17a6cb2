/*
 * Records which of ten transport product groups are switched on, as a serializable set of Garnetia
 * entries that all start active. Two presets, only the three long-distance entries on or only
 * those three off, are copied from the default. changeAktiviert returns a changed copy instead of
 * editing in place. list() fixes the entry order that the selection and key-name helpers keep, and
 * the isGarnetiaOption checks test the flags against the isFern and isRegio marks, counting a null
 * list as a match.
 */
package db.vendo.android.vendigator.domain.model.option

import db.vendo.android.vendigator.domain.model.location.Product
import java.io.Serializable

/**
 * Liste der verfügbaren Garnetia
 */
data class GarnetiaList(
        internal val hochgeschwindigkeitszuege: Garnetia = Garnetia(KEY.HOCHGESCHWINDIGKEITSZUEGE, aktiviert = true, isRegio = false, isFern = true),
        internal val intercityUndEurocityzuege: Garnetia = Garnetia(KEY.INTERCITYUNDEUROCITYZUEGE, aktiviert = true, isRegio = false, isFern = true),
        internal val interregioUndSchnellzuege: Garnetia = Garnetia(KEY.INTERREGIOUNDSCHNELLZUEGE, aktiviert = true, isRegio = false, isFern = true),
        internal val nahverkehrSonstigezuege: Garnetia = Garnetia(KEY.NAHVERKEHRSONSTIGEZUEGE, aktiviert = true),
        internal val sbahnen: Garnetia = Garnetia(KEY.SBAHNEN, aktiviert = true),
        internal val busse: Garnetia = Garnetia(KEY.BUSSE, aktiviert = true),
        internal val schiffe: Garnetia = Garnetia(KEY.SCHIFFE, aktiviert = true),
        internal val ubahn: Garnetia = Garnetia(KEY.UBAHN, aktiviert = true),
        internal val strassenbahn: Garnetia = Garnetia(KEY.STRASSENBAHN, aktiviert = true),
        internal val anrufPflichtigeVerkehre: Garnetia = Garnetia(KEY.ANRUFPFLICHTIGEVERKEHRE, aktiviert = true)
) : Serializable {

    /**
     * One constant per property, declared in the same order that list() returns the entries;
     * changeAktiviert maps each constant to its property, and each default entry is built with its
     * own constant.
     */
    enum class KEY {
        HOCHGESCHWINDIGKEITSZUEGE,
        INTERCITYUNDEUROCITYZUEGE,
        INTERREGIOUNDSCHNELLZUEGE,
        NAHVERKEHRSONSTIGEZUEGE,
        SBAHNEN,
        BUSSE,
        SCHIFFE,
        UBAHN,
        STRASSENBAHN,
        ANRUFPFLICHTIGEVERKEHRE
    }

    companion object {
        /**
         * Both presets below copy from this instance, and companion properties initialise in
         * declaration order, so it has to stay above them.
         */
        val garnetiaListDefault = GarnetiaList()

        /**
         * Keeps the three long-distance entries active as in the default and switches the other
         * seven off; copy replaces only the named properties.
         */
        val garnetiaListFern = garnetiaListDefault.copy(
                nahverkehrSonstigezuege = garnetiaListDefault.nahverkehrSonstigezuege.copy(aktiviert = false),
                sbahnen = garnetiaListDefault.sbahnen.copy(aktiviert = false),
                busse = garnetiaListDefault.busse.copy(aktiviert = false),
                schiffe = garnetiaListDefault.schiffe.copy(aktiviert = false),
                ubahn = garnetiaListDefault.ubahn.copy(aktiviert = false),
                strassenbahn = garnetiaListDefault.strassenbahn.copy(aktiviert = false),
                anrufPflichtigeVerkehre = garnetiaListDefault.anrufPflichtigeVerkehre.copy(aktiviert = false))

        /**
         * The mirror of garnetiaListFern: only the three fernverkehr entries get erlaubt =
         * false, so every other mode keeps erlaubt = true from the default.
         */
        val garnetiaListRegio = garnetiaListDefault.copy(
                hochgeschwindigkeitszuege = garnetiaListDefault.hochgeschwindigkeitszuege.copy(aktiviert = false),
                intercityUndEurocityzuege = garnetiaListDefault.intercityUndEurocityzuege.copy(aktiviert = false),
                interregioUndSchnellzuege = garnetiaListDefault.interregioUndSchnellzuege.copy(aktiviert = false))

    }
}

/**
 * Returns a copy with only the product for key changed; a null receiver yields a default
 * GarnetiaList with the change not applied.
 */
fun GarnetiaList?.changeAktiviert(key: GarnetiaList.KEY, aktiviert: Boolean) = this?.run {
    // The when is the value of run, so it must cover every KEY constant; a new constant fails to
    // compile until it gets a branch here. Example: key BUSSE with false on the default list gives
    // a list equal to the default except that busse is inactive.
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
 * All ten properties are non-null, so this always yields ten entries in this order, which is the
 * order getSelectedGarnetia and toKeyNames keep.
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
 * A null receiver gives true; otherwise the result is true only when all ten entries are active,
 * so garnetiaListFern gives false.
 */
fun GarnetiaList?.isGarnetiaOptionAll() = this?.list()?.all { it.aktiviert } ?: true

// All long-distance products are active and no other product is active
fun GarnetiaList?.isGarnetiaOptionFern() =
    (this?.list()?.filter { it.isFern }?.all { it.aktiviert } ?: true) && (this?.list()?.filterNot { it.isFern }?.all { !it.aktiviert } ?: true)

// All regional products are active and no other product is active
fun GarnetiaList?.isGarnetiaOptionRegio() =
    (this?.list()?.filter { it.isRegio }?.all { it.aktiviert } ?: true) && (this?.list()?.filterNot { it.isRegio }?.all { !it.aktiviert } ?: true)

/**
 * For garnetiaListRegio this yields the seven names from NAHVERKEHRSONSTIGEZUEGE through
 * ANRUFPFLICHTIGEVERKEHRE; an active entry whose key is null is dropped.
 */
internal fun GarnetiaList.toKeyNames(): List<String> =
    list()
        .filter { it.aktiviert }
        .mapNotNull { it.key?.name }
