package tracking2

import android.net.Uri
import db.vendo.android.vendigator.domain.model.zahlung.CreditCardCheck

/**
 * The address of the card form page, which the backend at [host] serves (mob/kreditkartenformular) around the
 * payment provider's card check; the parameters of the credit card check (mob/kreditkartenhash) go along as query
 * parameters, so the page's card check is signed with the server's hash. Empty parameters are left out.
 */
class AddCreditCardUriProvider {

    fun buildPath(check: CreditCardCheck, host: String): String {
        val builder = Uri.Builder().scheme("https").encodedAuthority(host).appendEncodedPath("mob/kreditkartenformular")
        listOf(
            "aid" to check.aid, "encoding" to check.encoding, "hash" to check.hash, "mid" to check.mid,
            "mode" to check.mode, "portalid" to check.portalid, "responsetype" to check.responsetype
        ).forEach { (name, value) -> if (!value.isNullOrEmpty()) builder.appendQueryParameter(name, value) }
        return builder.build().toString()
    }
}
