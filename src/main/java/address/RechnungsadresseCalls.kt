package address

import app.support2.PresenterScope
import app.support2.launchUniqueJob
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import personaldata.ui.ProfileAccountUiModel

/** Call forms that [RechnungsadresseViewModel] uses. */

/** One job per [tag]; a new start cancels the running one. Uncaught errors go to [exceptionHandler]. */
internal fun PresenterScope.launchUniqueJob(
    tag: String,
    exceptionHandler: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job? = launchUniqueJob(jobName = tag, context = exceptionHandler, block = block)

/** The index of the selected form of address. */
internal var ProfileNameUiModel.title: Int
    get() = selectedFormOfAddressIndex
    set(value) { selectedFormOfAddressIndex = value }

/** The index of the selected academic title. */
internal var ProfileNameUiModel.suffix: Int
    get() = selectedAcademicTitleIndex
    set(value) { selectedAcademicTitleIndex = value }

/** The same account with another address. */
internal fun ProfileAccountUiModel.copy(addressViewUiModel: ProfileAddressUiModel): ProfileAccountUiModel =
    copy(nameUiModel, deleteButtonText, primaryButtonText, addressViewUiModel)
