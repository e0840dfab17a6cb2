package viewmodel

/** Errors and questions the connection details screen shows as a snackbar or dialog. */
sealed class VerbindungsdetailsEvent {
    object RefreshError : VerbindungsdetailsEvent()
    object UnexpectedError : VerbindungsdetailsEvent()
    object ShowErrorDialog : VerbindungsdetailsEvent()
    data class ShowErrorCodeDialog(val errorId: Long, val errorCode: Int) : VerbindungsdetailsEvent()
    object OfflineError : VerbindungsdetailsEvent()
    object ReiseMerkenPastError : VerbindungsdetailsEvent()
    object AnonymReiseMerken : VerbindungsdetailsEvent()
}
