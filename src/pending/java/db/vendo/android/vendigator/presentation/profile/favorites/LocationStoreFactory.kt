/*
 * Creates a new DialogEvents instance each time it is invoked.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

import livedata.DialogEvents

internal object LocationStoreFactory : () -> DialogEvents {

    override fun invoke(): DialogEvents = DialogEvents()
}
