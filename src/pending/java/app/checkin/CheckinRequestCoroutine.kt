package app.checkin

class CheckinRequestCoroutine(private val viewModel: KciCheckinViewModel) : suspend () -> Any? {

    /**
     * Builds the check-in request from the view model's current state when invoked.
     */
    override suspend fun invoke(): Any? = viewModel.reiseUseCases.kciCheckin(viewModel.buildKciCheckinAnfrage())
}
