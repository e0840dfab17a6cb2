/*
 * Keeps the launch mode and the kiosk flag in memory. It starts in the default mode with the flag
 * off, and reset puts both back to those starting values.
 */
package app.repository;

import app.api.LaunchMode;
import app.api.SelectionState;

import kotlin.jvm.internal.Intrinsics;

public class AppModeStore implements SelectionState {
   private boolean enabled;
   private LaunchMode mode;

   public AppModeStore() {
      this.mode = LaunchMode.Default.INSTANCE;
   }

   @Override
   public LaunchMode getLaunchMode() {
      return this.mode;
   }

   @Override
   public boolean isKiosk() {
      return this.enabled;
   }

   @Override
   public void reset() {
      this.setLaunchMode(LaunchMode.Default.INSTANCE);
      this.setKiosk(false);
   }

   @Override
   public void setKiosk(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void setLaunchMode(LaunchMode mode) {
      // Null is refused here, and the constructor sets a non-null default, so getLaunchMode never
      // returns null.
      Intrinsics.checkNotNullParameter(mode, "<set-?>");
      this.mode = mode;
   }
}
