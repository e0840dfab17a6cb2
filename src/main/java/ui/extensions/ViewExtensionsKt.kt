/*
 * Extension helpers for Android views and activities cover visibility, keyboard, loading
 * indicators, scrolling, pager layout, image loading, link spans, snackbars, input errors and
 * tooltips. Most helpers stand alone and act only on their receiver. A few delegate to one
 * another: toVisibility and visibleOrGone resolve through zeroIfTrue, setErrorResource through
 * setErrorMessage, and showTooltipRes through showTooltip, which checks isTouchExplorationOn
 * first. setLoadingState and setLoadingProgress act on the same progress bar, found by ID in the
 * activity, and do nothing when the activity's layout lacks it.
 */
@file:JvmName("ViewExtensionsKt")

package ui.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import app.support2.ColorIds
import app.support2.ColorRes
import app.support2.JalnolixInformationenEntity
import app.support2.ViewIds
import app.support2.WagensitzplatzreservierungenEntity
import app.ui.model2.ImageSource
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import de.hafas.android.db.huawei.R
import java.util.concurrent.TimeUnit
import ui.tooltip.Tooltip

/**
 * Returns true only when this scroll view is found among the view's ancestors, after starting a
 * smooth scroll that centres the view. It returns false when the view is not inside this scroll
 * view within the search limit.
 */
fun ScrollView.scrollToCenter(view: View) : Boolean {
    var n = 0
    // Starts relative to the direct parent and gains each ancestor's top, so it ends up as the
    // view's offset inside this scroll view's child.
    var position = view.top
    var parent = view.parent
    // Walks up at most 10 ancestors looking for this scroll view
    while (n < 10) {
        // Reaching a parent that is not a View, such as the window root, ends the search with
        // false.
        val parentView = parent as? View ?: return false
        if (parentView == this) {
            // Throws if the scroll view has no child.
            val innenContainer = this.children.first()
            val bottomOfContainer = innenContainer.height
            // For example, a position of 1200, a viewport of 1000 and a view height of 200 give
            // 1200 - 400 = 800. A position of 300 gives -100, which the next line clamps to 0.
            var scrollY = position - (this.height - view.height) / 2
            scrollY = Math.max(scrollY, 0)
            scrollY = Math.min(scrollY, bottomOfContainer)
            this.smoothScrollTo(0, scrollY)
            return true
        } else {
            position += parentView.top
            parent = parent.parent
        }
        n++
    }
    return false
}

/**
 * True gives View.VISIBLE; false and null both give trueValue, which defaults to View.GONE.
 */
fun Boolean?.zeroIfTrue(trueValue: Int = View.GONE) : Int {
    return if (this == true) View.VISIBLE else trueValue
}

fun Activity.setLoadingState(isLoading: Boolean, isIndeterminate: Boolean = true) {
    // INVISIBLE rather than GONE, so the overlay keeps its layout space while hidden.
    findViewById<FrameLayout>(ViewIds.loadingContainer)?.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    findViewById<ProgressBar>(ViewIds.loadingProgress)?.isIndeterminate = isIndeterminate
}

