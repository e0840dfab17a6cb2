package db.vendo.android.vendigator.view.main.contextual

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.hafas.android.db.huawei.R
import kotlin.math.roundToInt

/**
 * Zeichnet eine vertikale Linie oder Punkte; der Fortschritt wird in [colorPast], der Rest in [colorFuture]
 * dargestellt.
 */
class ContextualPerlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var centerX = 0f
    private var viewHeight = 0f // Gemessene Höhe der View selber
    private var dotOffset = 0f
    private var dotSize = 0
    private var gapSize = 0
    var lineWidth = 0
    var colorFuture = 0
    var colorPast = 0
    private var style = false
    private var dotStep = 0f
    private var capStart = false // Ob die Linie am Anfang durch einen Kreis abgeschlossen ist
    private var capEnd = false // Ob die Linie am Ende durch einen Kreis abgeschlossen ist
    private var capRadius = 0f // Radius der Kreise an den abgeschlossenen Enden
    /**
     * The y where the colorPast stroke ends; it is only computed once viewHeight is known.
     */
    private var pastEndY = 0f

    private val futurePaint = Paint()
    private val capPaint = Paint()

    private fun resetColors() {
        colorFuture = ContextCompat.getColor(
            context,
            R.color.contextualPerlFuture
        )
        colorPast =
            ContextCompat.getColor(context, R.color.contextualPerlPast)
    }

    /**
     * The setter only redraws, while margins and dot layout are set in onMeasure.
     */
    var styleDotted: Boolean
        get() = style
        set(style) {
            this.style = style
            invalidate()
        }

    private fun computeDotLayout() {
        // With viewHeight 100, gapSize 6 and dotSize 4, spaces is 10 and dotStep is (100 - 40) /
        // 10 = 6.
        val spaces = (viewHeight / (gapSize + dotSize)).toInt()
        dotStep = (viewHeight - spaces * dotSize) / spaces
    }

    private fun computeProgressEnd(): Float {
        // Bei 100% und abgeschlossenem Ende den Radius abziehen, damit der Endkreis in die View passt.
        val capOffset = if (progress == 1f && capEnd) capRadius else 0f
        return (viewHeight * progress).roundToInt() - capOffset
    }

    /**
     * Setzt den Fortschritt der Linie. Gültige Werte sind zwischen 0f und 1f bzw. 100%.
     */
    var progress = 0f
        set(progress) {
            field = progress
            // Before the first measure viewHeight is 0, and onMeasure then computes pastEndY
            // itself.
            if (viewHeight > 0) {
                pastEndY = computeProgressEnd()
            }
            invalidate()
        }

    private fun drawDotted(canvas: Canvas) {
        val dotsOver =
            progress == 1f // Wenn progress bei 100% zeigen wir colorPast für alle dots
        futurePaint.color = if (dotsOver) colorPast else colorFuture
        dotStep = gapSize.toFloat()
        dotOffset = (dotSize / 2).toFloat()
        futurePaint.style = Paint.Style.FILL
        futurePaint.isAntiAlias = true
        // The first centre is half a step plus the radius down. With dotSize 4 and gapSize 6,
        // centres fall at 5, 15, 25 and so on while they stay within viewHeight.
        var pos = dotStep / 2 + dotOffset
        while (pos <= viewHeight) {
            canvas.drawCircle(centerX, pos, dotOffset, futurePaint)
            pos += dotSize + dotStep
        }
    }

    private fun drawSolid(canvas: Canvas) {
        // Insets the line by capRadius, so the round caps stay inside the view.
        val yStart = if (capStart) capRadius else 0f
        val yEnd = if (capEnd) capRadius else 0f

        // Strich für die Zukunft in colorFuture
        futurePaint.style = Paint.Style.STROKE
        futurePaint.strokeWidth = lineWidth.toFloat()
        futurePaint.isAntiAlias = true
        futurePaint.color = colorFuture
        // In drawCircle() brauchen wir paint mit fill statt stroke
        capPaint.color = colorFuture
        // The full-length future line is drawn first, and the past segment is painted over it
        // afterwards.
        canvas.drawLine(centerX, yStart, centerX, viewHeight - yEnd, futurePaint) // Strich vom Anfang bis zum Ende
        if (capStart) { // Strich am Anfang durch Kreis abschließen?
            canvas.drawCircle(centerX, 0.0f + yStart, capRadius, capPaint)
        }
        if (capEnd) { // Strich am Ende durch Kreis abschließen?
            canvas.drawCircle(centerX, viewHeight - yEnd, capRadius, capPaint)
        }
        // With progress 0, pastEndY is 0 and no past segment is drawn.
        if (pastEndY > 0) { // Strich für die Vergangenheit in colorPast
            // futurePaint is reused for the past stroke, which is why line 220 sets its colour
            // again on every draw.
            futurePaint.color = colorPast
            capPaint.color = colorPast
            canvas.drawLine(centerX, yStart, centerX, pastEndY, futurePaint) // Strich in colorPast
            if (capStart) { // Strich am Anfang durch Kreis abschließen?
                canvas.drawCircle(centerX, 0.0f + yStart, capRadius, capPaint)
            }
            if (capEnd) { // Strich am Ende durch Kreis abschließen?
                canvas.drawCircle(centerX, pastEndY, capRadius, capPaint)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (style) {
            drawDotted(canvas)
        } else {
            // Vertikale Linie
            drawSolid(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // margins entfernen, brauchen diese nur im solid mode
        if (style) {
            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = 0
                marginLayoutParams.topMargin = 0
                // Assigning layoutParams again makes the parent apply the cleared margins.
                layoutParams = marginLayoutParams
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the previous centerX and viewHeight until there is a real height.
        if (measuredHeight == 0) {
            return
        }
        centerX = measuredWidth.toFloat() / 2
        viewHeight = measuredHeight.toFloat()
        if (style) {
            computeDotLayout()
        } else {
            pastEndY = computeProgressEnd()
        }
    }

    init {
        dotSize = context.resources.getDimensionPixelSize(R.dimen.perlDefaultDotSize)
        gapSize = context.resources.getDimensionPixelSize(R.dimen.perlDefaultGapSize)
        lineWidth = context.resources.getDimensionPixelSize(R.dimen.perlDefaultLineWidth)

        colorFuture = ContextCompat.getColor(
            context,
            R.color.contextualPerlFuture
        )
        colorPast =
            ContextCompat.getColor(context, R.color.contextualPerlPast)
        // Attrs auslesen, falls vorhanden
        if (attrs != null) {
            // Attribute indices are positions in R.styleable.ContextualPerlView, not attribute ids.
            val array = context.obtainStyledAttributes(attrs, R.styleable.ContextualPerlView, 0, 0)
            colorFuture = array.getColor(
                0, ContextCompat.getColor(
                    context,
                    R.color.contextualPerlFuture
                )
            )
            colorPast = array.getColor(
                1, ContextCompat.getColor(
                    context,
                    R.color.contextualPerlPast
                )
            )
            capStart = array.getBoolean(3, false)
            capEnd = array.getBoolean(2, false)
            // Half the line width, so the cap circle matches the stroke thickness. Without attrs
            // it stays 0, and both caps stay off.
            capRadius = (lineWidth / 2f)
            // A TypedArray must be recycled once it has been read.
            array.recycle()
        } else {
            // Ohne Attrs die Standardfarben setzen
            resetColors()
        }
        capPaint.color = colorFuture
        // FILL, unlike futurePaint's STROKE, so the caps are drawn as solid discs.
        capPaint.style = Paint.Style.FILL
        capPaint.isAntiAlias = true
    }
}
