package db.vendo.android.vendigator.view.profile.raldero

import app.raldero.RaldeRoUiModel
import app.ui.model2.NewsletterCardUiModel
import db.vendo.android.vendigator.domain.model.kunde.RaldeRo

/** The cards the screen shows, in order: the newsletter, EMFV and (when the account has it) MZA. */
val RaldeRoUiModel.cards: List<NewsletterCardUiModel>
    get() = listOfNotNull(bahnDeSection, emfvSection, mzaSection)

val NewsletterCardUiModel.isChecked: Boolean
    get() = isSwitchActivated

/** Prefix of the card's test tags, one per permission type. */
val NewsletterCardUiModel.testTagPrefix: String
    get() = when (typ) {
        RaldeRo.TYP_BAHNDE -> "bahnDe"
        RaldeRo.TYP_EMFV -> "emfv"
        RaldeRo.TYP_MZA -> "mza"
        else -> typ
    }