fun Activity.setLoadingProgress(progress: Int) {
    findViewById<ProgressBar>(ViewIds.loadingProgress)?.let {
        it.progress = progress
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Maps the picker value to an index from minValue. For example, minValue 1 and value 3 read entry
 * 2. Throws when no displayed values are set or the entry is null.
 */
fun NumberPicker.getDisplayedValue() = displayedValues[value - minValue]!!

fun View.hide() {
    visibility = View.GONE
}

fun TextInputLayout.clearError() {
    error = null
    // Disabling the error after clearing it also removes the space reserved for the error text.
    isErrorEnabled = false
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Used by showTooltip to skip tooltips while touch exploration, such as a screen reader, is
 * active.
 */
fun Context.isTouchExplorationOn() =
    (getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled

fun Activity.applySystemBarStyle() {
    window.statusBarColor = ContextCompat.getColor(this, ColorRes.statusBar)
    window.navigationBarColor = ContextCompat.getColor(this, android.R.color.black)
    // System UI flags come from an integer resource rather than a constant.
    window.decorView.systemUiVisibility = resources.getInteger(ColorIds.colorId)
}

/**
 * Clicks within intervalMs of the previous accepted click are dropped.
 */
fun View.setOnDebouncedClickListener(intervalMs: Long = 500L, action: () -> Unit) {
    setOnClickListener(
        object : View.OnClickListener {
            // Belongs to this one listener, so each view debounces on its own.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
                    return
                }

                action()
                // Stamped after the action finishes, so the interval counts from the end of the
                // handled click. A click at 1000 ms is handled, one at 1300 ms is dropped, and one
                // at 1600 ms runs.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        },
    )
}

fun ViewPager2.setupPagerLayout() {
    // Keeps the neighbouring pages laid out so they can show at the sides of the current page.
    offscreenPageLimit = 1
    val pageOffset = resources.getDimension(JalnolixInformationenEntity.pageOffset)
    val spacingPx = resources.getDimension(JalnolixInformationenEntity.pageSpacing)
    val pageDistance = pageOffset + spacingPx // Total distance per page
    setPageTransformer { page, position ->
        page.translationX = -pageDistance * position
    }

    val decoration = PageSpacingDecoration(context, JalnolixInformationenEntity.pageSpacing)
    // Clears earlier decorations so repeated calls do not stack spacing.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(decoration)
}

fun ImageView.loadImage(imageSource: ImageSource?) {
    when (imageSource) {
        // A null source clears the image.
        null -> {
            setImageDrawable(null)
        }

        is ImageSource.ImageById -> {
            setImageResource(imageSource.id)
        }

        is ImageSource.ImageByBitmap -> {
            setImageBitmap(imageSource.bitmap)
        }

        is ImageSource.ImageByPath -> {
            val path = imageSource.path
            // Loading by path is asynchronous through Coil's shared image loader. fallbackId shows
            // while loading, on error and when the data is null.
            val imageLoader = coil.Coil.imageLoader(context)
            val request = coil.request.ImageRequest.Builder(context)
                .data(path)
                .target(this)
                .apply {
                    error(imageSource.fallbackId)
                    fallback(imageSource.fallbackId)
                    placeholder(imageSource.fallbackId)
                }
                .build()
            imageLoader.enqueue(request)
        }
    }
}

fun SpannableString.setClickableLink(
    textToLink: String,
    listener: View.OnClickListener,
    @ColorInt color: Int,
) {
    val plainText = this.toString()
    // Only the first, case-sensitive match is linked.
    val startIndex = plainText.indexOf(textToLink)
    if (startIndex < 0) {
        // Kein Link setzen
        timber.log.Timber.Forest.w("No clickable link set! Text for Link \"$textToLink\" not found in given text: \"$this\" ")
    } else {
        // Clicks reach the listener only when the showing TextView has a movement method such as
        // LinkMovementMethod.
        this.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.typeface = Typeface.DEFAULT
                    ds.isUnderlineText = true
                }
            },
            startIndex,
            startIndex + textToLink.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}

/**
 * With no views given, nothing happens.
 */
fun setVisibilityAll(visibility: Int, vararg views: View) {
    for (view in views) {
        view.setVisibility(visibility)
    }
}

fun View.createSnackbar(
    @StringRes msgRes: Int,
    duration: Int = TimeUnit.SECONDS.toMillis(5L).toInt(),
    bottomMargin: Int = 0,
    anchor: View? = null,
    onAction: ((View) -> Unit)?,
) = Snackbar.make(this, msgRes, duration).apply {
    val color = this@createSnackbar.context.getColor(ColorRes.snackbarText)
    val bg = this@createSnackbar.context.getColor(ColorRes.snackbarBackground)
    setActionTextColor(color)
    anchor?.let {
        setAnchorView(it)
    }
    onAction?.let { action ->
        val actionLabel = this@createSnackbar.context.getString(R.string.close)
        // The image span covers the whole close label, so the action shows as an icon.
        val spannable = SpannableStringBuilder(actionLabel)
        spannable.setSpan(
            ImageSpan(this@createSnackbar.context, WagensitzplatzreservierungenEntity.snackbarActionIcon),
            0,
            actionLabel.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        setAction(spannable) {
            action(it)
        }
    }
    view.setBackgroundColor(bg)
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).run {
        setTextColor(color)
        setLineSpacing(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6f, resources.displayMetrics),
            1f,
        )
    }

    if (bottomMargin != 0) {
        try {
            // Writes the bottom margin through reflection into a field of Snackbar's superclass,
            // with the other margins set to 0. Any failure is swallowed and the snackbar keeps its
            // default margins.
            val field = Snackbar::class.java.superclass.getDeclaredField("originalMargins")

            field.isAccessible = true
            field.set(
                this,
                Rect().apply {
                    bottom = bottomMargin
                },
            )
        } catch (e: Exception) {
            // Ignore
        }
    }
    // The returned snackbar is already showing.
    show()
}

fun TextInputLayout.setErrorResource(@StringRes msgRes: Int) {
    setErrorMessage(context.getString(msgRes))
}

fun TextInputLayout.setErrorMessage(errorText: String, preventReflow: Boolean = false) {
    // Only a changed message is set again. An unchanged one only re-enables the error, and only
    // when the error is not enabled.
    if (error != errorText) {
        // Turns the error display on before assigning the text.
        isErrorEnabled = true
        error = null
        error = errorText
        if (preventReflow) {
            // The error text takes no height, so showing it does not move the views below.
            findViewById<View>(com.google.android.material.R.id.textinput_error).apply { (this as TextView).height = 0 }
        }
    } else if (!isErrorEnabled) {
        isErrorEnabled = true
    }
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * getText keeps any styling in the string resource.
 */
fun ImageView.showTooltipRes(
    @StringRes text: Int,
    preferredGravity: Tooltip.TooltipPlacement = Tooltip.TooltipPlacement.TOP,
) = showTooltip(context.getText(text), preferredGravity)

fun ImageView.showTooltip(text: CharSequence, preferredGravity: Tooltip.TooltipPlacement) {
    // While touch exploration is on, no tooltip appears and the icon stays unchanged.
    if (!context.isTouchExplorationOn()) {
        // The icon stays in its active state until onDismiss restores the inactive one.
        setImageResource(WagensitzplatzreservierungenEntity.tooltipIconActive)
        Tooltip.TooltipBuilder(this, R.layout.view_tooltip)
            .build()
            .onShow { tooltip: Tooltip ->
                tooltip.getTextView()?.apply {
                    this.text = text
                    // Web URLs in the text become links, and the movement method lets taps open
                    // them.
                    Linkify.addLinks(this, Linkify.WEB_URLS)
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            .onDismiss { setImageResource(WagensitzplatzreservierungenEntity.tooltipIconInactive) }
            .show(preferredGravity)
    }
}

/**
 * The visibility form callers use: true gives View.VISIBLE, false and null give [otherwise].
 */
fun Boolean?.toVisibility(otherwise: Int = View.GONE): Int = zeroIfTrue(otherwise)

/**
 * The Java callers' default-argument form of the visibility of [visible] (the seat reservation's rows and price panel):
 * View.VISIBLE for true, else [otherwise], View.GONE when bit 1 of [mask] leaves it out.
 */
@Suppress("UNUSED_PARAMETER")
fun visibleOrGone(visible: Boolean, otherwise: Int, mask: Int, marker: Any?): Int =
    visible.zeroIfTrue(if (mask and 1 != 0) View.GONE else otherwise)
