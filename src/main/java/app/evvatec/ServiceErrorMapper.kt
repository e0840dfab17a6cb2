/*
 * Translates a ServiceError into an AddressError in a single when expression. Endpoint errors are
 * narrowed further by casting their payload to CyviNorEndpointError. Several sources share one
 * result: Retry and Fatal both become BackendNotAvailable, and three endpoint cases become
 * OptimisticLockFailed.
 */
package app.evvatec

import app.evvatec.KundenUseCases.AddressError
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.cyvinor.CyviNorEndpointError

class ServiceErrorMapper {
    fun mapServiceError( remoteError: ServiceError<*>): AddressError {
        // Any unmatched subtype throws IllegalStateException through error(). A
        // non-CyviNorEndpointError payload throws ClassCastException.
        return when(remoteError) {
            ServiceError.Retry,
            is ServiceError.Fatal -> AddressError.BackendNotAvailable
            is ServiceError.TokenExpired -> AddressError.AddressTokenExpired
            is ServiceError.DeviceNoNetwork -> AddressError.NoNetworkAvailable
            is ServiceError.Unknown -> AddressError.UnknownAddressError
            is ServiceError.EndpointError -> when (remoteError.error as CyviNorEndpointError) {
                is CyviNorEndpointError.OptimisticLocking -> AddressError.OptimisticLockFailed
                // A duplicate address type is reported the same way as a version mismatch.
                CyviNorEndpointError.AddessTypeMoreThanOne,
                CyviNorEndpointError.VersionNotMatched -> AddressError.OptimisticLockFailed
                // An invalid contact address falls back to the generic UnknownAddressError.
                CyviNorEndpointError.KontaktadresseInvalid -> AddressError.UnknownAddressError
                CyviNorEndpointError.FeldNichtAenderbar -> AddressError.FieldNotEditable
            }
            else -> error("Unexpected RemoteError: $remoteError")
        }
    }
}
