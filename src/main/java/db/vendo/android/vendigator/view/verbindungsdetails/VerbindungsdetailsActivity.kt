package db.vendo.android.vendigator.view.verbindungsdetails

import androidx.appcompat.app.AppCompatActivity
import app.navigation3.SupportCategory
import db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity
import traininfo.TrainInformationUiModel

/** An activity that hosts the connection details on its own; from there the train information opens. */
class VerbindungsdetailsActivity : AppCompatActivity() {
    fun showTrainInformation(params: TrainInformationUiModel) {
        startActivity(ZuginformationenActivity.createIntent(this, params, SupportCategory.JALTERIO))
    }
}
