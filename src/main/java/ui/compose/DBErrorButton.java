/*
 * Holds the data for an error-screen button: an int called buttonText and the click callback to
 * run. Two instances are equal when both fields match, and hashCode uses the same two fields, so
 * the class can be used in hashed collections and compared by Compose.
 */
package ui.compose;

import kotlin.jvm.internal.Intrinsics;

public final class DBErrorButton {
   public static final int $stable = 0;
   private final int buttonText;
   private final kotlin.jvm.functions.Function0 onClick;

   public DBErrorButton(int buttonText, kotlin.jvm.functions.Function0 onClick) {
      // A null onClick throws here, so the getters and hashCode can rely on it being non-null.
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.buttonText = buttonText;
      this.onClick = onClick;
   }

   public final int getButtonText() {
      return this.buttonText;
   }

   public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnClick() {
      return this.onClick;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof DBErrorButton)) {
            return false;
         }

         DBErrorButton button = (DBErrorButton) other;
         if (this.buttonText != button.buttonText) {
            return false;
         }

         // Callbacks are compared with their own equals. For lambdas this usually means the same
         // instance, so two buttons with equal text but separately created callbacks may compare
         // unequal.
         if (!Intrinsics.areEqual(this.onClick, button.onClick)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Example: buttonText 2 and an onClick hash of h give 2 * 31 + h = 62 + h, which matches the
      // fields that equals compares.
      return Integer.hashCode(this.buttonText) * 31 + this.onClick.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("DBErrorButton(buttonText=").append(this.buttonText).append(", onClick=");
      kotlin.jvm.functions.Function0 click = this.onClick;
      return builder.append(click).append(')').toString();
   }
}
