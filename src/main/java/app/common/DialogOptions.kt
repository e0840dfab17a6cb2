package app.common

/** Three values handed back together (TravelInfoBuilder's day, month and year of a date). */
data class DialogOptions(val first: Any?, val second: Any?, val third: Any?)
