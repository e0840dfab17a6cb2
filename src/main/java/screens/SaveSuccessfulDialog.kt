package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.quameza.SaveSuccessfulDialogSingletons
import kotlinx.coroutines.delay

/**
 * The confirmation after the travel settings were saved: the success icon fading in over the message
 * (SaveSuccessfulDialogSingletons), closing itself after a moment through [onDismiss] (the dialog takes no input).
 */
@Composable
fun SaveSuccessfulDialog(onDismiss: () -> Unit) {
    LaunchedEffect(Unit) {
        delay(1_500)
        onDismiss()
    }
    SaveSuccessfulDialogSingletons.INSTANCE.lambda2.invoke(currentComposer, 0)
}
