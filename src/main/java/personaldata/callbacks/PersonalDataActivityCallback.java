/*
 * Declares one callback that hands a PersonalDataActivity to its implementer.
 */
package personaldata.callbacks;

import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity;

public interface PersonalDataActivityCallback {

	void bindActivity(PersonalDataActivity activity);

}
