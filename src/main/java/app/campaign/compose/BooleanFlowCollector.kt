/*
 * Flow collector that runs the stored action for each emitted true value and ignores every false.
 */
package app.campaign.compose

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector(private val action: () -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            action()
        }
    }
}
