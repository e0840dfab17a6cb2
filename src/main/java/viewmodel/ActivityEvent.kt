package viewmodel

/** Requests of the connection details screen to its host activity. */
sealed class ActivityEvent {
    object BackToMain : ActivityEvent()
    object ResetToolbar : ActivityEvent()
    object RequestNotificationPermission : ActivityEvent()
}
