package db.vendo.android.vendigator.domain.model.option

import java.io.Serializable

/**
 * Liste der verfügbaren Garnetia
 */
data class GarnetiaList(
        internal val hochgeschwindigkeitszuege: Garnetia = Garnetia(KEY.HOCHGESCHWINDIGKEITSZUEGE, erlaubt = true, default = false, fernverkehr = true),
        internal val intercityUndEurocityzuege: Garnetia = Garnetia(KEY.INTERCITYUNDEUROCITYZUEGE, erlaubt = true, default = false, fernverkehr = true),
        internal val interregioUndSchnellzuege: Garnetia = Garnetia(KEY.INTERREGIOUNDSCHNELLZUEGE, erlaubt = true, default = false, fernverkehr = true),
        internal val nahverkehrSonstigezuege: Garnetia = Garnetia(KEY.NAHVERKEHRSONSTIGEZUEGE, erlaubt = true),
        internal val sbahnen: Garnetia = Garnetia(KEY.SBAHNEN, erlaubt = true),
        internal val busse: Garnetia = Garnetia(KEY.BUSSE, erlaubt = true),
        internal val schiffe: Garnetia = Garnetia(KEY.SCHIFFE, erlaubt = true),
        internal val ubahn: Garnetia = Garnetia(KEY.UBAHN, erlaubt = true),
        internal val strassenbahn: Garnetia = Garnetia(KEY.STRASSENBAHN, erlaubt = true),
        internal val anrufPflichtigeVerkehre: Garnetia = Garnetia(KEY.ANRUFPFLICHTIGEVERKEHRE, erlaubt = true)
) : Serializable {

    /**
     * One key per constructor field, in the same order as the parameters.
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
         * Every field keeps its constructor default here, so all ten modes are erlaubt. The two
         * lists below copy from this instance, so changing a constructor default also changes
         * them.
         */
        val garnetiaListDefault = GarnetiaList()

        /**
         * Derived from the default by switching off every non-Fernverkehr mode, so only the three
         * entries built with fernverkehr = true stay erlaubt. The default flag of each copied
         * entry is left unchanged.
         */
        val garnetiaListFern = garnetiaListDefault.copy(
                nahverkehrSonstigezuege = garnetiaListDefault.nahverkehrSonstigezuege.copy(erlaubt = false),
                sbahnen = garnetiaListDefault.sbahnen.copy(erlaubt = false),
                busse = garnetiaListDefault.busse.copy(erlaubt = false),
                schiffe = garnetiaListDefault.schiffe.copy(erlaubt = false),
                ubahn = garnetiaListDefault.ubahn.copy(erlaubt = false),
                strassenbahn = garnetiaListDefault.strassenbahn.copy(erlaubt = false),
                anrufPflichtigeVerkehre = garnetiaListDefault.anrufPflichtigeVerkehre.copy(erlaubt = false))

        /**
         * The mirror of garnetiaListFern: only the three fernverkehr entries get erlaubt =
         * false, so every other mode keeps erlaubt = true from the default.
         */
        val garnetiaListRegio = garnetiaListDefault.copy(
                hochgeschwindigkeitszuege = garnetiaListDefault.hochgeschwindigkeitszuege.copy(erlaubt = false),
                intercityUndEurocityzuege = garnetiaListDefault.intercityUndEurocityzuege.copy(erlaubt = false),
                interregioUndSchnellzuege = garnetiaListDefault.interregioUndSchnellzuege.copy(erlaubt = false))

    }
}
