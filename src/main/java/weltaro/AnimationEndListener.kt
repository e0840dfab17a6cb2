/*
 * Reports an animation's cancellation or its end to the fragment, while start and repeat events do
 * nothing.
 */
package weltaro

import android.animation.Animator

class AnimationEndListener(
    private val fragment: WeltaroFragment,
) : Animator.AnimatorListener
{
    // A cancelled animation also counts as done for the fragment.
    override fun onAnimationCancel(animation: Animator) {
        fragment.onAnimationDone()
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.onAnimationDone()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
