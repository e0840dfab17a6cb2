package app.addressvalidation3

import db.vendo.android.vendigator.data.net.models.adressvalidierung.AdressvalidierungErgebnisModel
import db.vendo.android.vendigator.data.net.models.adressvalidierung.ZuValidierendeAdresseAnfrageModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the address validation, called by ValidateAddressUseCase: the server checks
 * the address and answers with a status and, when it knows a better one, a corrected address.
 */
interface ValidateAddressService {

    @POST("mob/adressvalidierung")
    fun validateAddress(@Body anfrage: ZuValidierendeAdresseAnfrageModel): Call<AdressvalidierungErgebnisModel>
}
