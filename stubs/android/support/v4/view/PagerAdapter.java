// Stand-in for com.android.support:support-core-ui's PagerAdapter (served, but support-compat's resources clash with AndroidX core's in one aapt run), for
// material-calendarview 1.4.3's month/week adapters: androidx's PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
