/*
 * Holds a bitmap; renderHeader, callable only from composable code, passes it to
 * veltaLorFromBitmap.
 */
package db.vendo.android.vendigator.view.main.contextual

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import veltalor.veltaLorFromBitmap

internal class JalnolixHeaderContent(private val bitmap: Bitmap) {

    @Composable
    fun renderHeader() {
        veltaLorFromBitmap(bitmap = bitmap)
    }

}
