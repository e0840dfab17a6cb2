package app.reisewunsch

import app.search.mapper.ReisewunschMapper
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext

/** The connection overview screen a search of this context is tracked under. */
fun ReisewunschContext.mapToIntent(): Screen = ReisewunschMapper.toUebersicht(this)
