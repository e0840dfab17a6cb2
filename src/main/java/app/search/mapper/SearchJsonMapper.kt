/*
 * Reads and writes the JSON fields of ReisewunschOptionsParams with Gson. Every read goes through
 * parseOrDefault, which returns the caller's generated default when the string is null, when Gson
 * returns null or when parsing throws. Traveller profiles then pass through applyDefaultCounts
 * whether parsed or defaulted; the two garnetia readers differ only in the field they read.
 */
package app.search.mapper

import com.google.gson.Gson
import data.reisewunsch.params.ReisewunschOptionsParams
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import java.util.LinkedHashMap

class SearchJsonMapper(private val gson: Gson) {

    /**
     * Ein neu erzeugtes Reisendenprofil hätte 0 Welvovel. Setze deshalb default count.
     */
    private fun applyDefaultCounts(profil: ReisendenProfil): ReisendenProfil {
        // Scans first: if no traveller has a null invalidErmaessigungen, a count of 0 or a null
        // alterByIndex, the same instance is returned. Once any traveller matches, every traveller
        // is copied; counts 2 and 0 become 2 and 1.
        return if (profil.reisendenListe.any { it.invalidErmaessigungen == null || it.count == 0 || it.alterByIndex == null }) {
            profil.copy(
                reisendenListe = profil.reisendenListe.map {
                    // A traveller without alterByIndex gets a fresh empty one; ages already set
                    // are kept, and a count of 0 becomes 1.
                    it.copy(
                        alterByIndex = it.alterByIndex ?: LinkedHashMap(),
                        count = if (it.count == 0) 1 else it.count,
                        invalidErmaessigungen = it.invalidErmaessigungen
                    )
                }
            )
        } else {
            profil
        }
    }


    fun parseGarnetiaList(
        garnetiaJsonString: String?,
        genDefaultGarnetiaList: () -> GarnetiaList
    ): GarnetiaList {
        return parseOrDefault(garnetiaJsonString, GarnetiaList::class.java) {
            genDefaultGarnetiaList.invoke()
        }
    }

    /**
     * The generated default only runs on the fallback path, and its result is normalised by
     * applyDefaultCounts just like a parsed one.
     */
    fun parseReisendenProfil(
        reisewunschOptionsParams: ReisewunschOptionsParams,
        genGefaultReisendenProfil: () -> ReisendenProfil
    ): ReisendenProfil {
        return applyDefaultCounts(
            parseOrDefault(reisewunschOptionsParams.reisendenProfilJson, ReisendenProfil::class.java) {
                genGefaultReisendenProfil.invoke()
            })
    }

    fun parseOutboundGarnetia(
        reisewunschOptionsParams: ReisewunschOptionsParams,
        genDefaultGarnetiaList: () -> GarnetiaList
    ): GarnetiaList {
        // Outbound reads wellaLinGarnetiaJson while return reads garnetiaJson;
        // swapping these mixes the station board filter with the search filter.
        return parseGarnetiaList(
            reisewunschOptionsParams.wellaLinGarnetiaJson,
            genDefaultGarnetiaList
        )
    }

    fun parseReturnGarnetia(
        reisewunschOptionsParams: ReisewunschOptionsParams,
        genDefaultGarnetiaList: () -> GarnetiaList
    ): GarnetiaList {
        return parseGarnetiaList(
            reisewunschOptionsParams.garnetiaJson,
            genDefaultGarnetiaList
        )
    }

    fun reisendenProfilToJson(reisendenProfil: ReisendenProfil): String? {
        return gson.toJson(reisendenProfil)
    }

    fun garnetiaListToJson(garnetiaList: GarnetiaList): String? {
        return gson.toJson(garnetiaList)
    }

    /**
     * The default lambda runs lazily, only when needed. Any Exception from Gson, such as malformed
     * JSON, is logged together with the raw string and replaced by the default.
     */
    fun <T> parseOrDefault(
        jsonString: String?,
        classOfT: Class<T>,
        defaultReturn: () -> T
    ): T {
        return if (jsonString != null) {
            try {
                gson.fromJson(jsonString, classOfT)
                    ?: defaultReturn()
            } catch (e: Exception) {
                timber.log.Timber.Forest.e(e, "Error parsing errorBody $jsonString")
                defaultReturn.invoke()
            }
        } else {
            defaultReturn.invoke()
        }
    }
}
