package resources;

import de.hafas.android.db.huawei.R;

/**
 * Layout of the personal data screen (feature.personaldata.view.PersonalDataFragment).
 */
public abstract class PersonalDataLayoutIds {
    public static final int personalData = R.layout.fragment_personal_data;
}
