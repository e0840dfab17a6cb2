package viewutils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.model2.ImageSource
import ui.extensions.dismissProgressDialog
import ui.extensions.hide as hideView
import ui.extensions.loadImage as loadImageSource
import ui.extensions.show as showView
import ui.extensions.showProgressDialog
import ui.extensions.toVisibility as uiToVisibility
import ui.extensions.viewBinding as bindingOfView

// The view helpers of ui.extensions in the call forms the offer details and other screens use (view as argument).

fun show(view: View) = view.showView()

fun hide(view: View) = view.hideView()

fun loadImage(view: ImageView, imageSource: ImageSource?) = view.loadImageSource(imageSource)

/** Gives every view the same visibility (View.VISIBLE, GONE, …). */
fun applyVisibility(visibility: Int, vararg views: View) = views.forEach { it.visibility = visibility }

/** VISIBLE for true, GONE otherwise. */
fun Boolean?.toVisibility(): Int = uiToVisibility()

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = bindingOfView(bind)

/** The blocking progress dialog in a fragment manager (shown once, dismissed from the same manager). */
object ProgressDialogs {
    fun show(fragmentManager: FragmentManager, @DrawableRes drawableRes: Int, @StringRes textRes: Int) =
        fragmentManager.showProgressDialog(drawableRes, textRes)

    fun dismiss(fragmentManager: FragmentManager) = fragmentManager.dismissProgressDialog()
}

/** Space of the given dimension below every item of a list but the last. */
class VerticalSpaceItemDecoration(context: Context, @DimenRes spaceRes: Int) : RecyclerView.ItemDecoration() {
    private val space = context.resources.getDimensionPixelSize(spaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
