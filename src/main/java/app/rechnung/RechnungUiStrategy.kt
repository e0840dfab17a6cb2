package app.rechnung

/** rechnung.RechnungUiStrategy under the package the booking confirmation's view model imports it from. */
typealias RechnungUiStrategy = rechnung.RechnungUiStrategy
