package app.checkin

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that refreshes the token with the "kf_mobile" client id and the refresh token
 * held in the given KundenInfo.
 */
internal class RefreshTokenCoroutine(private val viewModel: KomfortCheckinViewModel, private val info: KundenInfo) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.run { tokenRepository.refreshToken("kf_mobile", info.tokens.refreshToken) }
}
