package dallato

import db.vendo.android.vendigator.presentation.dallato.DallaToPreisstufenViewModel

/**
 * The price levels' view model under the name DallaToPreisstufenFragment uses: the same screen's view model (it tracks
 * the price-level screen and loads a connection cluster's sub-clusters); veldevio/PreisstufenForms.kt has its call forms.
 */
typealias AngebotsPreisstufenViewModel = DallaToPreisstufenViewModel
