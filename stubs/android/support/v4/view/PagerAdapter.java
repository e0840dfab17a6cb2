// Stand-in for com.android.support:support-core-ui's PagerAdapter (not on Maven Central), for
// material-calendarview 1.4.3's month/week adapters: androidx's PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
