/*
 * Exposes the fragment's isActive check as a bound zero-argument function reference that returns
 * its Boolean result.
 */
package weltaro

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class IsActiveFunction(
    private val fragment: WeltaroFragment,
) : FunctionReferenceImpl(
    0,
    fragment,
    WeltaroFragment::class.java,
    "isActive",
    "isActive()Z",
    0,
),
    ()
    -> Boolean
{
    override fun invoke(): Boolean = fragment.isActive()
}
