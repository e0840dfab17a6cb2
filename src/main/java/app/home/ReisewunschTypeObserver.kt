/*
 * Reacts to tutorial state changes on the Reisewunsch type row. With no tutorial it shows the
 * static expand control. During the dropdown tutorial it swaps in an animated expand drawable and
 * starts it. For the DorraNia tutorial it asks the fragment to show its hint, and any other state
 * changes nothing.
 */
package app.home

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.TutorialState
import app.ui.binding2.HomeReisewunschTypBinding
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show

internal class ReisewunschTypeObserver(
    private val binding: HomeReisewunschTypBinding,
    private val fragment: HomeFragment,
) : Function1<TutorialState, Unit> {
    override fun invoke(tutorialState: TutorialState) {
        when {
            tutorialState is TutorialState.NoTutorial -> {
                binding.homeReisewunschTypExpand.show()
                binding.homeReisewunschTypExpandAnimation.hide()
            }
            tutorialState is TutorialState.ReisewunschTypDropdownTutorial -> {
                binding.homeReisewunschTypExpand.hide()
                binding.homeReisewunschTypExpandAnimation.show()
                val drawable: AnimatedVectorDrawableCompat? =
                    AnimatedVectorDrawableCompat.create(fragment.requireContext(), R.drawable.avd_expand_down)
                binding.homeReisewunschTypExpandAnimation.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                binding.homeReisewunschTypExpandAnimation.tag = R.drawable.avd_expand_down
                drawable?.start()
            }
            tutorialState is TutorialState.DorraNiaTutorial -> fragment.showReisewunschTypHint()
        }
    }
}
