@file:JvmName("DBButtons")

package ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton

/**
 * The primary button of a form whose action runs at the server (RenrevelZusatzdatenFragmentKt calls it as
 * `DBComposeKt.PrimaryButton`): it takes no taps while [isLoading].
 */
@Composable
fun PrimaryButton(onClick: () -> Unit, @StringRes text: Int, modifier: Modifier = Modifier, isLoading: Boolean = false) =
    DBPrimaryButton(onClick = onClick, buttonText = text, modifier = modifier, enabled = !isLoading)

/** The space a screen keeps under its content for the system navigation bar (called as `DBComposeKt.ScreenFooter`). */
@Composable
fun ScreenFooter() = Spacer(Modifier.navigationBarsPadding())

/** An offer card's "Offer details" text button (DallaToItemsComposeKt calls it as `DBComposeKt.detailsButton`). */
@Composable
fun detailsButton(onClick: () -> Unit) = TextButton(onClick = onClick) {
    Text(text = stringResource(R.string.offerDetails), fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
