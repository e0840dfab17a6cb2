package db.vendo.android.vendigator.view.verbindungsdetails

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import de.hafas.android.db.huawei.R

/**
 * Durchgezogene senkrechte Linie einer Perlschnur (Halte-Liste): der zurückgelegte Teil von oben
 * bis [setProgress] in der Vergangenheitsfarbe, der Rest in der Zukunftsfarbe.
 */
class SolidPerlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var progress = 0f

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.perlDefaultLineWidth).toFloat()
    }

    private val colorFuture = ContextCompat.getColor(context, R.color.perlDefaultFuture)
    private val colorPast = ContextCompat.getColor(context, R.color.contextualPerlPast)

    /**
     * Anteil der Linie, der schon zurückgelegt ist; Werte außerhalb von 0f..1f werden begrenzt.
     */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val height = height.toFloat()
        paint.color = colorFuture
        canvas.drawLine(centerX, 0f, centerX, height, paint)
        if (progress > 0f) {
            paint.color = colorPast
            canvas.drawLine(centerX, 0f, centerX, height * progress, paint)
        }
    }
}
