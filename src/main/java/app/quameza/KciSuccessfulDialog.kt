package app.quameza

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.delay

/**
 * The confirmation after a comfort check-in: a check mark over the screen that closes itself after
 * a moment (the dialog takes no input).
 */
@Composable
fun KciSuccessfulDialog(onDismiss: () -> Unit) {
    LaunchedEffect(Unit) {
        delay(1_500)
        onDismiss()
    }
    Box(contentAlignment = Alignment.Center) {
        Image(painter = painterResource(R.drawable.ic_check_green), contentDescription = null, modifier = Modifier.size(96.dp))
    }
}
