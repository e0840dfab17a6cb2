/*
 * Describes one contact entry with its type, details, integer version and a main-contact flag.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class KundenkontaktModel(
    val kontaktdetails:String,
    val id:String,
    val hauptkontakt:Boolean,
    val kontakttyp:String,
    val version:Int)
