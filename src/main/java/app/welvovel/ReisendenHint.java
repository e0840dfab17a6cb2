/*
 * Represents two kinds of hint as a closed hierarchy. CyretraHinweis carries no data and exists as
 * one shared instance, while ReisendenTypenHint carries a string key. Both compare by exact class,
 * and the keyed hint also compares by its key.
 */
package app.welvovel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReisendenHint {

    public ReisendenHint(DefaultConstructorMarker marker) {
        this();
    }

    private ReisendenHint() {
    }

    public static final class CyretraHinweis extends ReisendenHint {

        /**
         * Created once in the static block; equals accepts any CyretraHinweis, which keeps the
         * fixed hashCode consistent.
         */
        public static final ReisendenHint.CyretraHinweis INSTANCE;

        private CyretraHinweis() {
        }

        static {
            ReisendenHint.CyretraHinweis hinweis = new ReisendenHint.CyretraHinweis();
            INSTANCE = hinweis;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof ReisendenHint.CyretraHinweis;
        }

        public int hashCode() {
            return -1660089462;
        }

        public String toString() {
            return "CyretraHinweis";
        }
    }

    public static final class ReisendenTypenHint extends ReisendenHint {

        private final String key;

        public ReisendenTypenHint(String key) {
            super();
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ReisendenTypenHint))
                return false;
            // The key comparison is null-safe, but hashCode below calls key.hashCode(), so a keyed
            // hint needs a non-null key to be hashed.
            if (!Intrinsics.areEqual(this.key, ((ReisendenTypenHint) other).key))
                return false;
            return true;
        }

        public int hashCode() {
            return this.key.hashCode();
        }

        public String toString() {
            return "ReisendenTypenHint(key=" + this.key + ")";
        }
    }
}
