package ermaessigung

/** The booking steps' name for the discounts helper. */
typealias ErmaessigungenUtils = app.di.ErmaessigungenUtils
