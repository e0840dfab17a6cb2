/*
 * Maps each JSON category string to an enum constant through Gson's SerializedName, so the
 * hyphenated wire names are kept when reading and writing. A string that matches none of them is
 * read as null rather than failing.
 */
package db.vendo.android.vendigator.data.net.models.trafficnotification

import com.google.gson.annotations.SerializedName

/**
 * value repeats each annotation's string for direct use in code, so the two must stay equal.
 */
enum class CategoryModel(val value: String) {
    @SerializedName("bahn-de") BAHN_MINUS_DE("bahn-de"),
    @SerializedName("bahn-en") BAHN_MINUS_EN("bahn-en"),
    @SerializedName("bahn-fr") BAHN_MINUS_FR("bahn-fr"),
    @SerializedName("bahn-nl") BAHN_MINUS_NL("bahn-nl"),
    @SerializedName("bahn-pl") BAHN_MINUS_PL("bahn-pl"),
    @SerializedName("bahn-it") BAHN_MINUS_IT("bahn-it"),
    @SerializedName("bahn-es") BAHN_MINUS_ES("bahn-es"),
    @SerializedName("bahn-cs") BAHN_MINUS_CS("bahn-cs"),
    @SerializedName("bahn-da") BAHN_MINUS_DA("bahn-da"),
    @SerializedName("db-navigator-de") DB_MINUS_NAVIGATOR_MINUS_DE("db-navigator-de"),
    @SerializedName("db-navigator-en") DB_MINUS_NAVIGATOR_MINUS_EN("db-navigator-en"),
    @SerializedName("next-db-navigator-de") NEXT_MINUS_DB_MINUS_NAVIGATOR_MINUS_DE("next-db-navigator-de"),
    @SerializedName("next-bahn-de") NEXT_MINUS_BAHN_MINUS_DE("next-bahn-de"),
    @SerializedName("db-streckenagent-de") DB_MINUS_STRECKENAGENT_MINUS_DE("db-streckenagent-de"),
}
