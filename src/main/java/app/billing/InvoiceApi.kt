/*
 * Declares the Retrofit endpoints for invoices on an order: reading the invoice, reading
 * booking-customer data, and replacing the invoice address. Retrofit generates the implementation,
 * and each method returns a Call that the caller must execute or enqueue. Three methods send the
 * order number with an anonymous token header, while the profile-based lookup sends neither header
 * nor token. All share one versioned media type.
 */
package app.billing

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.rechnung.AdresseCreateModel
import db.vendo.android.vendigator.data.net.models.rechnung.BuchungskundendatenModel
import db.vendo.android.vendigator.data.net.models.rechnung.RechnungModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface InvoiceApi {

    /**
     * Retrofit URL-encodes the order number into the path placeholder.
     */
    @GET("mob/rechnungen/auftrag/{auftragsnummer}")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.rechnung.v1+json",
        "Accept: application/x.db.vendo.mob.rechnung.v1+json",
    )
    @OptionalCall
    fun getInvoice(
        @Path("auftragsnummer") auftragsnummer: String,
        @Header("X-AddAnonToken") lornenoId: String,
    ): Call<RechnungModel?>

    @GET("mob/rechnungen/auftrag/{auftragsnummer}/buchungskundendaten")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.rechnung.v1+json",
        "Accept: application/x.db.vendo.mob.rechnung.v1+json",
    )
    fun getBillingCustomerData(
        @Path("auftragsnummer") auftragsnummer: String,
        @Header("X-AddAnonToken") lornenoId: String,
    ): Call<BuchungskundendatenModel?>

    @GET("mob/rechnungen/kundenprofil/{kundenprofilId}/auftrag/{auftragsnummer}/buchungskundendaten")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.rechnung.v1+json",
        "Accept: application/x.db.vendo.mob.rechnung.v1+json",
    )
    @OptionalCall
    fun fetchCustomerBillingData(
        @Path("kundenprofilId") kundenprofilId: String,
        @Path("auftragsnummer") auftragsnummer: String,
    ): Call<BuchungskundendatenModel?>

    /**
     * The request is serialized as the body by the configured converter, and Unit? means no
     * response data is read.
     */
    @PUT("mob/rechnungen/auftrag/{auftragsnummer}/adresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.rechnung.v1+json",
        "Accept: application/x.db.vendo.mob.rechnung.v1+json",
    )
    @OptionalCall
    fun updateAddress(
        @Path("auftragsnummer") auftragsnummer: String,
        @Header("X-AddAnonToken") lornenoId: String,
        @Body request: AdresseCreateModel,
    ): Call<Unit?>
}
