/*
 * Shows a progress dialog with an animated icon and a title, set up from the arguments Bundle that
 * newInstance builds and onViewCreated reads back. A coroutine scope created with the view runs
 * two optional timers started in onResume. One timer swaps the title to a "still in progress"
 * text, and the other posts a fragment result under REQUEST_CODE_DIALOG_TIMEOUT. onPause cancels
 * the timers and stops the animation, while dismiss, dismissAllowingStateLoss and onDestroy cancel
 * the whole scope.
 */
package app.ui.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import de.hafas.android.db.huawei.R
import app.support2.createScope
import app.support2.isCanBeStartedApiAlternative
import app.timing.ContextProvider
import app.ui.databinding.FragmentProgressDialogBinding
import ui.extensions.viewBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProgressDialogFragment : BaseInjectedFragment() {

    @Inject
    lateinit var coroutineContextProvider: ContextProvider

    /**
     * Set in onCreateView, so each method that reads it, dismiss included, expects the view to
     * exist; as a lateinit, reading it earlier throws.
     */
    private lateinit var supervisedScope: CoroutineScope

    /**
     * Cancels the scope's parent Job, so no timer fires afterwards and later launches on this
     * scope do not run.
     */
    private fun cancelSupervisedScope() {
        supervisedScope.coroutineContext[Job]?.cancel()
    }

    override fun dismiss() {
        // The scope is cancelled first so that a pending timeout cannot touch the title or post a
        // result for a dismissed dialog.
        cancelSupervisedScope()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        cancelSupervisedScope()
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.SearchAlternativeDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        supervisedScope = coroutineContextProvider.createScope()

        return inflater.inflate(
            R.layout.fragment_progress_dialog,
            container,
            false
        )
    }

    override fun onDestroy() {
        cancelSupervisedScope()
        super.onDestroy()
    }

    override fun onPause() {
        // Only the children are cancelled, so the Job stays alive and onResume can launch fresh
        // timers on it.
        supervisedScope.coroutineContext[Job]?.cancelChildren()
        progressDrawable?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        with(progressDrawable) {
            // Registered on each resume and removed in onStop; the calls are null-safe because the
            // drawable may be missing.
            this?.registerAnimationCallback(animationCallback)

            if (context.isCanBeStartedApiAlternative) {
                this?.start()
            }
        }

        // Both timers restart from zero on every resume, because onPause cancels the scope's coroutines; a
        // dialog paused and resumed repeatedly may never reach either timeout. A value of 0 or
        // less disables the timer.
        if (stillInProgressTimeout > 0L) {
            supervisedScope.launch {
                // This value is in milliseconds: the default 10000 waits 10 seconds.
                delay(stillInProgressTimeout)

                if (isActive) {
                    binding.title.text = resources.getText(stillInProgressTextRes)
                    binding.title.announceForAccessibility(binding.title.text)
                }
            }
        }

        if (resultAfterTimeout > 0L) {
            supervisedScope.launch {
                // Unlike the other timer, this value is in seconds, so 30 waits 30000 ms.
                delay(TimeUnit.SECONDS.toMillis(resultAfterTimeout))

                if (isActive) {
                    // The Bundle is empty; the request key alone tells the listener that the
                    // timeout passed.
                    setFragmentResult(REQUEST_CODE_DIALOG_TIMEOUT, bundleOf())
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        progressDrawable?.unregisterAnimationCallback(animationCallback)
    }

    private val binding by viewBinding(FragmentProgressDialogBinding::bind)

    // Restarts the animation whenever it ends so that it keeps looping
    private val animationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            // Posting to the title view's queue defers the restart until this callback returns;
            // with no view, nothing restarts.
            view?.findViewById<View>(R.id.title)?.post { progressDrawable?.start() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            isCancelable = getBoolean(EXTRA_IS_CANCELABLE)

            // Literal text wins; the resource id is used only when EXTRA_TEXT is absent, as when
            // newInstance got text = null.
            binding.title.text =
                getString(EXTRA_TEXT) ?: resources.getText(getInt(EXTRA_TEXT_RES))
            binding.title.announceForAccessibility(binding.title.text)

            // Can yield null if the resource cannot be loaded as an animated vector, hence the
            // nullable field.
            progressDrawable = AnimatedVectorDrawableCompat.create(requireContext(), getInt(EXTRA_DRAWABLE))
            binding.icon.setImageDrawable(progressDrawable)

            stillInProgressTimeout =
                getLong(EXTRA_STILL_IN_PROGRESS_TIMEOUT, defaultStillInProgressTimeout)

            stillInProgressTextRes =
                getInt(EXTRA_STILL_IN_PROGRESS_TEXT_RES, defaultStillInProgressTextRes)

            // If newInstance got no resultAfterTimeout, the key is missing and the default of 0
            // applies, which turns the timeout result off.
            resultAfterTimeout = getLong(EXTRA_RESULT_AFTER_TIMEOUT, defaultResultTimeout)
        }
    }

    private var progressDrawable: AnimatedVectorDrawableCompat? = null

    /**
     * Hold the companion defaults until onViewCreated overwrites them from the arguments, before
     * onResume reads them.
     */
    private var stillInProgressTextRes = defaultStillInProgressTextRes
    private var stillInProgressTimeout = defaultStillInProgressTimeout
    private var resultAfterTimeout = defaultResultTimeout

    companion object {
        const val REQUEST_CODE_DIALOG_TIMEOUT = "REQUEST_CODE_DIALOG_TIMEOUT"

        private const val EXTRA_DRAWABLE = "EXTRA_DRAWABLE"
        private const val EXTRA_TEXT = "EXTRA_TEXT"
        private const val EXTRA_TEXT_RES = "EXTRA_TEXT_RES"
        private const val EXTRA_IS_CANCELABLE = "EXTRA_IS_CANCELABLE"
        private const val EXTRA_STILL_IN_PROGRESS_TIMEOUT = "EXTRA_STILL_IN_PROGRESS_TIMEOUT"
        private const val EXTRA_STILL_IN_PROGRESS_TEXT_RES = "EXTRA_STILL_IN_PROGRESS_TEXT_RES"
        private const val EXTRA_RESULT_AFTER_TIMEOUT = "EXTRA_RESULT_AFTER_TIMEOUT"

        // default timeout for the dialog
        var defaultStillInProgressTimeout = 10000L
            private set
        var defaultStillInProgressTextRes = R.string.progress_dialog_still_in_progress
            private set
        private var defaultResultTimeout = 0L

        fun find(
            fragmentManager: FragmentManager?,
            fragmentTag: String
        ): ProgressDialogFragment? {
            // Returns null when the manager is null, no fragment has that tag, or the tagged
            // fragment is another type.
            return fragmentManager?.findFragmentByTag(fragmentTag) as? ProgressDialogFragment
        }

        /**
         * textRes is always stored, even alongside text, so it serves as the fallback;
         * resultAfterTimeout is added only when non-null.
         */
        fun newInstance(
            @DrawableRes drawableRes: Int, @StringRes textRes: Int,
            text: String? = null,
            isCancelable: Boolean = false,
            stillInProgressTimeout: Long = defaultStillInProgressTimeout,
            stillInProgressTextRes: Int = defaultStillInProgressTextRes,
            resultAfterTimeout: Long? = null
        ): ProgressDialogFragment {
            return ProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_DRAWABLE, drawableRes)

                    text?.let {
                        putString(EXTRA_TEXT, it)
                    }

                    putInt(EXTRA_TEXT_RES, textRes)
                    putBoolean(EXTRA_IS_CANCELABLE, isCancelable)
                    putLong(EXTRA_STILL_IN_PROGRESS_TIMEOUT, stillInProgressTimeout)
                    putInt(EXTRA_STILL_IN_PROGRESS_TEXT_RES, stillInProgressTextRes)
                }

                resultAfterTimeout?.let {
                    this.arguments?.putLong(EXTRA_RESULT_AFTER_TIMEOUT, it)
                }
            }
        }

    }

}
