package db.vendo.android.vendigator.domain.model.kunde

/** The customer's travel profile (of the first customer profile) under its property name. */
val KundenInfo.reiseProfil: ReiseProfil? get() = getReiseProfil()
