package featuretoggle

/** The app's feature flags (the name the calendar overlay's view model imports them by). */
typealias FeatureToggle = app.session2.FeatureFlag
