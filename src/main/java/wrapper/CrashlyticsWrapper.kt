package wrapper

/** The booking steps' name for the crash-report wrapper. */
typealias CrashlyticsWrapper = tracking2.CrashlyticsWrapper
