/*
 * Backs the start page for one Verbundseite selected by its code. loadVerbundseite must be called
 * first: it stores the code, sets the favorite flag from stored preferences and maps the code into
 * a Success or Error state. addFavorite and removeFavorite then use the stored code and keep the
 * flag in step with the preferences. Tracking and shop visibility take the code as a parameter and
 * look up the Verbundseite in the master data themselves.
 */
package db.vendo.android.vendigator.feature.jalnolix.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import fc.CoroutineScopeOwner
import fc.coroutineScopeOwner
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.NavigationEventLiveData
import ul.MasterDataRepository
import ul.PreferencesRepository
import wn.JalnolixStartseiteUiMapper

class JalnolixStartseiteViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val masterDataRepository: MasterDataRepository,
    private val uiMapper: JalnolixStartseiteUiMapper,
    private val preferencesRepository: PreferencesRepository,
    private val contextProvider: ContextProvider,
) : ViewModel(), CoroutineScopeOwner {

    private val scopeLauncher = coroutineScopeOwner(contextProvider)

    val navigationEvents = NavigationEventLiveData()
    val state = mutableStateOf<StartseiteState>(StartseiteState.Initial)
    val favorite = MutableLiveData(false)
    /**
     * Set only by loadVerbundseite. Calling addFavorite or removeFavorite before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var code: String

    fun loadVerbundseite(code: String) {
        this.code = code
        favorite.value = preferencesRepository.getFavorites().contains(code)
        val model = uiMapper.map(code)
        // A code the mapper cannot map yields null and therefore the Error state.
        state.value = if (model != null) StartseiteState.Success(model) else StartseiteState.Error
    }

    fun trackVerbundseiteView(code: String) {
        val verbundseite = masterDataRepository.getVerbundseite(code)

        // Codes missing from the master data are not tracked at all.
        if (verbundseite != null) {
            analyticsWrapper.track(
                screen = AnalyticsScreen.JALNOLIX_STARTSEITE,
                filterParameters = mapOf(
                    "jalnolix" to verbundseite.jalnolixKuerzel,
                    "code" to verbundseite.code
                )
            )
        }
    }

    fun updateShopVisibility(code: String) {
        val verbundseite = masterDataRepository.getVerbundseiten()?.firstOrNull {
            it.code == code
        }

        // No event is emitted when the list is null, the code is not found, or hasShop is null.
        verbundseite?.hasShop?.let { hasShop ->
            if (hasShop) {
                navigationEvents.value = NavigationEvent.ShopAvailable
            } else if (!hasShop) {
                navigationEvents.value = NavigationEvent.ShopUnavailable
            }
        }
    }

    /**
     * The flag is updated after the repository write, so the UI matches the stored favorites.
     */
    fun addFavorite() {
        preferencesRepository.addFavorite(code)
        favorite.value = true
    }

    fun removeFavorite() {
        preferencesRepository.removeFavorite(code)
        favorite.value = false
    }

    override val jobs: HashMap<String, Job>
        get() = scopeLauncher.jobs

    override val coroutineContext: CoroutineContext
        get() = scopeLauncher.coroutineContext
}
