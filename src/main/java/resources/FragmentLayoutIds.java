package resources;

import de.hafas.android.db.huawei.R;

/**
 * Layout of the plain fragment container screen.
 */
public abstract class FragmentLayoutIds {

    public static final int LAYOUT_FRAGMENT_CONTAINER = R.layout.layout_fragment_container;
}
