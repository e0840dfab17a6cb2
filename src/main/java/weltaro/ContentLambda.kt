/*
 * Renders the trip-notification box in Compose for the given UI state and wires each of its
 * callbacks to the fragment or its view model.
 */
package weltaro

import androidx.compose.runtime.Composable
import reisebox.benachrichtigungenZurReiseBox
import ticket.TripNotificationUiModel

class ContentLambda(
    private val state: TripNotificationUiModel,
    private val fragment: WeltaroFragment,
) : @Composable () -> Unit
{
    @Composable
    override fun invoke() {
        // Each toggle goes through fragment.requestPermission with its new value. The change
        // toggle uses permissionLauncher, the reminder toggle uses backgroundPermissionLauncher,
        // and the matching setter is passed as the action. Both time changes go straight to the
        // view model, and reminders are always enabled.
        benachrichtigungenZurReiseBox(
            tripNotificationUiModel = state,
            onToggleAenderungenCheck = { active: Boolean ->
                fragment.requestPermission(
                    isActive = active,
                    permissionLauncher = fragment.permissionLauncher,
                    action = { fragment.viewModel.setAenderungenPush(active) },
                )
            },
            onToggleErinnerungenCheck = { active: Boolean ->
                fragment.requestPermission(
                    isActive = active,
                    permissionLauncher = fragment.backgroundPermissionLauncher,
                    action = { fragment.viewModel.setErinnerungenPush(active) },
                )
            },
            onReiseerinnerungenTimeChange = fragment.viewModel::setBenachrichtigungenTime,
            onVerspaetungsalarmTimeChange = fragment.viewModel::setVerspaetungsAlarmTime,
            enableErinnerungen = true,
        )
    }
}
