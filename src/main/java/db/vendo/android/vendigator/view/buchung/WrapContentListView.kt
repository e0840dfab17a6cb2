package db.vendo.android.vendigator.view.buchung

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

/**
 * ListView, die sich in der Hoehe auf alle ihre Eintraege ausdehnt
 */
class WrapContentListView(
  context: Context?,
  attrs: AttributeSet?,
) : ListView(context, attrs) {
  /**
   * Int.MAX_VALUE shr 2 is the largest size the measure spec can carry. With AT_MOST, the list
   * measures every item instead of scrolling.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(
    widthMeasureSpec,
    View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
  )

  companion object
}
