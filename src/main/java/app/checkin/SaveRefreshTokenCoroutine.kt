/*
 * Refreshes the auth token through the view model's kundeUseCases, passing the fixed "kf_mobile"
 * argument and the refresh token from the given KundenInfo; the scope parameter is unused.
 */
package app.checkin

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope
import result.Result

class SaveRefreshTokenCoroutine(private val viewModel: KciCheckinViewModel, private val info: KundenInfo) :
    suspend (CoroutineScope) -> Result<*> {

    override suspend fun invoke(scope: CoroutineScope): Result<*> =
        viewModel.kundeUseCases.refreshAuthToken(
            "kf_mobile",
            info.tokens.refreshToken
        )
}
