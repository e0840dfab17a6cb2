/*
 * Keeps master data in three tiers: a persisted local source, an in-memory holder that serves
 * reads, and a provider that is reloaded after each refresh. setMasterData persists a container
 * only when five of its lists are non-empty. refreshMasterData reads the persisted container, adds
 * any built-in entry types whose keys are missing, stores the result in the holder and then
 * reloads the provider. Most getters read the holder and throw when it or their list is absent, so
 * refreshMasterData must run first; the find methods and getVerbundseiten return null instead.
 */
package app.masterdata2

import app.api.MasterDataStore
import logging.AppLogger
import app.loader.ItemLoader
import masterdata.MasterDataRepository as LocalMasterDataSource
import app.master.TortatraCatalog
import app.master.MasterDataProvider
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp.EinstiegsArt
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp.Fahrtrichtung
import db.vendo.android.vendigator.domain.model.master.KatalogTortatraRefItem
import db.vendo.android.vendigator.domain.model.master.MasterDataContainer
import db.vendo.android.vendigator.domain.model.master.Translation

internal class MasterDataRepository(
    private val local: LocalMasterDataSource,
    private val remote: ItemLoader,
    private val cache: MasterDataHolder,
    private val stammdatenStore: MasterDataProvider
) : MasterDataStore {

    /**
     * Each read calls local.load() again; nothing is kept between reads.
     */
    private val loadMasterData: db.vendo.android.vendigator.domain.model.master.MasterDataContainer
        get() = local.load()

    /**
     * Null and empty lists both fail the check; einstiegsTypen is not checked, because
     * refreshMasterData fills it from the built-in list.
     */
    private fun MasterDataContainer.hasAllMasterData(): Boolean {
        return !reisendenTypen.isNullOrEmpty()
                && !ermaessigungen.isNullOrEmpty()
                && !anschlussbewertungen.isNullOrEmpty()
                && !laender.isNullOrEmpty()
                && !verbundseiten.isNullOrEmpty()
    }

    override fun setMasterData(masterDataContainer: db.vendo.android.vendigator.domain.model.master.MasterDataContainer) {
        // An incomplete container is dropped with only a warning, so whatever was saved before
        // stays in place.
        if (masterDataContainer.hasAllMasterData().not()) {
            AppLogger.w("no balloons persisted because of missing data")
            return
        }
        local.save(masterDataContainer)
    }

    override fun loadVerbundseite(uri: String?) = remote.fetch(uri)

    override fun refreshMasterData() {
        val masterDataContainer = loadMasterData
        // Persisted entries come first and a built-in type is added only when its key is absent,
        // so persisted entries win on duplicate keys. For example, persisted keys STANDARD and X
        // give five entries: STANDARD, X and the three special types.
        val mutableList = masterDataContainer.einstiegsTypen?.toMutableList() ?: ArrayList()
        allEinstiegsTypen.forEach { einstiegsTyp ->
            val found = mutableList.any { it.key == einstiegsTyp.key }
            if (found.not()) mutableList.add(einstiegsTyp)
        }
        cache.setMasterData(masterDataContainer.copy(einstiegsTypen = mutableList))
        // The holder is filled before the provider reloads.
        stammdatenStore.reload()
        AppLogger.i("Successfully filled cache")
    }

    /**
     * Returns a new mutable copy on each call, so changes by the caller do not reach the holder.
     */
    override fun getEinstiegsTypen() =
        cache.getMasterData()?.einstiegsTypen?.toMutableList()
            ?: error("Stammdaten for Einstiegstypen should be available!!")

    override fun getWeekdays() = stammdatenStore.getWeekdays()
    override fun getFormsOfAddress() = stammdatenStore.getFormsOfAddress()
    override fun getAcademicTitles() = stammdatenStore.getAcademicTitles()
    override fun getReisendenTypen() = cache.getMasterData()?.reisendenTypen
        ?: error("Stammdaten for reisendenTypen should be available!!")

    override fun getErmaessigungen() = cache.getMasterData()?.ermaessigungen
        ?: error("Master data for ermaessigungen not available")

    /**
     * The built-in default is used only when the list lacks STANDARD; when the holder is empty,
     * this still throws through getEinstiegsTypen.
     */
    override fun getDefaultEinstiegsTyp() =
        findEinstiegsTyp("STANDARD") ?: standardEinstiegsTyp

    fun findEinstiegsTyp(key: String) = getEinstiegsTypen().find { it.key == key }
    /**
     * Returns the first matching entry, or null when the holder or the list is absent.
     */
    override fun findVerbundseite(jalnolixVerkehr: Int) =
        cache.getMasterData()?.verbundseiten?.find { it.jalnolixVerkehr == jalnolixVerkehr }

    override fun findVerbundseiteByCode(codeOrKuerzel: String) =
        cache.getMasterData()?.verbundseiten?.find {
            // A single string is compared against both the code and the short-name field.
            it.code == codeOrKuerzel || it.jalnolixKuerzel == codeOrKuerzel
        }


    override fun getVerbundseiten() = cache.getMasterData()?.verbundseiten

    override fun getAnschlussbewertungen() = cache.getMasterData()?.anschlussbewertungen
        ?: error("Stammdaten for Anschlussbewertungen should be available!!")

    override fun findTortatraRefItem(refId: String): KatalogTortatraRefItem? =
        TortatraCatalog.INSTANCE.allItems.find { it.iconRefId == refId }

    override fun getLaender() = cache.getMasterData()?.laender
        ?: error("Stammdaten for laender should be available!!")

    override fun getMeineTortatra() = TortatraCatalog.INSTANCE.meineTortatra

    private companion object {
        /**
         * The same object is the first entry of allEinstiegsTypen, so a refresh adds it when the
         * persisted data lacks STANDARD.
         */
        val standardEinstiegsTyp = EinstiegsTyp("STANDARD", EinstiegsArt.STANDARD, "Einfache Fahrt", Translation("Einfache Fahrt"), "Einfache Fahrt", Translation("Einfache Fahrt"), Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK, true, emptyList(), null)

        val allEinstiegsTypen = listOf(
            standardEinstiegsTyp,
            EinstiegsTyp("STRECKENZEITKARTE", EinstiegsArt.SPEZIAL, "Streckenzeitkarten", Translation("Streckenzeitkarten"), null, null, Fahrtrichtung.NUR_EINFACHEFAHRT, false, emptyList(), null),
            EinstiegsTyp("UPGRADE_1KLASSE_AUTONOM", EinstiegsArt.SPEZIAL, "1. Klasse Upgrades für autonome Buchungen", Translation("1. Klasse Upgrades für autonome Buchungen"), null, null, Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK, false, emptyList(), null),
            EinstiegsTyp("UPGRADE_1KLASSE_EMAIL", EinstiegsArt.SPEZIAL, "1. Klasse Upgrade für das E-Mail-Marketing", Translation("1. Klasse Upgrade für das E-Mail-Marketing"), null, null, Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK, false, emptyList(), null)
        )
    }
}
