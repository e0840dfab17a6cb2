/*
 * Wraps a bitmap as a composable function object that draws it with BitmapImage each time it is
 * invoked in a composition.
 */
package db.vendo.android.vendigator.view.quameza

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import image.BitmapImage

internal class BitmapContent(private val bitmap: Bitmap) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BitmapImage(bitmap = bitmap)
    }
}
