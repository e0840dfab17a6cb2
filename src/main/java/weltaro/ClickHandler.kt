/*
 * Wraps the fragment's clickedCrossSellItem as a bound one-argument function reference, so a
 * cross-sell card click goes straight to the fragment.
 */
package weltaro

import kotlin.jvm.internal.FunctionReferenceImpl
import model.CrossSellCardUiModel

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ClickHandler(
    private val fragment: WeltaroFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    WeltaroFragment::class.java,
    "clickedCrossSellItem",
    "clickedCrossSellItem(Ldb/vendo/android/vendigator/model/buchung/bestaetigung/CrossSellCardUiModel;)V",
    0,
),
    (CrossSellCardUiModel) -> Unit
{
    // The card model is forwarded to the fragment unchanged.
    override fun invoke(p0: CrossSellCardUiModel) {
        fragment.clickedCrossSellItem(p0)
    }
}
