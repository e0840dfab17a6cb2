package ui.compose;

import mz.s_2;

import zy.x_2;

/**
 * Click action for the confirm button: always invokes onDismissRequest, then onConfirmClick when
 * it is not null.
 */
final class ConfirmClickAction extends s_2 implements lz.a_2 {
   final lz.a_2 onConfirmClick;
   final lz.a_2 onDismissRequest;

   ConfirmClickAction(lz.a_2 onDismissRequest, lz.a_2 onConfirmClick) {
      super(0);
      this.onDismissRequest = onDismissRequest;
      this.onConfirmClick = onConfirmClick;
   }

   public final void invokeBoth() {
      this.onDismissRequest.invoke();
      lz.a_2 confirm = this.onConfirmClick;
      if (confirm != null) {
         confirm.invoke();
      }

   }

   @Override
   public Object invoke() {
      this.invokeBoth();
      return x_2.a;
   }
}
