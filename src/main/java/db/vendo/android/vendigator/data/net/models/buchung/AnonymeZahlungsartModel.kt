/*
 * Payment types Gson maps by their @SerializedName text, which matches both the constant name and
 * its value.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

enum class AnonymeZahlungsartModel(val value: String) {
	@SerializedName("KREDITKARTE") KREDITKARTE("KREDITKARTE"),
	@SerializedName("PAYPAL") PAYPAL("PAYPAL"),
	@SerializedName("PAYDIREKT") PAYDIREKT("PAYDIREKT"),
	@SerializedName("APPLEPAY") APPLEPAY("APPLEPAY")
}
