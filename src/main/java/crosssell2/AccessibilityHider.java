/*
 * Function object, held in one shared instance, used as a semantics block: given a semantics
 * receiver, it turns on the flag that exposes test tags as resource ids and returns Unit.
 */
package crosssell2;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class AccessibilityHider extends Lambda implements Function1 {
   public static final AccessibilityHider INSTANCE = new AccessibilityHider();

   AccessibilityHider() {
      super(1);
   }

   public final void hideFromAccessibility(SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      SemanticsProperties_androidKt.setTestTagsAsResourceId($this$semantics, true);
   }

   @Override
   public Object invoke(Object semanticsArg) {
      // Casts the argument to SemanticsPropertyReceiver, so any other argument type throws
      // ClassCastException.
      this.hideFromAccessibility((SemanticsPropertyReceiver)semanticsArg);
      return Unit.INSTANCE;
   }
}
