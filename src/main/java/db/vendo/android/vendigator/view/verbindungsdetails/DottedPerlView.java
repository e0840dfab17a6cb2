package db.vendo.android.vendigator.view.verbindungsdetails;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.hafas.android.db.huawei.R;

/**
 * Gepunktete senkrechte Linie einer Perlschnur (ein Fußweg zwischen zwei Abschnitten): in der
 * Vergangenheitsfarbe, sobald der Weg hinter dem Reisenden liegt, sonst in der Zukunftsfarbe.
 */
public class DottedPerlView extends View {
    private final Paint paint = new Paint();
    private final int colorFuture;
    private final int colorPast;
    private boolean inPast;

    public DottedPerlView(Context context) {
        this(context, null);
    }

    public DottedPerlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DottedPerlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        colorFuture = ContextCompat.getColor(context, R.color.perlDefaultFuture);
        colorPast = ContextCompat.getColor(context, R.color.contextualPerlPast);
    }

    public boolean getInPast() {
        return inPast;
    }

    public void setInPast(boolean inPast) {
        this.inPast = inPast;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getResources().getDimensionPixelSize(R.dimen.perlDefaultLineWidth);
        float step = radius * 4f;
        float centerX = getWidth() / 2f;
        paint.setColor(inPast ? colorPast : colorFuture);
        // Dots one line width across, three line widths apart, from the top to the bottom edge.
        for (float y = radius; y <= getHeight() - radius; y += step) {
            canvas.drawCircle(centerX, y, radius, paint);
        }
    }
}
