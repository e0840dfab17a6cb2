package monitoring

import versioncheck.CorrelationIdManager

/** The monitoring id is the short form of the correlation id the app sends with its requests. */
class MonitoringUseCasesImpl(private val correlationIdManager: CorrelationIdManager) : MonitoringUseCases {
    override fun getMonitoringId(): String? = correlationIdManager.shortCorrelationId
}
