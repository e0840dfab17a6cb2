package offerdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Wrapper class to provide viewLifecycleOwner for the Fragment
 */
object ViewLifecycleOwnerProvider {

    /**
     * Requests the viewLifecycleOwner from the fragment.
     * 
     * @param fragment The fragment instance to extract the viewLifecycleOwner from
     * @return The viewLifecycleOwner instance
     */
    fun getViewLifecycleOwner(fragment: Fragment): LifecycleOwner {
        // Throws IllegalStateException when the fragment's view is not created yet or already
        // destroyed.
        return fragment.viewLifecycleOwner
    }

}
