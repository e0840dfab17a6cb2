package db.vendo.android.vendigator.view.paymentoptions

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext

/**
 * The screens RenrevelActivity opens from the payment methods list that are built elsewhere (additional
 * data, personal data). Their classes are not in the build yet
 * (src/pending/java), so they are created by class name with the arguments their own factories
 * write; opening one that is still missing fails with ClassNotFoundException.
 */
internal object RenrevelSubScreens {

    private const val PACKAGE = "db.vendo.android.vendigator.view.paymentoptions."

    private fun fragment(name: String, vararg args: Pair<String, Any?>): Fragment =
        (Class.forName(PACKAGE + name).getDeclaredConstructor().newInstance() as Fragment).apply {
            arguments = bundleOf(*args.filter { it.second != null }.toTypedArray())
        }

    /** RenrevelZusatzdatenFragment.newInstance */
    fun zusatzdaten(screenContext: ScreenContext, renrevelId: String) =
        fragment("RenrevelZusatzdatenFragment", "EXTRA_SCREEN_CONTEXT" to screenContext, "extra_renrevel_id" to renrevelId)

    /** PersonalDataActivity.createPersonalDataIntent */
    fun personalData(context: Context, callContext: PersonalDataContext, title: String?): Intent =
        db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity.createPersonalDataIntent(context, callContext, title)
}
