/*
 * Holds one stored record: an id, a text, a key, an optional priority and two optional link keys.
 * equals, hashCode and toString all cover the six fields. text and key must be non-null;
 * everything else except the primitive id may be null.
 */
package local;

import kotlin.jvm.internal.Intrinsics;

public final class LocalAttributNotiz {
    private final long id;
    private final String text;
    private final String key;
    private final Integer priority;
    /**
     * The two link keys are the only mutable fields, and both take part in equals and hashCode.
     * Setting one on an instance that already sits in a hash-based collection changes its hash
     * while it is stored there.
     */
    private Long verbindungsabschnittKey;
    private Long haltKey;

    public LocalAttributNotiz(long id, String text, String key, Integer priority, Long verbindungsabschnittKey, Long haltKey) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(key, "key");
        this.id = id;
        this.text = text;
        this.key = key;
        this.priority = priority;
        this.verbindungsabschnittKey = verbindungsabschnittKey;
        this.haltKey = haltKey;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }

    public Integer getPriority() {
        return priority;
    }

    public Long getVerbindungsabschnittKey() {
        return verbindungsabschnittKey;
    }

    public void setVerbindungsabschnittKey(Long verbindungsabschnittKey) {
        this.verbindungsabschnittKey = verbindungsabschnittKey;
    }

    public Long getHaltKey() {
        return haltKey;
    }

    public void setHaltKey(Long haltKey) {
        this.haltKey = haltKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalAttributNotiz)) {
            return false;
        } else {
            LocalAttributNotiz that = (LocalAttributNotiz) other;
            // Fields are compared in declaration order, and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, that.priority)) {
                return false;
            } else if (!Intrinsics.areEqual(this.verbindungsabschnittKey, that.verbindungsabschnittKey)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.haltKey, that.haltKey);
            }
        }
    }

    @Override
    public int hashCode() {
        // This gives the same result as chaining 31 over id, text, key and priority in order; the
        // trailing *31 is the step before priority is added. Example: id 1 with text and key
        // hashes 2 and 3 gives ((1*31+2)*31+3)*31 = 31806, plus 0 for a null priority.
        int result = ((Long.hashCode(this.id) * 31 + this.text.hashCode()) * 31 + this.key.hashCode()) * 31;
        result = result + (this.priority == null ? 0 : this.priority.hashCode());
        result = result * 31 + (this.verbindungsabschnittKey == null ? 0 : this.verbindungsabschnittKey.hashCode());
        result = result * 31 + (this.haltKey == null ? 0 : this.haltKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        long id = this.id;
        String text = this.text;
        String key = this.key;
        Integer priority = this.priority;
        Long verbindungsabschnittKey = this.verbindungsabschnittKey;
        Long haltKey = this.haltKey;
        return "LocalAttributNotiz(id=" + id + ", text=" + text + ", key=" + key + ", priority=" + priority + ", verbindungsabschnittKey=" + verbindungsabschnittKey + ", haltKey=" + haltKey + ")";
    }
}
