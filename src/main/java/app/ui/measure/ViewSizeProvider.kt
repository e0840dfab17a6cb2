/*
 * Works out a view's width and height specs from its layout params or, failing that, from its
 * current size, minus padding when usesPadding is set. getSuspendSize returns at once when both
 * sides resolve; otherwise it suspends until a pre-draw pass resolves them. Its listener is
 * removed on success or on cancellation. WRAP_CONTENT in the layout params yields WrapContent
 * whatever the view's size is.
 */
package app.ui.measure

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeProvider : SizeSource {

    val view: View

    val usesPadding: Boolean

    private fun getWidthSpec(): DimensionSpec? =
        resolveDimension(
            specValue = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            viewValue = view.width,
            padding = if (usesPadding) view.paddingLeft + view.paddingRight else 0,
        )

    private fun getHeightSpec(): DimensionSpec? =
        resolveDimension(
            specValue = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            viewValue = view.height,
            padding = if (usesPadding) view.paddingTop + view.paddingBottom else 0,
        )

    private fun getSize(): ViewSize? {
        // If either side is unresolved, the whole size is null.
        val widthSpec = getWidthSpec() ?: return null
        val heightSpec = getHeightSpec() ?: return null
        return ViewSize(
            widthSpec = widthSpec,
            heightSpec = heightSpec,
        )
    }

    override suspend fun getSuspendSize(): ViewSize =
        getSize() ?: suspendCancellableCoroutine<ViewSize> { continuation ->
            val observer = view.viewTreeObserver
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                // makes sure the continuation is resumed at most once
                private var resumed: Boolean = false

                override fun onPreDraw(): Boolean {
                    // getSize is rechecked on every pre-draw pass; passes where it is still null
                    // leave the listener registered.
                    getSize()?.let { size ->
                        removeOnPreDraw(observer, this)
                        if (!resumed) {
                            resumed = true
                            continuation.resume(size)
                        }
                    }

                    // Returning true never cancels a draw; the listener only observes.
                    return true
                }
            }
            observer.addOnPreDrawListener(preDrawListener)
            // Cancellation removes the listener, so a cancelled caller does not leave it attached
            // to the view.
            continuation.invokeOnCancellation { removeOnPreDraw(observer, preDrawListener) }
        }

    private fun removeOnPreDraw(
        observer: ViewTreeObserver,
        preDrawListener: ViewTreeObserver.OnPreDrawListener,
    ) {
        // a dead observer can no longer be used, so fall back to the view's current one
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(preDrawListener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    private fun resolveDimension(
        specValue: Int,
        viewValue: Int,
        padding: Int,
    ): DimensionSpec? {
        // WRAP_CONTENT is checked first because it is negative and would otherwise fall through to
        // the view's size.
        if (specValue == ViewGroup.LayoutParams.WRAP_CONTENT) return DimensionSpec.WrapContent

        // Example: a layout width of 300 with padding 16 plus 16 gives fixed 268; MATCH_PARENT
        // gives a negative value here and falls through, so a view width of 500 gives fixed 500.
        val specAvailable = specValue - padding
        if (specAvailable > 0) return SizeFactory.fixed(specAvailable)

        val viewAvailable = viewValue - padding
        if (viewAvailable > 0) return SizeFactory.fixed(viewAvailable)

        // Null means no positive size yet, such as MATCH_PARENT before layout, which makes
        // getSuspendSize wait.
        return null
    }
}
