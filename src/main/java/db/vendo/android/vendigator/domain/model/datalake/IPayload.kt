/*
 * Marker interface with no members, letting Event hold any payload class that implements it.
 */
package db.vendo.android.vendigator.domain.model.datalake

interface IPayload
