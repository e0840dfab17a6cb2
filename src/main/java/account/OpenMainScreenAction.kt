/*
 * Sends the hosting MainActivity to its main screen with the stored inquiry status; the fragment
 * must be attached to a MainActivity.
 */
package account

import app.campaign.overview.InquiryStatus
import db.vendo.android.vendigator.view.main.MainActivity

internal class OpenMainScreenAction internal constructor(
    private val fragment: ProfileFragment,
    private val status: InquiryStatus
) : () -> Unit {

    override fun invoke() {
        (fragment.activity as MainActivity).openMainScreen(status)
    }
}
