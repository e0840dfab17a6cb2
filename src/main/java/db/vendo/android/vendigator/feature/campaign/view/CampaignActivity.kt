/*
 * Opens a campaign flow in Compose. createIntent packs an optional source-code string and an
 * InquiryStatus into the launch Intent. onCreate reads both back and hands them to
 * CampaignNavGraph, along with a callback that finishes this activity. The source code may be null
 * and is passed on as null, but the InquiryStatus must be present for any content to be set.
 */
package db.vendo.android.vendigator.feature.campaign.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.campaign.overview.InquiryStatus
import app.campaign.compose.CampaignNavGraph
import ui.compose.setActivityContent

class CampaignActivity : HiltCampaignActivity() {

    companion object {
        private const val EXTRA_CALL_CONTEXT = "EXTRA_CALL_CONTEXT"
        private const val EXTRA_OPTIONAL_KUNDENANSPRACHE_SOURCE_CODE =
            "EXTRA_OPTIONAL_KUNDENANSPRACHE_SOURCE_CODE"

        /**
         * A null kundenanspracheSourceCode is stored as a null extra, so getStringExtra in
         * onCreate returns null for it. callContext is read back with getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            kundenanspracheSourceCode: String?,
            callContext: InquiryStatus,
        ): Intent =
            Intent(context, CampaignActivity::class.java)
                .putExtra(EXTRA_OPTIONAL_KUNDENANSPRACHE_SOURCE_CODE, kundenanspracheSourceCode)
                .putExtra(EXTRA_CALL_CONTEXT, callContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val optionalKundenanspracheSourceCode =
            intent.getStringExtra(EXTRA_OPTIONAL_KUNDENANSPRACHE_SOURCE_CODE)
        // The typed getSerializableExtra overload only exists from API 33 on
        val callContext: InquiryStatus? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_CALL_CONTEXT, InquiryStatus::class.java)
        } else {
            // The safe cast gives null when the extra is missing or holds another type, matching
            // the null that the typed overload returns.
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_CALL_CONTEXT) as? InquiryStatus
        }
        // Without a readable InquiryStatus, no content is set and the activity stays open and
        // empty.
        callContext?.let {
            setActivityContent {
                CampaignNavGraph(
                    sourceCode = optionalKundenanspracheSourceCode,
                    callContext = it,
                    campaignActivityFinish = { finish() }
                )
            }
        }
    }

}
