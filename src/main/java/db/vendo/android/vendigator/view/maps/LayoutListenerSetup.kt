/*
 * Takes an index, registers a one-shot layout listener on the coordinator root, then asks the view
 * model to dismiss the bottom sheet. On the next layout change, the listener hands the index to
 * the fragment's applyMapHeight.
 */
package db.vendo.android.vendigator.view.maps

import android.view.View

internal class LayoutListenerSetup(private val fragment: MapsFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        setupLayoutListener(index)
    }

    private fun setupLayoutListener(index: Int) {
        // The index is stored on the listener so that the callback reads the value captured at
        // setup time.
        val listener = object : IndexedLayoutListener(index) {
            override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
            ) {
                // The listener removes itself before applying the height, so each setup call leads
                // to at most one applyMapHeight call.
                view.removeOnLayoutChangeListener(this)
                fragment.applyMapHeight(this.index)
            }
        }

        fragment.binding
                .coordinatorRoot
                .addOnLayoutChangeListener(listener)

        // The dismiss runs only after the listener is registered, so a layout change that follows
        // it is already observed.
        fragment.viewModel.dismissBottomSheet()
    }

    /**
     * The base class gives the anonymous listener an index property that it can read through
     * this.index.
     */
    private abstract class IndexedLayoutListener(val index: Int) : View.OnLayoutChangeListener
}
