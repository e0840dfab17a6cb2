package language

/** The app's language settings (the name the calendar overlay's view model imports them by). */
typealias LanguageUseCases = app.katalog2.LocaleSettingsUseCase
