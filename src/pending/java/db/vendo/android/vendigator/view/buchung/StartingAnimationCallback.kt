/*
 * Restarts the animated vector drawable each time it ends, so it plays in a loop. The restart is
 * posted to the progress overlay's root container, so it runs after the end callback returns
 * rather than inside it.
 */
package db.vendo.android.vendigator.view.buchung

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.binding2.BookingFlowBinding

class StartingAnimationCallback internal constructor(
  private val binding: BookingFlowBinding,
  private val animation: AnimatedVectorDrawableCompat,
) : Animatable2Compat.AnimationCallback() {
  override fun onAnimationEnd(drawable: Drawable?) {
    binding.progressOverlay.rootContainer.post { startAnimation(animation) }
  }

  private fun startAnimation(animation: AnimatedVectorDrawableCompat) {
    animation.start()
  }
}
