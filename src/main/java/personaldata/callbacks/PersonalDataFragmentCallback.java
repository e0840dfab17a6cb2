/*
 * Declares one callback that hands a PersonalDataFragment to its implementer.
 */
package personaldata.callbacks;

import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataFragment;

public interface PersonalDataFragmentCallback {

	void bindFragment(PersonalDataFragment fragment);

}
