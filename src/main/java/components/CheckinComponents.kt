package components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.flow.Flow

/* Form pieces of the check-in screens (kci.nav.KciStartScreenKt). */

/** A secondary action: an outlined button with the label [text]. */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
) = OutlinedButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    contentPadding = contentPadding,
    border = BorderStroke(1.dp, colorResource(R.color.bordered_button_border)),
) {
    Text(text = stringResource(text), fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/** A one-line input in a small box (coach and seat numbers); the border turns red on [isError]. */
@Composable
fun SmallTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    textStyle: TextStyle = LocalTextStyle.current,
    contentPadding: PaddingValues = PaddingValues(8.dp),
) {
    val borderColor = colorResource(if (isError) R.color.errorTextColor else R.color.divider)
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.border(1.dp, borderColor, RoundedCornerShape(4.dp)),
        singleLine = true,
        keyboardOptions = keyboardOptions,
        textStyle = textStyle.copy(color = colorResource(R.color.text_primary)),
        cursorBrush = SolidColor(colorResource(R.color.text_primary)),
        decorationBox = { inner -> Row(Modifier.padding(contentPadding)) { inner() } },
    )
}

/** A labelled one-line input; with [isError] the field is marked and [errorRes] is shown below it. */
@Composable
fun LabeledTextInput(
    value: String,
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    isError: Boolean = false,
    @StringRes errorRes: Int? = null,
    onValueChange: (String) -> Unit,
) = Column(modifier) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(labelRes)) },
        isError = isError,
        singleLine = true,
    )
    if (isError && errorRes != null) {
        Text(
            text = stringResource(errorRes),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.errorTextColor),
            fontSize = 13.sp,
        )
    }
}

/** The section's departure and arrival station, one per line. */
@Composable
fun TrainHeader(departure: String, arrival: String) = Column {
    Text(text = departure, fontSize = 16.sp, color = colorResource(R.color.text_primary))
    Text(text = arrival, fontSize = 16.sp, color = colorResource(R.color.text_primary))
}

/** A size in sp that ignores the user's font scale ([value] read as dp). */
@Composable
fun nonScaledSp(value: Int): TextUnit = with(LocalDensity.current) { value.dp.toSp() }

/** Hands each value of [flow] to [onEvent] while the caller is in the composition. */
@Composable
fun <T> CollectEvents(flow: Flow<T>, onEvent: suspend (T) -> Unit) {
    LaunchedEffect(flow) {
        flow.collect { onEvent(it) }
    }
}

/** The button of an [ErrorScreen]: its label and what a click does. */
class ErrorButton(@StringRes val text: Int, val onClick: () -> Unit)

/** A full screen error: icon, title, message and one button, centred when [isCentered]. */
@Composable
fun ErrorScreen(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes message: Int,
    button: ErrorButton,
    isCentered: Boolean = false,
) = Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = if (isCentered) Arrangement.Center else Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Image(painter = painterResource(icon), contentDescription = null)
    Text(
        text = stringResource(title),
        modifier = Modifier.padding(top = 16.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    Text(
        text = stringResource(message),
        modifier = Modifier.padding(top = 8.dp),
        textAlign = TextAlign.Center,
    )
    PrimaryButton(button.onClick, button.text, Modifier.padding(top = 24.dp).fillMaxWidth())
}
