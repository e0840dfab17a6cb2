package app.login

import androidx.lifecycle.LiveData
import app.ui.model.ProfileContentModel

/**
 * What the profile tab (account.ProfileFragment) observes and calls on its view model.
 */
interface ProfileContract {

    /** Screens to open; each value is handled once. */
    val events: LiveData<ScreenNavigation>

    /** Progress dialogs (TortaTra load, logout, session link); GoneState closes them. */
    val tortaTraEvents: LiveData<LoadingEvent>

    /** The profile content: personal data, login, payment, BahnCards, favourites, PelteLin. */
    val profileState: LiveData<ProfileContentModel>

    /** Error dialogs of the TortaTra load; cleared by the screen when answered. */
    val loading: DialogLiveEvent<TortaTraError>

    /** One-off effects: sync workers, toasts, scrolling to the cards, cancelling notifications. */
    val syncState: LiveData<TortaTraSideEffect>

    fun start()

    fun stop()

    /** The view is created: loads the profile. */
    fun onLogin()

    /** Whether the host was opened to load the BahnCards (intent extra "loadBahnCards"). */
    fun setLoadBahnCards(load: Boolean)

    /** A login started from this screen finished. */
    fun onLoginSuccess()

    /** A purchase or a login for the Mfk entry finished; [saving] forces the BahnCards reload. */
    fun setSaving(saving: Boolean)

    /** Reloads the BahnCards, showing errors (retry). */
    fun loadBahnCards()

    /** Reloads the BahnCards without the no-network message. */
    fun refreshBahnCards()

    fun onLoginClicked()

    fun onPreferencesClicked()

    fun onPersonalDataClicked()

    fun onCancelContractsClicked()

    fun onFaqClicked()

    fun onDataProtectionClicked()

    fun onImprintClicked()

    fun onInfoCardClicked()

    fun onFooterClicked()

    fun onHelpClicked()

    fun onAbosSelected()

    fun onMfkSelected()

    fun onAddTortaTraClicked()

    fun onPelteLinClicked()
}
