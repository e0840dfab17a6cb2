package components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.hafas.android.db.huawei.R

/** Form pieces of the send-message screen (app.sendmessage.SendMessageScreen). */

/** The screen's main action: a filled button in the primary colours. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
) = androidx.compose.material.Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    contentPadding = contentPadding,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.primary_button_background),
        contentColor = colorResource(R.color.text_on_primary),
        disabledBackgroundColor = colorResource(R.color.primary_button_disabled_background),
        disabledContentColor = colorResource(R.color.primary_button_disabled_text),
    ),
) {
    Text(text = stringResource(text), fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/** A thin full-width line between the top bar and the content. */
@Composable
fun Separator() = app.designsystem.Divider()

/** A multi-line text input showing the given value; every edit goes out through onValueChange. */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current,
) = TextField(value = value, onValueChange = onValueChange, modifier = modifier, textStyle = textStyle, placeholder = placeholder)
