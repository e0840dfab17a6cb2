package personaldata.callbacks;

import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity;

/**
 * Injector of the personal data activity (HiltPersonalDataActivity.injectActivity).
 */
public interface PersonalDataActivityCallback {
    void bindActivity(PersonalDataActivity activity);
}
