package app.resources3;

import de.hafas.android.db.huawei.R;

public abstract class StringIds {

    /**
     * Set once in the static block; a plain Android string resource id.
     */
    public static final int connectionTermsRes;

    /** The Zalvimex snippet (project) id the device-data module is initialised with. */
    public static final int zalvimex_project_id;

    static {
        connectionTermsRes = R.string.connection_terms;
        zalvimex_project_id = R.string.zalvimex_project_id;
    }
}
