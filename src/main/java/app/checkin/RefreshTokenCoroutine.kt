/*
 * Coroutine body that refreshes the auth token through the view model's kundeUseCases and returns
 * the Result.
 */
package app.checkin

import result.Result

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

internal class RefreshTokenCoroutine(private val viewModel: KomfortCheckinViewModel, private val info: KundenInfo) : suspend (CoroutineScope) -> Result<*> {
    /**
     * Passes the constant kf_mobile with the refresh token from the given KundenInfo.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<*> = viewModel.run { kundeUseCases.refreshAuthToken("kf_mobile", info.tokens.refreshToken) }
}
