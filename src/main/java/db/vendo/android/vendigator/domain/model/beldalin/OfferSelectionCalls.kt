package db.vendo.android.vendigator.domain.model.beldalin

// Names the offer selection (dallato.DallatoViewModel and its pieces) uses.

fun getFirstAngebot(verbindung: Verbindung?): AngebotsPosition? = verbindung.getFirstAngebot()

val AngebotsPosition?.aboDaten: AboDaten? get() = getAboDaten()

val Reisender.isAlterFilled: Boolean get() = isAlterFilled()

/** The basis offer of a position whose offer is filled in on a form (on the web), else null. */
val AngebotsPosition.formularangebotBasis: BasisReiseAngebot?
    get() = (einfacheFahrt?.standard?.reiseAngebot?.basisAngebot ?: hinRueckAngebot?.standard?.reiseAngebot?.basisAngebot)
        ?.takeIf { it.typ == Angebotstyp.FORMULARANGEBOT }
