package cancellation

/** The cancellation screen's header line ("from … to …"), built by app.travel.RouteTitleMapper from a StornoHeader. */
data class RouteTitleUiModel(val text: String)
