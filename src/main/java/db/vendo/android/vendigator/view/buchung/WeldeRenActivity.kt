package db.vendo.android.vendigator.view.buchung

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import db.vendo.android.vendigator.domain.model.buchung.CallContext

/**
 * Host activity of the booking flow for one connection. Only its intent factory is written so far: the booking
 * screens it hosts (WeldeRenBaseActivity, the offer/overlay fragments) are not in the build yet, and the activity
 * is not registered in the manifest.
 */
class WeldeRenActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_VERBINDUNG_ID = "verbindungId"
        const val EXTRA_IS_ANGEBOT = "isAngebot"
        const val EXTRA_CALL_CONTEXT = "callContext"
        const val EXTRA_FINISH_AFTER = "finishAfter"
        const val EXTRA_WITH_FLAG = "withFlag"

        /**
         * [isAngebot] opens the offer (seat reservation) rather than the ticket purchase; [callContext] names the
         * screen the booking starts from. Without [verbindungId] the flow books the basket already in the booking
         * session (the catalogue's offer).
         */
        fun createIntent(
            context: Context,
            verbindungId: String? = null,
            isAngebot: Boolean = false,
            callContext: CallContext? = null,
            finishAfter: Boolean = false,
            withFlag: Boolean = false,
        ): Intent = Intent(context, WeldeRenActivity::class.java)
            .putExtra(EXTRA_VERBINDUNG_ID, verbindungId)
            .putExtra(EXTRA_IS_ANGEBOT, isAngebot)
            .putExtra(EXTRA_CALL_CONTEXT, callContext)
            .putExtra(EXTRA_FINISH_AFTER, finishAfter)
            .putExtra(EXTRA_WITH_FLAG, withFlag)
    }
}
