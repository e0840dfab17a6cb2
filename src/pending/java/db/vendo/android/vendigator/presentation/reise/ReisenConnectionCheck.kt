/*
 * Asks the network monitor whether the device is online.
 */
package db.vendo.android.vendigator.presentation.reise

private suspend fun ReisenViewModel.isConnected() = networkMonitor.isOnline()
