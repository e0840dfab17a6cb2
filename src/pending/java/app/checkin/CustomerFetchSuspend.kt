package app.checkin

/**
 * Suspend block that runs kciCheckin with the view model's current checkInRequest, read at each
 * call.
 */
internal class CustomerFetchSuspend(private val viewModel: KomfortCheckinViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.run { checkinUseCase.kciCheckin(checkInRequest) }
}
