package masterdata

import android.content.Context
import android.net.Uri
import app.api.MasterDataStore
import config.ServerConfig
import db.vendo.android.vendigator.domain.model.master.Verbundseite
import jalnolix.ui.ShopUiModel

/**
 * Maps the code of a Jalnolix association to its shop page (PurchaseViewModel): the shop of an association of the
 * master data that has one, on the app's server; the success URL hands the chosen ticket back to the app, the back URL
 * closes the shop. An unknown code or an association without shop gives [CodeResult.Invalid].
 */
class PurchaseUiMapper(private val masterDataStore: MasterDataStore, private val context: Context) {

    sealed class CodeResult {
        data class Valid(val uiModel: ShopUiModel) : CodeResult()
        data object Invalid : CodeResult()
    }

    fun mapCode(code: String, isSecondCode: Boolean): CodeResult {
        @Suppress("UNCHECKED_CAST")
        val verbundseite = (masterDataStore.getVerbundseiten() as List<Verbundseite>?)
            ?.firstOrNull { it.code == code && it.hasShop } ?: return CodeResult.Invalid
        val server = ServerConfig.getServerUrl(context).trimEnd('/')
        val shopUrl = "$server/jalnolix/shop/${verbundseite.jalnolixVerkehr}?success=${Uri.encode(SUCCESS_URL)}&back=${Uri.encode(BACK_URL)}"
        return CodeResult.Valid(
            ShopUiModel(shopUrl, setOf(Uri.parse(server).host ?: ""), emptySet(), SUCCESS_URL, BACK_URL)
        )
    }

    companion object {
        const val SUCCESS_URL = "https://app.jalnolix.example/shop/success"
        const val BACK_URL = "https://app.jalnolix.example/shop/back"
    }
}
