/*
 * Reads offer contexts and basis offers out of a position's nested offer variants. Each getter
 * walks the same precedence: single trip, then return trip, then combined offer, and takes the
 * first link that yields a value. The upsell-fee, upsell-Peltelin and cross-sell families apply
 * reiseKontexte and reservierungen to their own variant. Every reservation list passes through
 * nonOptionalKontexte before it is returned.
 */
package db.vendo.android.vendigator.domain.model.beldalin

// What the chosen offer (app.checkout.BeldalinViewModel) reads of a position: the offer contexts a basket is made of,
// and the upsell / cross-sell variants of its single trip, return trip or combined offer (upsellEntgelt and
// crossSellTortatraInfo: AngebotsPositionExtension.kt).

/** The travel offer's contexts of the position, followed by those of its mandatory (non-optional) reservations. */
val AngebotsPosition?.angebotsKontexte: List<AngebotsKontext>
    get() {
        // A null position has neither travel nor reservation contexts, so the getter returns an
        // empty list instead of failing.
        if (this == null) return emptyList()
        // A combined offer gives two contexts, outward then return, for example [hinKontext,
        // rueckKontext]. Only when no trip variant yields contexts is the route season ticket
        // asked for its single context, then the jalnolix offer, then the abo offer.
        val reise = einfacheFahrt?.standard?.let { listOf(it.reiseAngebot.angebotsKontext) }
            ?: hinRueckAngebot?.standard?.reiseAngebot?.angebotsKontexte
            ?: kombiAngebot?.standard?.let { listOf(it.hinfahrt.reiseAngebot.angebotsKontext, it.rueckfahrt.reiseAngebot.angebotsKontext) }
            ?: (streckenzeitkartenAngebot?.reiseAngebot ?: jalnolixAngebot?.reiseAngebot ?: aboAngebot?.reiseAngebot)
                ?.let { listOf(it.angebotsKontext) }
            ?: emptyList()
        // Only trip variants carry reservations here. A position with just a season-style offer
        // ends with null, which nonOptionalKontexte turns into an empty list. Return and combined
        // offers put outward reservations before return ones: two outward plus one return gives
        // three.
        val reservierungen = einfacheFahrt?.standard?.reservierungsAngebote
            ?: hinRueckAngebot?.standard?.reservierungsAngebote?.let { it.hinfahrt + it.rueckfahrt }
            ?: kombiAngebot?.standard?.let { it.hinfahrt.reservierungsAngebote + it.rueckfahrt.reservierungsAngebote }
        // Travel contexts always come first, followed by those of the non-optional reservations.
        return reise + reservierungen.nonOptionalKontexte()
    }

val AngebotsPosition?.isStreckenzeitkarte: Boolean get() = isStreckenzeitkarte()

/**
 * For a combined offer this is the outward basis only. The return basis is read by the KombiRueck
 * property, so callers showing both need both properties.
 */
val AngebotsPosition.upsellEntgeltBasis: BasisReiseAngebot?
    get() = einfacheFahrt?.upsellEntgelt?.einfacheFahrt?.reiseAngebot?.basisAngebot
        ?: hinRueckAngebot?.upsellEntgelt?.hinRueckAngebot?.reiseAngebot?.basisAngebot
        ?: kombiAngebot?.upsellEntgelt?.kombiAngebot?.hinfahrt?.reiseAngebot?.basisAngebot

val AngebotsPosition.upsellEntgeltBasisKombiRueck: BasisReiseAngebot?
    get() = kombiAngebot?.upsellEntgelt?.kombiAngebot?.rueckfahrt?.reiseAngebot?.basisAngebot

val AngebotsPosition.upsellEntgeltReiseAngeboteKontexte: List<AngebotsKontext>
    get() = reiseKontexte(einfacheFahrt?.upsellEntgelt?.einfacheFahrt, hinRueckAngebot?.upsellEntgelt?.hinRueckAngebot, kombiAngebot?.upsellEntgelt?.kombiAngebot)

/**
 * A reservation offer counts when at least one of its details is not optional, so one optional
 * detail next to a mandatory one still keeps it.
 */
val AngebotsPosition.upsellEntgeltNonOptionalReservierungsAngeboteKontexte: List<AngebotsKontext>
    get() = reservierungen(einfacheFahrt?.upsellEntgelt?.einfacheFahrt, hinRueckAngebot?.upsellEntgelt?.hinRueckAngebot, kombiAngebot?.upsellEntgelt?.kombiAngebot)
        .nonOptionalKontexte()

