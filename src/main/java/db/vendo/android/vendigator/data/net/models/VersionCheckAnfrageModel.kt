/*
 * Carries a version string and an os string for a version check.
 */
package db.vendo.android.vendigator.data.net.models

data class VersionCheckAnfrageModel(val version: String, val os: String)
