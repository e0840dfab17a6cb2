/*
 * Returns ezGleis when it is not null, otherwise gleis, which may also be null.
 */
@file:JvmName("HaltKt")

package db.vendo.android.vendigator.domain.model.beldalin

fun Halt.getGleis(): String? {
    return ezGleis ?: gleis
}
