/*
 * Wires a MasterDataRepository over a MasterDataRepositoryImpl with asset and file sources, a
 * loader that throws, a new MasterDataHolder and a MasterDataProvider, all on Robolectric's
 * application context. Server answers are built by parsing a JSON StammdatenModel and passing it
 * through StammdatenResponseMapper, with English selected so each bilingual text resolves to its
 * en value. The test stores a complete answer, then offers an incomplete one, refreshes from the
 * file and reads every category back.
 */
package app.masterdata2

import app.loader.ItemLoader
import app.master.MasterDataProvider
import app.net.stammdaten.StammdatenContainerMapper
import app.net.stammdaten.StammdatenResponseMapper
import app.stammdaten.source.AssetStammdatenSource
import app.stammdaten.source.FileStammdatenSource
import com.google.gson.Gson
import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp
import locale.LocaleUtils
import masterdata.MasterDataRepositoryImpl
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The master data chain of the start path: the server's answer (StammdatenResponseMapper) is stored by
 * the repository in the app's private file (MasterDataRepositoryImpl, FileStammdatenSource) only when it
 * is complete, and refreshMasterData fills the cache from that file, adding the built-in entry types.
 */
@RunWith(RobolectricTestRunner::class)
class MasterDataRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * Locale stub reporting only English, with German not first. Both mappers receive it, which is
     * why the assertions expect the en texts.
     */
    private val english = object : LocaleUtils {
        override fun getSelectedLocales(): Set<Locale> = setOf(Locale.ENGLISH)
        override fun updateSelectedLocales() {}
        override fun isFirstLocaleGerman() = false
    }
    /**
     * The ItemLoader throws IllegalStateException if called, so any path that tries to fetch from
     * the server fails the test.
     */
    private val repository = MasterDataRepository(
        MasterDataRepositoryImpl(AssetStammdatenSource(context, gson), FileStammdatenSource(context, gson), StammdatenContainerMapper(english)),
        ItemLoader { error("no server in this test") },
        MasterDataHolder(),
        MasterDataProvider(context),
    )

    /**
     * Builds a translation object with de and en keys. The values are inserted raw into the JSON,
     * so they must not contain quotes.
     */
    private fun t(de: String, en: String) = """{"de":"$de","en":"$en"}"""

    /**
     * The two answers differ only in the country list, which is empty when withLaender is false.
     * The Etag header and status 200 are passed along as the response metadata.
     */
    private fun answer(withLaender: Boolean) = StammdatenResponseMapper(english).toMasterDataContainer(
        gson.fromJson(
            """{"reisendenTypen":[{"id":13,"key":"ERWACHSENER","altersabhaengig":false,"beschreibung":${t("Erwachsener", "Adult")},
                 "bezeichnung":${t("Erwachsener", "Adult")},"plural":${t("Erwachsene", "Adults")},"abkuerzung":${t("E", "A")},
                 "istRabattierbar":true,"istFahrrad":false}],
               "ermaessigungen":[{"id":1,"key":"KEINE_ERMAESSIGUNG","abkuerzung":${t("-", "-")},"beschreibung":${t("Keine", "None")},
                 "bezeichnung":${t("Keine Ermäßigung", "No discount")},"istErmaessigung":false}],
               "anschlussbewertungsTexte":[{"key":"GUT","text":${t("gut", "good")}}],
               "laender":${if (withLaender) """[{"key":"DE","beschreibung":${t("Deutschland", "Germany")}}]""" else "[]"},
               "verbundseiten":[{"code":"V1","jalnolixVerkehr":7,"seitenname":"v1","hatShop":true,"hatMFK":false,"relevanteStaedte":"",
                 "geoJson":"","shortDescription":"","description":"","kuerzel":"VK"}],
               "einstiegsTypen":[{"key":"STANDARD","beschreibung":${t("Normalpreis", "Standard fare")},"einstiegsTypArt":"STANDARD",
                 "zulaessigeAngebotsRichtungen":"EINFACHEODERHINRUECKFAHRT","bpSuche":true,"erlaubteReisendenTypen":[]}]}""",
            StammdatenModel::class.java,
        ),
        headersOf("Etag", "v5"),
        200,
    )

    @Test
    fun completeServerAnswerIsStoredAndServedFromTheCacheWithTheBuiltInEntryTypes() {
        // This complete answer is the one that reaches the private file.
        repository.setMasterData(answer(withLaender = true))
        repository.setMasterData(answer(withLaender = false)) // incomplete: dropped, the stored file stays
        // Reloads the cache from the stored file, so the assertions see the first answer.
        repository.refreshMasterData()

        // The one traveller type from the server is cast to ReisendenTyp to read its English
        // bezeichnung.
        assertEquals(listOf("Adult"), repository.getReisendenTypen().map { (it as ReisendenTyp).bezeichnung })
        assertEquals(listOf("No discount"), repository.getErmaessigungen().map { (it as Ermaessigung).bezeichnung })
        // One country shows that the complete answer, not the empty list, is what the cache holds.
        assertEquals(1, repository.getLaender().size)
        // Looked up by its kuerzel VK and then by its jalnolixVerkehr 7, the same Verbundseite V1
        // is found both ways.
        assertEquals("V1", repository.findVerbundseiteByCode("VK")?.code)
        assertEquals("V1", repository.findVerbundseite(7)?.code)
        // The server's STANDARD wins over the built-in one; the three other built-ins are added after it.
        assertEquals(
            listOf("STANDARD", "STRECKENZEITKARTE", "UPGRADE_1KLASSE_AUTONOM", "UPGRADE_1KLASSE_EMAIL"),
            repository.getEinstiegsTypen().map { it.key },
        )
        // The default entry type resolves to the server's STANDARD, hence the English text from
        // the answer.
        assertEquals("Standard fare", repository.getDefaultEinstiegsTyp().beschreibung)
    }
}
