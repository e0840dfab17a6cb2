package flow

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import app.auth.SingleEventLiveData
import app.raldero.RaldeRoUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Contract between the password flow and its screen.
 */
interface FlowView {
    val state: PasswordFlowState?
    val isConnected: Boolean
    val tracker: RaldeRoUiModel?
    val navigator: SingleEventLiveData<UnsubscribeState>

    /** The screen states for handleEvents to act on (one flow for the life of the view model). */
    val screenEvents: Flow<PasswordFlowState>
    fun start()
    fun finish()
    fun setRaldeRo(raldeRo: RaldeRoUiModel?)
    fun setLoading(loading: Boolean)
    fun setScreenState(state: PasswordFlowState?)
    fun onPermissionChanged(typ: String, subscribe: Boolean)
    fun onLoginResult(result: ActivityResult)
    fun onSettingsResult(result: ActivityResult)

    /** Starts what the current screen state asks for: the password confirmation, or closing the screen. */
    fun handleEvents(
        scope: CoroutineScope,
        loginLauncher: ActivityResultLauncher<Intent>,
        activity: Activity,
        settingsLauncher: ActivityResultLauncher<Intent>,
        screenClose: () -> Unit
    )
}
