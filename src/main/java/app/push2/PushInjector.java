/*
 * Contract with a single void method taking a PushIntentDispatcherActivity as its target.
 */
package app.push2;

import db.vendo.android.vendigator.view.push.PushIntentDispatcherActivity;

public interface PushInjector {

	public void dispatch(PushIntentDispatcherActivity target);
}
