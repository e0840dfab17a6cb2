/*
 * Emits a StartAboFragment event carrying the AboStage read from the repository at the moment
 * startAbo is called; observers of stage receive it through NavigationEventLiveData.
 */
package db.vendo.android.vendigator.feature.abo.viewmodel

import abo.AboRepository
import androidx.lifecycle.ViewModel
import com.welletix.abomodule.AboStage
import navigation.NavigationEventLiveData

class AboViewModel(
    private val aboRepository: AboRepository
) : ViewModel() {

    private val _stage: NavigationEventLiveData<AboEvent> = NavigationEventLiveData()
    val stage: NavigationEventLiveData<AboEvent> = _stage


    fun startAbo() {
        _stage.navigate(AboEvent.StartAboFragment(aboRepository.getAboStage()))
    }

    sealed class AboEvent {
        data class StartAboFragment(val aboStage: AboStage) : AboEvent()
    }
}
