package personaldata.callbacks;

import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataFragment;

/**
 * Injector of the personal data screen (HiltPersonalDataFragment.injectFragment).
 */
public interface PersonalDataFragmentCallback {
    void bindFragment(PersonalDataFragment fragment);
}
