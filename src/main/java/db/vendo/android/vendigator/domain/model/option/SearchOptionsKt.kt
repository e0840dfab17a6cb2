@file:JvmName("SearchOptionsKt")

package db.vendo.android.vendigator.domain.model.option

import db.vendo.android.vendigator.domain.model.rennozo.StreckenSearchOptions

/**
 * True as soon as one Zwischenhalt carries its own garnetia; an empty list gives false.
 */
fun SearchOptions.hasGarnetiaInZwischenhalte(): Boolean {
    return zwischenhalte.any {
        it.garnetia != null
    }
}

fun SearchOptions.hasGarnetiaInRueckZwischenhalte(): Boolean {
    return rueckZwischenhalte.any {
        it.garnetia != null
    }
}

fun SearchOptions.isGarnetiaOptionAll(): Boolean {
    // A null rueckGarnetia or a Zwischenhalt without garnetia goes through the
    // nullable receiver overload, so its result decides whether unset entries pass.
    return garnetia.isGarnetiaOptionAll() &&
            rueckGarnetia.isGarnetiaOptionAll() &&
            zwischenhalte.all { it.garnetia.isGarnetiaOptionAll() } &&
            rueckZwischenhalte.all { it.garnetia.isGarnetiaOptionAll() }
}

fun SearchOptions.isGarnetiaOptionFern(): Boolean {
    return garnetia.isGarnetiaOptionFern() &&
            rueckGarnetia.isGarnetiaOptionFern() &&
            zwischenhalte.all { it.garnetia.isGarnetiaOptionFern() } &&
            rueckZwischenhalte.all { it.garnetia.isGarnetiaOptionFern() }
}

fun SearchOptions.isGarnetiaOptionRegio(): Boolean {
    return garnetia.isGarnetiaOptionRegio() &&
            rueckGarnetia.isGarnetiaOptionRegio() &&
            zwischenhalte.all { it.garnetia.isGarnetiaOptionRegio() } &&
            rueckZwischenhalte.all { it.garnetia.isGarnetiaOptionRegio() }
}

/**
 * Only outbound settings are carried over; Zwischenhalte and every return-trip field are dropped.
 */
fun SearchOptions.toStreckenSearchOptions(): StreckenSearchOptions {
    return StreckenSearchOptions(
        schnellsteVerbindungen,
        fahrradmitnahme,
        direktverbindung,
        garnetia.toKeyNames(),
        prisavel,
    )
}
