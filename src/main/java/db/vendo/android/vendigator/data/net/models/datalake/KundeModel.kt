/*
 * Holds the customer's login state and optional identifiers, which default to null when left out.
 */
package db.vendo.android.vendigator.data.net.models.datalake

import com.google.gson.annotations.SerializedName

data class KundeModel(
    val loginStatus: LoginStatusModel,
    val customerType: String? = null,
    val cyvinorID: String? = null,
    val kundendatensatzID: String? = null,
) {
    enum class LoginStatusModel(val value: String) {
        /**
         * SerializedName makes Gson write the same text as value, so JSON output and value always
         * agree.
         */
        @SerializedName("LOGGED_OUT")
        OUT("LOGGED_OUT"),

        @SerializedName("LOGGED_IN")
        IN("LOGGED_IN")
    }
}
