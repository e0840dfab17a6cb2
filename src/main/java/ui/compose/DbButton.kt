package ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.hafas.android.db.huawei.R

/**
 * The primary (red) button of the error and form screens, labelled with a string resource. It is
 * the design system's DBPrimaryButton (core/commons/compose/DBCompose.kt, not yet in the build) under
 * the name these screens call it by; the label keeps its size whatever the user's font scale.
 */
@Composable
fun DbButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = Button(
    onClick = onClick,
    modifier = modifier.then(Modifier.height(dimensionResource(R.dimen.primary_button_height))),
    enabled = enabled,
    shape = RoundedCornerShape(4.dp),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.primary_button_background),
        contentColor = colorResource(R.color.text_on_primary),
        disabledBackgroundColor = colorResource(R.color.primary_button_disabled_background),
        disabledContentColor = colorResource(R.color.primary_button_disabled_text)
    )
) {
    Text(
        text = stringResource(text),
        modifier = Modifier.padding(8.dp),
        fontSize = with(LocalDensity.current) { 16.dp.toSp() },
        fontWeight = FontWeight.Bold
    )
}
