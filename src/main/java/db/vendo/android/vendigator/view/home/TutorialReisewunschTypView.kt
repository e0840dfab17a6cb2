/*
 * Draws a tutorial overlay that mimics the trip-type picker: a disabled spinner and a list that
 * share one IconSpinnerAdapter. Calling hide while the view is not visible shows it and plays an
 * intro. The list scales up from its top-left corner and the dropdown fades in. When the scale
 * ends, every view referenced by the content helper is made visible and faded in. A tap on any of
 * four views then runs the caller's callback and makes the overlay gone.
 */
package db.vendo.android.vendigator.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DividerItemDecoration
import app.home.IconSpinnerAdapter
import app.ui.binding2.TutorialReisewunschTypBinding
import de.hafas.android.db.huawei.R
import ui.extensions.hide as makeGone
import ui.extensions.show as makeVisible

class TutorialReisewunschTypView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TutorialBaseScrollView(context, attrs, defStyleAttr) {

    /**
     * A single adapter instance with white text backs both the spinner and the recycler view.
     */
    private val adapter = IconSpinnerAdapter(textColor = R.color.textColorWhite)
    private val binding =
        TutorialReisewunschTypBinding.inflate(LayoutInflater.from(context), this, true).apply {
            tutorialReisewunschTypDropdown.tutorialReisewunschTypExpand.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_expand_down_light
                )
            )
            tutorialReisewunschTypDropdown.tutorialReisewunschTypSpinner.apply {
                // The spinner is disabled so it only displays the dropdown and cannot be opened.
                isEnabled = false
                adapter = this@TutorialReisewunschTypView.adapter
            }
            tutorialReisewunschTypRecyclerView.apply {
                setHasFixedSize(true)
                adapter = this@TutorialReisewunschTypView.adapter
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
        }

    private fun fadeAnimate(
        view: View,
        fadeFrom: Float = 0f,
        fadeTill: Float = 1f,
        duration: Long = 300L
    ) {
        view.animation = AlphaAnimation(fadeFrom, fadeTill).apply {
            interpolator = DecelerateInterpolator()
            this.duration = duration
        }
    }

    private fun scaleAnimate(
        view: View,
        fromScale: Float = 0f,
        tillScale: Float = 1f,
        duration: Long = 200L,
        onAnimationFinish: () -> Unit
    ) {
        // Both axes scale by the same factors around the pivot (0, 0) relative to the view itself,
        // so with the defaults the view grows from its top-left corner, from 0 to full size over
        // 200 ms.
        view.animation = ScaleAnimation(
            fromScale, tillScale,
            fromScale, tillScale,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            // Keeps the end scale applied after the animation finishes, so the view does not snap
            // back.
            fillAfter = true
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationStart(p0: Animation?) {}
                // The callback runs only after the scale ends, which is what sequences the
                // referenced-view fades after the list animation.
                override fun onAnimationEnd(p0: Animation?) = onAnimationFinish()
            })
        }
    }

    private fun fadeOutReferencedViews() {
        binding.tutorialReisewunschTypContent.referencedIds.forEach { viewId ->
            with(binding.root.findViewById<View>(viewId)!!) {
                makeVisible()
                // With the defaults, each view fades from alpha 0 to 1 over 300 ms with
                // deceleration.
                fadeAnimate(this)
            }
        }
    }

    private fun animateIn() {
        scaleAnimate(binding.tutorialReisewunschTypRecyclerView, onAnimationFinish = {
            fadeOutReferencedViews()
        })
        fadeAnimate(binding.tutorialReisewunschTypDropdown.root)
    }

    fun hide(onHide: () -> Unit) {
        // The guard makes a second call while the overlay is visible a no-op, so listeners are
        // attached once for each time it is shown.
        if (visibility != View.VISIBLE) {
            makeVisible()
            animateIn()
            // All direct children stop taking clicks. The four views below become clickable again,
            // because setOnClickListener sets clickable.
            binding.root.children.forEach { it.isClickable = false }
            binding.run {
                arrayOf(
                    tutorialReisewunschTypScrollviewContent,
                    tutorialReisewunschTypFillView,
                    tutorialReisewunschTypRecyclerView,
                    tutorialReisewunschTypDropdown.root
                ).forEach {
                    it.setOnClickListener {
                        onHide.invoke()
                        // makeGone here applies to this tutorial view, not to the tapped child.
                        // This makes the whole overlay gone and lets the next hide call pass the
                        // visibility check again.
                        makeGone()
                    }
                }
            }
        }
    }
}
