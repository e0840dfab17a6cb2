/*
 * Joins a required dismiss callback and an optional confirm callback into one no-argument
 * function, so a single click closes the dialog first and then runs the confirm action if there is
 * one.
 */
package ui.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ConfirmClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function0 onConfirmClick;
   final kotlin.jvm.functions.Function0 onDismissRequest;

   ConfirmClickAction(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function0 onConfirmClick) {
      super(0);
      this.onDismissRequest = onDismissRequest;
      this.onConfirmClick = onConfirmClick;
   }

   /**
    * The order is fixed: dismiss always runs first, and confirm runs only when it is non-null.
    */
   public final void invokeBoth() {
      this.onDismissRequest.invoke();
      kotlin.jvm.functions.Function0 confirm = this.onConfirmClick;
      if (confirm != null) {
         confirm.invoke();
      }

   }

   @Override
   public Object invoke() {
      this.invokeBoth();
      return Unit.INSTANCE;
   }
}
