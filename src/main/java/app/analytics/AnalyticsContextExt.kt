package app.analytics

import app.search.mapper.ReisewunschMapper
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext

/** The overview screen events of a search in this context are tracked under. */
fun ReisewunschContext.toAnalyticsContext(): Screen = ReisewunschMapper.toUebersicht(this)
