/*
 * Click action that passes the stored item's id to the click callback.
 */
package app.campaign.compose

import campaign.landing.ContentState

class ItemClickAction(
    private val onClick: (String) -> Unit,
    private val item: ContentState.ContentAvailable,
) : () -> Unit {
    override fun invoke() = onClick(item.id)
}
