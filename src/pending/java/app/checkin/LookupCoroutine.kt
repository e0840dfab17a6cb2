package app.checkin

class LookupCoroutine(private val viewModel: KciCheckinViewModel, private val value: String) : suspend () -> Any? {

    /**
     * Sends a seat change request built from the given value.
     */
    override suspend fun invoke(): Any? = viewModel.reiseUseCases.kciCheckinPlatzwechsel(
        viewModel.buildPlatzwechselAnfrage(
            value
        )
    )
}
