package ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.app.Activity
import db.vendo.android.vendigator.core.commons.compose.DbSwitch
import db.vendo.android.vendigator.core.commons.compose.DbTextFieldWithError
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.flow.Flow

/*
 * The design-system pieces under the names the check-in screens (kci.nav) call them by.
 */

/** Collects the flow as one-shot events while the screen is started (see [ObserveFlowAsEvent]). */
@Composable
@JvmName("observeFlowAsEventOf")
fun <T> Flow<T>.observeFlowAsEvent(onEvent: (T) -> Unit) = ObserveFlowAsEvent(this, onEvent)

@Composable
fun <T> observeFlowAsEvent(flow: Flow<T>, onEvent: (T) -> Unit) = ObserveFlowAsEvent(flow, onEvent)

/** A text field with an error text below it: [DbTextFieldWithError] with the call names text/onTextChange. */
@Composable
fun DbTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorMessage: String = "",
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = DbTextFieldWithError(text, onTextChange, modifier, isError, errorMessage, label, placeholder, visualTransformation, keyboardOptions)

/** The app's switch ([DbSwitch]). */
@Composable
fun AppSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    DbSwitch(checked, onCheckedChange, modifier, enabled)

/** The button of an [InfoView]: its label and what a click does. */
class InfoButton(@StringRes val text: Int, val onClick: () -> Unit)

/** A full screen note: icon, title, text and one button, vertically centred when [centerVertically]. */
@Composable
fun InfoView(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes text: Int,
    button: InfoButton,
    centerVertically: Boolean = false,
) = Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = if (centerVertically) Arrangement.Center else Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Image(painter = painterResource(icon), contentDescription = null)
    Text(stringResource(title), Modifier.padding(top = 16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    Text(stringResource(text), Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
    DbButton(button.onClick, button.text, Modifier.padding(top = 24.dp).fillMaxWidth())
}

/** Colours the status bar of the hosting activity like the screen background. */
@Composable
fun ApplySystemBarColors() {
    val activity = LocalContext.current as? Activity ?: return
    val color = colorResource(R.color.screen_background).toArgb()
    SideEffect { activity.window.statusBarColor = color }
}

/** [value] read as sp, scaled with the user's font size (line heights of the check-in texts). */
@Composable
fun scaledSp(value: Int): TextUnit = value.sp

/** [value] read as dp, turned into sp at the current density. */
@Composable
fun dpToSp(value: Int): TextUnit = with(LocalDensity.current) { value.dp.toSp() }
