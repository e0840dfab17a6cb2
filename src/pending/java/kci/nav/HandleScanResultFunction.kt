/*
 * Function object that forwards a scan result, which may be null, to the scan view model.
 */
package kci.nav

import app.checkin.KciScanViewModel

internal class HandleScanResultFunction(
    private val receiver: KciScanViewModel,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        receiver.handleScanResult(p1)
    }
}
