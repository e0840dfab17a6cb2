/*
 * Adapts a zero-argument function into a Kotlin lambda object whose invoke runs the wrapped action
 * once and returns Unit.
 */
package app.katalog.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionWrapper extends Lambda implements Function0 {
   final Function0 action;

   public ActionWrapper(Function0 action) {
      super(0);
      this.action = action;
   }

   public final void run() {
      this.action.invoke();
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
