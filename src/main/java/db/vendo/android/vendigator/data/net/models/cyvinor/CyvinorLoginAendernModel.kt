/*
 * Pairs a replacement login with the current login it replaces.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class CyvinorLoginAendernModel(val newLogin:String, val oldLogin:String)
