package app.connection

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

/** The return-trip button of the connection details: its time picker starts at this connection's departure. */
data class AddRueckfahrtUiModel(val verbindung: Verbindung)
