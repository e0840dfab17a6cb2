package analytics

/** The ticket purchase's names for the app's analytics screen codes and wrapper. */
typealias AnalyticsScreen = app.zalvimex.Screen

typealias AnalyticsWrapper = app.zalvimex.AnalyticsWrapper
