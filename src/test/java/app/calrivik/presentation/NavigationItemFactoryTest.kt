/*
 * Builds a real master data repository from a small inline master-data JSON and checks the toolbar
 * models that NavigationItemFactory derives from it. The JSON is parsed by Gson into a
 * StammdatenModel, turned into a container by StammdatenResponseMapper together with an Etag
 * header and status 200, handed to setMasterData and then refreshed. The factory reads that same
 * repository. Because property initializers run in declaration order, the repository is filled
 * before the factory on the last field is built.
 */
package app.calrivik.presentation

import app.loader.ItemLoader
import app.master.MasterDataProvider
import app.masterdata2.MasterDataHolder
import app.masterdata2.MasterDataRepository
import app.net.stammdaten.StammdatenContainerMapper
import app.net.stammdaten.StammdatenResponseMapper
import app.stammdaten.source.AssetStammdatenSource
import app.stammdaten.source.FileStammdatenSource
import com.google.gson.Gson
import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel
import de.hafas.android.db.huawei.R
import jalnolix.ui.ToolbarUiModel
import locale.LocaleUtils
import masterdata.MasterDataRepositoryImpl
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The Jalnolix screens' toolbar (JalnolixActivity): titled with the tariff society's short description from the
 * master data; a Jalnolix opened directly (the list was dropped from the back stack) closes the activity, one
 * opened from the list goes back up to it; an unknown code leaves the toolbar as it is.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationItemFactoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * Passed to both mappers. It reports English as the only selected locale and says the first
     * locale is not German.
     */
    private val english = object : LocaleUtils {
        override fun getSelectedLocales(): Set<Locale> = setOf(Locale.ENGLISH)
        override fun updateSelectedLocales() {}
        override fun isFirstLocaleGerman() = false
    }
    /**
     * The loader fails the test with "no server in this test" if anything tries to fetch master
     * data remotely, so every value used below must come from the setMasterData call.
     */
    private val masterData = MasterDataRepository(
        MasterDataRepositoryImpl(AssetStammdatenSource(context, gson), FileStammdatenSource(context, gson), StammdatenContainerMapper(english)),
        ItemLoader { error("no server in this test") },
        MasterDataHolder(),
        MasterDataProvider(context),
    ).apply {
        // One translation object with the same text in both languages, reused for every translated
        // field the assertions never look at.
        val t = """{"de":"x","en":"x"}"""
        // Only the verbundseiten entry matters to the assertions: code VRR with shortDescription
        // "Rhein-Ruhr", which becomes the toolbar title. The other lists hold one minimal entry
        // each, and einstiegsTypen is empty.
        setMasterData(
            StammdatenResponseMapper(english).toMasterDataContainer(
                gson.fromJson(
                    """{"reisendenTypen":[{"id":13,"key":"ERWACHSENER","altersabhaengig":false,"beschreibung":$t,"bezeichnung":$t,
                         "plural":$t,"abkuerzung":$t,"istRabattierbar":true,"istFahrrad":false}],
                       "ermaessigungen":[{"id":1,"key":"KEINE_ERMAESSIGUNG","abkuerzung":$t,"beschreibung":$t,"bezeichnung":$t,"istErmaessigung":false}],
                       "anschlussbewertungsTexte":[{"key":"GUT","text":$t}],
                       "laender":[{"key":"DE","beschreibung":$t}],
                       "verbundseiten":[{"code":"VRR","jalnolixVerkehr":7,"seitenname":"vrr","hatShop":true,"hatMFK":false,"relevanteStaedte":"",
                         "geoJson":"","shortDescription":"Rhein-Ruhr","description":"","kuerzel":"VK"}],
                       "einstiegsTypen":[]}""",
                    StammdatenModel::class.java,
                ),
                headersOf("Etag", "v1"),
                200,
            ),
        )
        // Called after setMasterData, so the refresh works on the container just set and not on an
        // empty holder.
        refreshMasterData()
    }
    private val factory = NavigationItemFactory(masterData, context)

    @Test
    fun directlyOpenedJalnolixClosesTheActivityAndOneFromTheListGoesUp() {
        // With the second argument true (opened directly) the model carries the close icon and
        // NavType.Finish. With false (opened from the list) it carries the back arrow and
        // NavType.Up, and the title "Rhein-Ruhr" is the same in both.
        assertEquals(
            ToolbarUiModel("Rhein-Ruhr", R.drawable.ic_close, R.string.close, ToolbarUiModel.NavType.Finish),
            factory.createItem("VRR", true),
        )
        assertEquals(
            ToolbarUiModel("Rhein-Ruhr", R.drawable.ic_arrow_back_dark, R.string.back, ToolbarUiModel.NavType.Up),
            factory.createItem("VRR", false),
        )
        // A code with no matching verbundseite gives null, even when opened directly.
        assertNull(factory.createItem("UNKNOWN", true))
        assertNull(factory.createUpItem(null))
    }
}
