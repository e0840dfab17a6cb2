package db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen

import android.content.Context
import android.content.Intent
import app.navigation3.SupportCategory
import traininfo.TrainInformationType
import traininfo.TrainInformationUiModel

/**
 * The intent of the train information screen (ZuginformationenActivity) with the extras it reads, as its
 * companion's createIntent builds it. ZuginformationenActivity itself is not in the build yet (its
 * coach-sequence fragments are pending), so the activity is named by its class name, as the manifest declares it.
 */
object ZuginformationenIntents {
    private const val ZUGINFORMATIONEN_ACTIVITY =
        "db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity"

    fun createIntent(
        context: Context,
        trainInformationUiModel: TrainInformationUiModel,
        wagenreihungsContext: SupportCategory,
    ): Intent = Intent().setClassName(context, ZUGINFORMATIONEN_ACTIVITY).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val type = trainInformationUiModel.trainInformations
        // Both flags are true only for the combined type, which shows the screen with tabs.
        putExtra("showFahrtverlauf", type == TrainInformationType.FAHRTVERLAUF_UND_VELDEREN || type == TrainInformationType.FAHRTVERLAUF)
        putExtra("showVelderen", type == TrainInformationType.FAHRTVERLAUF_UND_VELDEREN || type == TrainInformationType.VELDEREN)
        putExtra("verbindungsId", trainInformationUiModel.verbindungsId)
        putExtra("abschnittsIndex", trainInformationUiModel.abschnittIndex)
        putExtra("screenContext", wagenreihungsContext)
        putExtra("wellerexContext", trainInformationUiModel.wellerexContext)
        putExtra("klasse", trainInformationUiModel.klasse)
        putExtra("initialTab", trainInformationUiModel.initialTab)
    }
}
