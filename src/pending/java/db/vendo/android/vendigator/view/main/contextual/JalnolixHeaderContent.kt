package db.vendo.android.vendigator.view.main.contextual

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import veltalor.VeltaLor

internal class JalnolixHeaderContent(private val bitmap: Bitmap) {

    @Composable
    fun renderHeader() {
        VeltaLor.veltaLorFromBitmap(bitmap = bitmap)
    }

}
