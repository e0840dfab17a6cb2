package db.vendo.android.vendigator.databinding

/** The travel-settings tutorial's binding (layout tutorial_einstellungen_zur_reise) under the name its dialog imports. */
typealias TutorialEinstellungenZurReiseBinding = app.ui.binding2.TutorialTravelSettingsBinding
