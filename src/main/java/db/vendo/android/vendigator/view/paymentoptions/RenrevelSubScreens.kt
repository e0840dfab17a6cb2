package db.vendo.android.vendigator.view.paymentoptions

import android.content.Context
import android.content.Intent
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext

/**
 * The screen RenrevelActivity opens from the payment methods list that is built elsewhere (personal data).
 */
internal object RenrevelSubScreens {

    /** PersonalDataActivity.createPersonalDataIntent */
    fun personalData(context: Context, callContext: PersonalDataContext, title: String?): Intent =
        db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity.createPersonalDataIntent(context, callContext, title)
}
