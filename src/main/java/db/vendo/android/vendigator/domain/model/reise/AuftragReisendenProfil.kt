package db.vendo.android.vendigator.domain.model.reise

/**
 * Profil der Reisenden aus einem Auftrag, mit Typ und Alter, aber ohne Namen
 */
data class AuftragReisendenProfil(val welvovel: List<AuftragReisender>)
