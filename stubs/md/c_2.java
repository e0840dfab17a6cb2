// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the expiry of a data layer value (minified md.c_2). c lasts as long as the instance (the
// session); the companion a makes one that ends a given time after a start time.
package md;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public static final a_2 a = new a_2();
    public static final c_2 c = new c_2(Long.MAX_VALUE);

    private final long expiresAt;

    private c_2(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    boolean isExpired(long now) {
        return now >= expiresAt;
    }

    public static final class a_2 {
        private a_2() {
        }

        /** An expiry count units after startTime (epoch milliseconds). */
        public c_2 c(long count, TimeUnit unit, long startTime) {
            return new c_2(startTime + unit.toMillis(count));
        }
    }
}
