/*
 * Handles a nullable granted flag: only true runs the callback and then starts the device token,
 * while false or null turns off both push settings.
 */
package weltaro

class BooleanResultHandler(
    private val onResult: (granted: Boolean) -> Unit,
    private val fragment: WeltaroFragment,
) : (
    @ParameterName("granted")
    Boolean?,
) -> Unit
{
    override fun invoke(granted: Boolean?) {
        if (granted == true) {
            onResult(true)
            fragment.viewModel.startDeviceToken()
        } else {
            fragment.viewModel.setAenderungenPush(false)
            fragment.viewModel.setErinnerungenPush(false)
        }
    }
}
