/*
 * Pairs a string key with an integer limit as a serializable value, compared on both fields.
 */
package app.welvovel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MaxCount implements Serializable {

    private final String key;
    private final int max;

    public MaxCount(String key, int max) {
        this.key = key;
        this.max = max;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getMax() {
        return this.max;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MaxCount))
            return false;
        if (!Intrinsics.areEqual(this.key, ((MaxCount) other).key))
            return false;
        if (this.max != ((MaxCount) other).max)
            return false;
        return true;
    }

    public int hashCode() {
        int result = this.key.hashCode();

        // Combines the key hash and the limit. For example, a key hashing to 10 with max 3 gives
        // 10 * 31 + 3 = 313. The key must be non-null here.
        return result * 31 + Integer.hashCode(this.max);
    }

    public String toString() {
        return "MaxCount(key=" + this.key + ", max=" + this.max + ")";
    }
}
