package app.abo.order

/** The order URL (bestellUrl) the web view loads. */
val AboOrderUiModel.url: String get() = bestellUrl

/** The basic-auth credentials for the order page; null when it needs none. */
val AboOrderUiModel.credentials: devenv.DevEnvCredentials? get() = devEnvCredentials
