// Stand-in for com.android.support:support-compat's SparseArrayCompat (served, but its resources clash with AndroidX core's in one aapt run), for
// material-calendarview 1.4.3: androidx.collection's SparseArrayCompat under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
