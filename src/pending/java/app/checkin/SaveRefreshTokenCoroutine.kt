package app.checkin

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

class SaveRefreshTokenCoroutine(private val viewModel: KciCheckinViewModel, private val info: KundenInfo) :
    suspend (CoroutineScope) -> Any? {

    /**
     * Stores the customer's refresh token under the fixed key "kf_mobile" and returns the use case
     * result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.kundeUseCases.saveRefreshToken(
            "kf_mobile",
            info.tokens.refreshToken
        )
}
