/*
 * Plain-function form of the reservation check, taking the holder as an argument.
 */
package app.api

/**
 * Forwards to the ViewStateHolder.isReservation call.
 */
fun isReservation(viewStateHolder: ViewStateHolder): Boolean = viewStateHolder.isReservation()