val AngebotsPosition.upsellPelteLinBasis: BasisReiseAngebot?
    get() = einfacheFahrt?.upsellPeltelin?.einfacheFahrt?.reiseAngebot?.basisAngebot
        ?: hinRueckAngebot?.upsellPeltelin?.hinRueckAngebot?.reiseAngebot?.basisAngebot
        ?: kombiAngebot?.upsellPeltelin?.kombiAngebot?.hinfahrt?.reiseAngebot?.basisAngebot

val AngebotsPosition.upsellPelteLinBasisKombiRueck: BasisReiseAngebot?
    get() = kombiAngebot?.upsellPeltelin?.kombiAngebot?.rueckfahrt?.reiseAngebot?.basisAngebot

val AngebotsPosition.upsellPelteLinReiseAngeboteKontexte: List<AngebotsKontext>
    get() = reiseKontexte(einfacheFahrt?.upsellPeltelin?.einfacheFahrt, hinRueckAngebot?.upsellPeltelin?.hinRueckAngebot, kombiAngebot?.upsellPeltelin?.kombiAngebot)

val AngebotsPosition.upsellPelteLinNonOptionalReservierungsAngeboteKontexte: List<AngebotsKontext>
    get() = reservierungen(einfacheFahrt?.upsellPeltelin?.einfacheFahrt, hinRueckAngebot?.upsellPeltelin?.hinRueckAngebot, kombiAngebot?.upsellPeltelin?.kombiAngebot)
        .nonOptionalKontexte()

/**
 * Cross-sell reads the same three variants through crossSell, with the same outward-only rule for
 * combined offers.
 */
val AngebotsPosition.crossSellBasis: BasisReiseAngebot?
    get() = einfacheFahrt?.crossSell?.einfacheFahrt?.reiseAngebot?.basisAngebot
        ?: hinRueckAngebot?.crossSell?.hinRueckAngebot?.reiseAngebot?.basisAngebot
        ?: kombiAngebot?.crossSell?.kombiAngebot?.hinfahrt?.reiseAngebot?.basisAngebot

val AngebotsPosition.crossSellBasisKombiRueck: BasisReiseAngebot?
    get() = kombiAngebot?.crossSell?.kombiAngebot?.rueckfahrt?.reiseAngebot?.basisAngebot

val AngebotsPosition.crossSellReiseAngeboteKontexte: List<AngebotsKontext>
    get() = reiseKontexte(einfacheFahrt?.crossSell?.einfacheFahrt, hinRueckAngebot?.crossSell?.hinRueckAngebot, kombiAngebot?.crossSell?.kombiAngebot)

val AngebotsPosition.crossSellNonOptionalReservierungsAngeboteKontexte: List<AngebotsKontext>
    get() = reservierungen(einfacheFahrt?.crossSell?.einfacheFahrt, hinRueckAngebot?.crossSell?.hinRueckAngebot, kombiAngebot?.crossSell?.kombiAngebot)
        .nonOptionalKontexte()

/**
 * A single trip gives one context, a return trip whatever its travel offer lists, and a combined
 * offer two (outward, then return). With no variant present the list is empty, never null.
 */
private fun reiseKontexte(einfach: EinfacheFahrt?, hinRueck: HinRueckAngebot?, kombi: KombiAngebot?): List<AngebotsKontext> =
    einfach?.let { listOf(it.reiseAngebot.angebotsKontext) }
        ?: hinRueck?.reiseAngebot?.angebotsKontexte
        ?: kombi?.let { listOf(it.hinfahrt.reiseAngebot.angebotsKontext, it.rueckfahrt.reiseAngebot.angebotsKontext) }
        ?: emptyList()

/**
 * Mirrors reiseKontexte for reservations: a return trip or combined offer joins its outward and
 * return lists in that order, and a missing variant yields an empty list.
 */
private fun reservierungen(einfach: EinfacheFahrt?, hinRueck: HinRueckAngebot?, kombi: KombiAngebot?): List<ReservierungsAngebot> =
    einfach?.reservierungsAngebote
        ?: hinRueck?.reservierungsAngebote?.let { it.hinfahrt + it.rueckfahrt }
        ?: kombi?.let { it.hinfahrt.reservierungsAngebote + it.rueckfahrt.reservierungsAngebote }
        ?: emptyList()

/** The standard contexts of the reservations that are mandatory or included (not optional). */
private fun List<ReservierungsAngebot>?.nonOptionalKontexte(): List<AngebotsKontext> =
    orEmpty().filter { angebot -> angebot.reservierungsDetails.any { it.option != ReservierungsDetail.ReservierungsOption.OPTIONAL } }
        .getReservierungsAngebotsKontexte(false)

/** The function forms of [significantStart] and [abgang]. */
fun Verbindung.getSignificantStart(): Verbindungsabschnitt = significantStart

fun Verbindungsabschnitt.getAbgang() = abgang
