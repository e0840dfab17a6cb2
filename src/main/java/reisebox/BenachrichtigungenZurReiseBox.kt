package reisebox

import androidx.compose.runtime.Composable
import app.quameza.BenachrichtigungenZurReiseBox
import ticket.TripNotificationUiModel

/** The trip's notification settings box (app.quameza) under the name and argument names the booking confirmation uses. */
@Composable
fun benachrichtigungenZurReiseBox(
    tripNotificationUiModel: TripNotificationUiModel,
    onToggleAenderungenCheck: (Boolean) -> Unit,
    onToggleErinnerungenCheck: (Boolean) -> Unit,
    onReiseerinnerungenTimeChange: (Int) -> Unit,
    onVerspaetungsalarmTimeChange: (Int) -> Unit,
    enableErinnerungen: Boolean,
) = BenachrichtigungenZurReiseBox(
    tripNotificationUiModel,
    onToggleAenderungenCheck,
    onToggleErinnerungenCheck,
    onReiseerinnerungenTimeChange,
    onVerspaetungsalarmTimeChange,
    enableErinnerungen,
)
