/*
 * Holds manually loaded order data, checking the required accessToken and letzterGeltungszeitpunkt
 * for null both in the constructor and in copy. copy$default resolves each of its nine parameters
 * against a bit mask and passes the result to copy. copy builds a fresh instance through the
 * constructor, so every copy passes the same checks. setLornenoKey is the only mutator, and equals
 * and hashCode read the key's current value.
 */
package local;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Locally stored order data that was loaded manually. accessToken and letzterGeltungszeitpunkt are
 * required, and all other references may be null. lornenoKey is mutable and takes part in
 * equals and hashCode, so changing it changes the object's identity in hash-based collections.
 */
public final class LocalManuellGeladeneAuftragsInformationen {
    /**
     * Local row key. equals compares it first, and hashCode seeds from Long.hashCode of it.
     */
    private final long localId;
    private final String accessToken;
    private final OffsetDateTime letzterGeltungszeitpunkt;
    /**
     * privaterKundenkontobezug and rechnungsausstellung are plain booleans, so equals compares
     * them with != and no null case exists.
     */
    private final boolean privaterKundenkontobezug;
    private final boolean rechnungsausstellung;
    /**
     * Optional timestamp. OffsetDateTime.equals checks the offset too, so the same instant written
     * with a different offset makes two records unequal.
     */
    private final OffsetDateTime lastUpdate;
    private final String authKeyBestand;
    private final String nachname;
    /**
     * Mutable through setLornenoKey, so it can be attached after construction. Null means not
     * yet attached.
     */
    private Long lornenoKey;

