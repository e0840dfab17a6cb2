package monitoring

/** The id under which the app's requests are monitored, shown in error dialogs for the support. */
interface MonitoringUseCases {
    fun getMonitoringId(): String?
}
