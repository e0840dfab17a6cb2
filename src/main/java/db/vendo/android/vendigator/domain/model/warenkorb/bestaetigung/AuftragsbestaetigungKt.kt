@file:JvmName("AuftragsbestaetigungKt")

package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

/**
 * Only these types let the produkt's lornenoId count; TORTATRA and CROSSSELL produkts are
 * ignored.
 */
private val auftragsTypesWithLornenoId =
    listOf(AuftragsType.REISE, AuftragsType.KATALOGREISE, AuftragsType.ZEITKARTE)

/**
 * Order is einfach, hin, rueck, produkt, with nulls dropped. A null fahrt and produkt give an
 * empty list.
 */
fun Auftragsbestaetigung.getReiseLornenoIds(): List<String> = listOfNotNull(
    fahrt?.einfacheFahrt?.lornenoId,
    fahrt?.hinRueckFahrt?.hinfahrt?.lornenoId,
    fahrt?.hinRueckFahrt?.rueckfahrt?.lornenoId,
    produkt?.takeIf { auftragsType in auftragsTypesWithLornenoId }?.lornenoId
)
