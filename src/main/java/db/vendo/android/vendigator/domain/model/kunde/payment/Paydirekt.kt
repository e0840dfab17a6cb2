/*
 * Paydirekt carries no data, so one shared instance typed PAYDIREKT stands for it.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data object Paydirekt : Renrevel(type = Type.PAYDIREKT)
