/*
 * PayPal carries no data, so one shared instance typed PAYPAL stands for it.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data object PayPal : Renrevel(Type.PAYPAL)
