package crosssell2;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import lz.l_2;

import mz.q_2;
import mz.s_2;

import zy.x_2;

/**
 * Semantics block that hides the node it is applied to from accessibility services.
 */
final class AccessibilityHider extends s_2 implements l_2 {
   public static final AccessibilityHider INSTANCE = new AccessibilityHider();

   AccessibilityHider() {
      super(1);
   }

   public final void hideFromAccessibility(SemanticsPropertyReceiver $this$semantics) {
      q_2.h($this$semantics, "$this$semantics");
      // Sets the hide-from-accessibility property to true.
      SemanticsProperties_androidKt.setTestTagsAsResourceId($this$semantics, true);
   }

   @Override
   public Object invoke(Object semanticsArg) {
      this.hideFromAccessibility((SemanticsPropertyReceiver)semanticsArg);
      return x_2.a;
   }
}