    /**
     * Both checks run before any assignment, so a null accessToken or letzterGeltungszeitpunkt
     * throws and no instance is returned. lornenoKey may be null.
     */
    public LocalManuellGeladeneAuftragsInformationen(long localId, String accessToken, OffsetDateTime letzterGeltungszeitpunkt, boolean privaterKundenkontobezug, boolean rechnungsausstellung, OffsetDateTime lastUpdate, String authKeyBestand, String nachname, Long lornenoKey) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(letzterGeltungszeitpunkt, "letzterGeltungszeitpunkt");
        this.localId = localId;
        this.accessToken = accessToken;
        this.letzterGeltungszeitpunkt = letzterGeltungszeitpunkt;
        this.privaterKundenkontobezug = privaterKundenkontobezug;
        this.rechnungsausstellung = rechnungsausstellung;
        this.lastUpdate = lastUpdate;
        this.authKeyBestand = authKeyBestand;
        this.nachname = nachname;
        this.lornenoKey = lornenoKey;
    }

    // Every bit set in mask keeps the original's value for that parameter.
    public static LocalManuellGeladeneAuftragsInformationen copy$default(LocalManuellGeladeneAuftragsInformationen original, long localId, String accessToken, OffsetDateTime letzterGeltungszeitpunkt, boolean privaterKundenkontobezug, boolean rechnungsausstellung, OffsetDateTime lastUpdate, String authKeyBestand, String nachname, Long lornenoKey, int mask, Object marker) {
        // Worked mask: 0x100 keeps original.lornenoKey and takes the other eight values from the
        // arguments. 0x1FF keeps all nine and yields a copy equal to the original.
        return original.copy((mask & 1) != 0 ? original.localId : localId, (mask & 2) != 0 ? original.accessToken : accessToken, (mask & 4) != 0 ? original.letzterGeltungszeitpunkt : letzterGeltungszeitpunkt,
                (mask & 8) != 0 ? original.privaterKundenkontobezug : privaterKundenkontobezug, (mask & 0x10) != 0 ? original.rechnungsausstellung : rechnungsausstellung, (mask & 0x20) != 0 ? original.lastUpdate : lastUpdate,
                (mask & 0x40) != 0 ? original.authKeyBestand : authKeyBestand, (mask & 0x80) != 0 ? original.nachname : nachname, (mask & 0x100) != 0 ? original.lornenoKey : lornenoKey);
    }

    /**
     * Repeats the constructor's null checks, then builds a new object, so changing lornenoKey on
     * the copy later leaves the original untouched.
     */
    public final LocalManuellGeladeneAuftragsInformationen copy(long localId, String accessToken, OffsetDateTime letzterGeltungszeitpunkt, boolean privaterKundenkontobezug, boolean rechnungsausstellung, OffsetDateTime lastUpdate, String authKeyBestand, String nachname, Long lornenoKey) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(letzterGeltungszeitpunkt, "letzterGeltungszeitpunkt");
        return new LocalManuellGeladeneAuftragsInformationen(localId, accessToken, letzterGeltungszeitpunkt, privaterKundenkontobezug, rechnungsausstellung, lastUpdate, authKeyBestand, nachname, lornenoKey);
    }

    public final long getLocalId() {
        return this.localId;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final OffsetDateTime getLetzterGeltungszeitpunkt() {
        return this.letzterGeltungszeitpunkt;
    }

    public final boolean getPrivaterKundenkontobezug() {
        return this.privaterKundenkontobezug;
    }

    public final boolean getRechnungsausstellung() {
        return this.rechnungsausstellung;
    }

    public final OffsetDateTime getLastUpdate() {
        return this.lastUpdate;
    }

    public final String getAuthKeyBestand() {
        return this.authKeyBestand;
    }

    public final String getNachname() {
        return this.nachname;
    }

    public final Long getLornenoKey() {
        return this.lornenoKey;
    }

    /**
     * Accepts null as well as any Long. Nothing checks the value against an existing record.
     */
    public final void setLornenoKey(Long lornenoKey) {
        this.lornenoKey = lornenoKey;
    }

    @Override
    public String toString() {
        // Labels localId as id and prints each optional field as null when it is unset.
        return "LocalManuellGeladeneAuftragsInformationen(id=" + this.localId + ", accessToken=" + this.accessToken + ", letzterGeltungszeitpunkt=" + this.letzterGeltungszeitpunkt + ", privaterKundenkontobezug=" + this.privaterKundenkontobezug + ", rechnungsausstellung=" + this.rechnungsausstellung + ", lastUpdate=" + this.lastUpdate + ", authKeyBestand=" + this.authKeyBestand + ", nachname=" + this.nachname + ", lornenoKey=" + this.lornenoKey + ")";
    }

    /**
     * Computed as h = h * 31 + fieldHash in declaration order, with 0 for null nullable fields.
     * The result depends on the current lornenoKey.
     */
    @Override
    public int hashCode() {
        // accessToken and letzterGeltungszeitpunkt are hashed unguarded since the constructor
        // rejected null, and the two booleans add 1231 for true or 1237 for false. With localId 0
        // the fold starts at 0, so the first term is just accessToken.hashCode().
        int hash = ((((((((Long.hashCode(this.localId) * 31) + this.accessToken.hashCode()) * 31) + this.letzterGeltungszeitpunkt.hashCode()) * 31) + Boolean.hashCode(this.privaterKundenkontobezug)) * 31) + Boolean.hashCode(this.rechnungsausstellung)) * 31;
        OffsetDateTime lastUpdate = this.lastUpdate;
        // Each optional field is read once into a local, so its null check and its hashCode call
        // see one value.
        int hashCode = (hash + (lastUpdate == null ? 0 : lastUpdate.hashCode())) * 31;
        String authKeyBestand = this.authKeyBestand;
        int hashCode2 = (hashCode + (authKeyBestand == null ? 0 : authKeyBestand.hashCode())) * 31;
        String nachname = this.nachname;
        int hashCode3 = (hashCode2 + (nachname == null ? 0 : nachname.hashCode())) * 31;
        Long lornenoKey = this.lornenoKey;
        // A null key and a key of 0L both add 0, since Long.hashCode(0L) is 0. So an unattached
        // record and one keyed 0 collide here and differ only through equals.
        return hashCode3 + (lornenoKey == null ? 0 : lornenoKey.hashCode());
    }

    /**
     * Null-aware comparison of every field in declaration order, including the mutable
     * lornenoKey. Two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalManuellGeladeneAuftragsInformationen)) {
            return false;
        }
        LocalManuellGeladeneAuftragsInformationen other = (LocalManuellGeladeneAuftragsInformationen) obj;
        // Primitive compare first. The remaining checks run only for the same localId.
        if (this.localId != other.localId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accessToken, (Object) other.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.letzterGeltungszeitpunkt, (Object) other.letzterGeltungszeitpunkt)) {
            return false;
        }
        if (this.privaterKundenkontobezug != other.privaterKundenkontobezug) {
            return false;
        }
        if (this.rechnungsausstellung != other.rechnungsausstellung) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastUpdate, (Object) other.lastUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.authKeyBestand, (Object) other.authKeyBestand)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nachname, (Object) other.nachname)) {
            return false;
        }
        // Long values compare by value through Long.equals, so two separately boxed keys of 42 are
        // equal.
        if (!Intrinsics.areEqual((Object) this.lornenoKey, (Object) other.lornenoKey)) {
            return false;
        }
        return true;
    }
}
