package upgrade

import db.vendo.android.vendigator.data.net.models.UpgradeAngebotAnfrageModel
import db.vendo.android.vendigator.data.net.models.UpgradeAngebotAntwortModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the upgrade offer of an order (order number plus its signed form), called
 * by UpgradeOfferRepository.
 */
interface UpgradeApi {

    @POST("mob/angebote/upgrade")
    fun getUpgradeAngebot(@Body anfrage: UpgradeAngebotAnfrageModel): Call<UpgradeAngebotAntwortModel>
}
