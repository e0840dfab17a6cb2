package viewmodel

/** Requests of the connection details screen to its host activity. */
sealed class ActivityEvent {
    object BackToMain : ActivityEvent()
    /** The outward connection is chosen: the search for the return leg opens. */
    data class OpenRueckfahrtSuche(val bestpreisActive: Boolean) : ActivityEvent()
    object ResetToolbar : ActivityEvent()
    object RequestNotificationPermission : ActivityEvent()
}
