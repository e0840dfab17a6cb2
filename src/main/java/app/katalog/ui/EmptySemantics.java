/*
 * Supplies one shared semantics block that only checks its receiver is non-null and sets no
 * properties, so a node gets semantics without adding any.
 */
package app.katalog.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

final class EmptySemantics extends Lambda implements Function1 {
   public static final EmptySemantics INSTANCE = new EmptySemantics();

   EmptySemantics() {
      super(1);
   }

   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
   }

   @Override
   public Object invoke(Object receiver) {
      // The cast throws ClassCastException for a receiver of any other type.
      this.applySemantics((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
   }
}
