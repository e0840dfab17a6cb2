package db.vendo.android.vendigator.view.main

import app.hilt.callback.BridebexDetailsFragment

/** BridebexDetailsFragmentProvider's name for [BridebexDetailsFragment.create]. */
internal fun BridebexDetailsFragment.Companion.newInstance() = BridebexDetailsFragment.create()
