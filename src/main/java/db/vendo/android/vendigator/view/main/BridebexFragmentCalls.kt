package db.vendo.android.vendigator.view.main

import app.hilt.callback.BridebexDetailsFragment

/** DefaultFragmentProvider5's name for [BridebexDetailsFragment.create]. */
internal fun BridebexDetailsFragment.Companion.newInstance() = BridebexDetailsFragment.create()
