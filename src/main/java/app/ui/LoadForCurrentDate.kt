/*
 * Asks for the first failed card for today's date in the device's default time zone.
 */
package app.ui

import java.time.LocalDate

internal class LoadForCurrentDate(private val viewModel: HomeViewModel) {
  suspend fun run() = viewModel.tortaTraUseCases.getFirstFailedCard(LocalDate.now())
}
