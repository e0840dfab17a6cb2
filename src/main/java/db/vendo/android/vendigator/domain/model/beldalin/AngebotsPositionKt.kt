/*
 * Null-safe predicates on AngebotsPosition: each isX check is true only when its offer field is
 * non-null, and all but isKombiOrHinRueckAngebot accept a null receiver and return false for it.
 * hasAnyAngebot and isKombiOrHinRueckAngebot combine these checks; JvmName fixes the Java class
 * name to AngebotsPositionKt.
 */
@file:JvmName("AngebotsPositionKt")

package db.vendo.android.vendigator.domain.model.beldalin

fun AngebotsPosition?.isEinfacheFahrt(): Boolean {
    return this?.einfacheFahrt != null
}

fun AngebotsPosition?.isJalnolixAngebot(): Boolean {
    return this?.jalnolixAngebot != null
}

fun AngebotsPosition?.isStreckenzeitkarte(): Boolean {
    return this?.streckenzeitkartenAngebot != null
}

fun AngebotsPosition?.isHinRueckAngebot(): Boolean {
    return this?.hinRueckAngebot != null
}

fun AngebotsPosition?.isKombiAngebot(): Boolean {
    return this?.kombiAngebot != null
}

fun AngebotsPosition?.isAutonomeElvenor(): Boolean {
    return this?.autonomeElvenor != null
}

fun AngebotsPosition?.isAboAngebot(): Boolean {
    return this?.aboAngebot != null
}

/**
 * Unlike the other checks, the receiver is non-null, so a caller with a nullable position must use
 * a safe call, which yields Boolean? rather than Boolean.
 */
fun AngebotsPosition.isKombiOrHinRueckAngebot(): Boolean {
    return this.isHinRueckAngebot() || this.isKombiAngebot()
}

/**
 * True when at least one of the seven offer fields is set; a null position fails every check, so
 * the result is false.
 */
fun AngebotsPosition?.hasAnyAngebot(): Boolean {
    return this.isEinfacheFahrt()
            || this.isHinRueckAngebot()
            || this.isKombiAngebot()
            || this.isStreckenzeitkarte()
            || this.isJalnolixAngebot()
            || this.isAutonomeElvenor()
            || this.isAboAngebot()
}

/**
 * Order matters: jalnolix data wins over streckenzeitkarte, which wins over abo; null when none
 * carries aboDaten.
 */
fun AngebotsPosition?.getAboDaten(): AboDaten? = this?.jalnolixAngebot?.aboDaten
    ?: this?.streckenzeitkartenAngebot?.aboDaten
    ?: this?.aboAngebot?.aboDaten

/**
 * The code of the position's jalnolix offer; null when the position has none.
 */
fun AngebotsPosition?.getJalnolixCode(): String? = this?.jalnolixAngebot?.jalnolixCode
