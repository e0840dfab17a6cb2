@file:JvmName("YesNoKt")

package app.travel.format

/** Kotlin call forms of [ValueFormatKt.yesNo]: null counts as "nein", like false. */
fun yesNo(value: Boolean?): String = ValueFormatKt.yesNo(value)

@JvmName("yesNoOf")
fun Boolean?.yesNo(): String = ValueFormatKt.yesNo(this)
