/*
 * Holds Compose state for the subscription order screen and sends one-shot navigation actions
 * through NavigationEventLiveData. handleDeepLink checks the abonummer and nachname query
 * parameters and picks the action from them. startOrderProcess maps an order URL to a UI model and
 * moves the state from Initial to OrderProcess. sendIdle pushes Idle as an action.
 */
package db.vendo.android.vendigator.feature.abo.viewmodel

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import navigation.NavigationEventLiveData
import uimapper.AboOrderUiMapper
import uimodel.AboOrderUiModel

class AboOrderViewModel(
    private val uiMapper: AboOrderUiMapper
) : ViewModel() {
    private val _state = mutableStateOf<AboOrderState>(AboOrderState.Initial)
    /**
     * Exposes the same MutableState object, so it is writable from outside.
     */
    val state = _state

    private val _events: NavigationEventLiveData<AboOrderAction> = NavigationEventLiveData()
    val events: NavigationEventLiveData<AboOrderAction> = _events


    fun sendIdle() {
        _events.navigate(AboOrderAction.Idle)
    }

    fun handleDeepLink(url: Uri) {
        val abonummer = url.getQueryParameter("abonummer")
        val nachname = url.getQueryParameter("nachname")

        // Both parameters must be present and non-empty; for example abonummer=123 with an empty
        // nachname gives Invalid.
        _events.navigate(
            if (abonummer.isNullOrEmpty() || nachname.isNullOrEmpty())
                AboOrderAction.Invalid
            else
                AboOrderAction.MeineReisenAndLoadAbo(abonummer, nachname)
        )
    }

    fun startOrderProcess(bestellUrl: String) {
        val uiModel = uiMapper.map(bestellUrl)
        _state.value = AboOrderState.OrderProcess(uiModel)
    }

    companion object

    sealed class AboOrderAction {
        object Idle : AboOrderAction()
        object Invalid : AboOrderAction()
        data class MeineReisenAndLoadAbo(val abonummer: String, val nachname: String) : AboOrderAction()
    }

    sealed class AboOrderState {
        object Initial : AboOrderState()
        data class OrderProcess(val uiModel: AboOrderUiModel) : AboOrderState()
    }
}
