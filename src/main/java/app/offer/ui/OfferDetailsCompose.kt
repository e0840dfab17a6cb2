/*
 * Draws the chosen offer's head in a full-width column with 16dp padding: the title and price
 * always appear, in bold and with test tags, and each optional line appears only when its value is
 * non-null. The ghost variant is a loading placeholder with a fixed height. JvmName fixes the Java
 * class name to OfferDetailsComposeKt for Java callers.
 */
@file:JvmName("OfferDetailsComposeKt")

package app.offer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.basket.model.SelectedOfferUiModel
import db.vendo.android.vendigator.core.commons.compose.DBGhostingBox

// The chosen offer's head in the card (SelectedOfferKt): its name, class, validity, price and notes, and its skeleton while loading.

@Composable
fun OfferDetails(model: SelectedOfferUiModel.OfferContentModel) = Column(Modifier.fillMaxWidth().padding(16.dp)) {
    Text(model.title, Modifier.testTag("TESTTAG_GEWAEHLTES_ANGEBOT_TITLE"), fontWeight = FontWeight.Bold)
    // A null value draws nothing, so a missing line leaves no empty row. The same holds for the
    // lines below.
    model.subName?.let { Text(it) }
    // The mapper passes -1 where the offer names no class.
    if (model.classDescriptionId > 0) Text(stringResource(model.classDescriptionId))
    model.startLocation?.let { Text(it) }
    model.destination?.let { Text(it) }
    model.directionText?.let { Text(it) }
    // The test tag lets UI tests find the price without depending on its formatted text.
    Text(model.price, Modifier.testTag("TESTTAG_GEWAEHLTES_ANGEBOT_PRICE"), fontWeight = FontWeight.Bold)
    model.partialPriceInfo?.let { Text(it) }
}

/**
 * A single 20dp bar stands in for the whole head. Its height is fixed and does not follow the real
 * content's lines.
 */
@Composable
fun OfferDetailsGhost() = Column(Modifier.fillMaxWidth().padding(16.dp)) {
    DBGhostingBox(Modifier.fillMaxWidth().height(20.dp))
}
