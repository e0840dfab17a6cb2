package res;

import de.hafas.android.db.huawei.R;

/**
 * Navigation actions of the bonus-status graph (res/xml/peltelin_nav_graph.xml) that its info screen takes.
 */
public abstract class IDs {
    public static final int loginAction = R.id.action_peltelin_fragment;
    public static final int detailsAction = R.id.action_peltelin_second_fragment;
}
