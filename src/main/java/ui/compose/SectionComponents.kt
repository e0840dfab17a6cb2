package ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.hafas.android.db.huawei.R

// Building blocks the travel settings screen (app/quameza/ReiseEinstellungenCompose.kt) calls: two the tree lacks, and
// Kotlin calls of three that the tree holds as compiled Java (DBComposeKt, DBDialogKt), as in ComposeBridgeKci.kt.

/** The gap between two sections of a settings screen (the screen's grey background shows through). */
@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(16.dp))
}

/** A button that deletes something: red text and a red outline. */
@Composable
fun DBButtonRedDelete(
    onClick: () -> Unit,
    @StringRes textId: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = BorderStroke(1.dp, colorResource(R.color.red)),
        contentPadding = contentPadding,
    ) {
        Text(stringResource(textId), color = colorResource(R.color.red))
    }
}

/** The text field with a length counter (DBComposeKt.textFieldWithCounter), its label above it; always one line. */
@Composable
fun DBTextFieldWithCounter(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    label: @Composable () -> Unit,
    singleLine: Boolean,
    maxLength: Int,
) {
    Column {
        label()
        DBComposeKt.textFieldWithCounter(modifier, value, onValueChange, textStyle, null, null, true, maxLength, currentComposer, 0, 0)
    }
}

/** The app's alert dialog (DBDialogKt.dbAlertDialog); a null title or negative text leaves it out. */
@Composable
fun dbAlertDialog(
    title: String?,
    message: String,
    positiveBtnText: String,
    onPositiveClick: () -> Unit,
    negativeBtnText: String?,
    onDismiss: () -> Unit,
) = DBDialogKt.dbAlertDialog(title, message, positiveBtnText, onPositiveClick, negativeBtnText, onDismiss, currentComposer, 0, 0)

/** A dialog's text button (DBDialogKt.dbDialogButton). */
@Composable
fun DBDialogButton(modifier: Modifier, onClick: () -> Unit, text: String) =
    DBDialogKt.dbDialogButton(modifier, onClick, text, currentComposer, 0, 0)
