/*
 * Lists the error categories as an enum. Each constant's @SerializedName equals its own name, so
 * Gson reads and writes the constant name as it stands. The value property holds that same text
 * for code needing a plain string.
 */
package db.vendo.android.vendigator.data.net.models.datalake

import com.google.gson.annotations.SerializedName

/**
 * Values: FATAL,TOKEN,EKTOKEN,GKKONTEXT,VALIDIERUNG,RETRY,FACHLICH,INKONSISTENT,UNBEKANNT
 */

enum class FehlerCodeModel(val value: String) {
  @SerializedName("FATAL")
  FATAL("FATAL"),

  @SerializedName("TOKEN")
  TOKEN("TOKEN"),

  @SerializedName("EKTOKEN")
  EKTOKEN("EKTOKEN"),

  @SerializedName("GKKONTEXT")
  GKKONTEXT("GKKONTEXT"),

  @SerializedName("VALIDIERUNG")
  VALIDIERUNG("VALIDIERUNG"),

  @SerializedName("RETRY")
  RETRY("RETRY"),

  @SerializedName("FACHLICH")
  FACHLICH("FACHLICH"),

  @SerializedName("INKONSISTENT")
  INKONSISTENT("INKONSISTENT"),

  @SerializedName("UNBEKANNT")
  UNBEKANNT("UNBEKANNT");

}
