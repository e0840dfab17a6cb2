/*
 * Function object that builds a new DialogEvents instance on every call.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import livedata.DialogEvents

internal object ValidationResultFactory2 : () -> DialogEvents {
    override fun invoke() = DialogEvents()
}
