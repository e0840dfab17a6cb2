package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import android.view.ViewTreeObserver
import androidx.core.view.get
import databinding.FragmentZuglaufBinding

/** Scrolls the fragment content to the given list entry once the list has been laid out. */
class WellerexScrollListener(
    private val binding: FragmentZuglaufBinding,
    private val index: Int,
    private val fragment: WellerexFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregisters first so the scroll runs once, on the first layout pass, and never repeats
        // on later layouts.
        binding.wellerexList.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // A missing child at index throws; runCatching drops that failure, so no scroll happens
        // instead of a crash.
        runCatching {
            // Adds the list's offset to the child's offset so the target is measured in the scroll
            // container's coordinates.
            val scrollTarget = (binding.wellerexList.y + binding.wellerexList[index].y).toInt()
            fragment.binding.connectionContent.scrollTo(0, scrollTarget)
        }
    }
}
