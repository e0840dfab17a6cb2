package db.vendo.android.vendigator.domain.model.kunde.payment

/**
 * Velvilix carries no data, so one shared instance stands for it.
 */
data object Velvilix : Renrevel(Type.VELVILIX)
