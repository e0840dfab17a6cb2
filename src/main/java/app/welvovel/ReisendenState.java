/*
 * Holds an immutable snapshot of a Klasse, a ReisendenProfil and two bounds, minWelvovel and
 * maxWelvovel, that may be null. Equality covers all four fields, and toString labels its output
 * State rather than the class name.
 */
package app.welvovel;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import kotlin.jvm.internal.Intrinsics;

public final class ReisendenState {

    private final Klasse klasse;
    private final ReisendenProfil reisendenProfil;
    /**
     * Boxed Integers, so either bound may be null; equals and hashCode below both handle that
     * case.
     */
    private final Integer minWelvovel;
    private final Integer maxWelvovel;

    public ReisendenState(Klasse klasse, ReisendenProfil reisendenProfil, Integer minWelvovel, Integer maxWelvovel) {
        this.klasse = klasse;
        this.reisendenProfil = reisendenProfil;
        this.minWelvovel = minWelvovel;
        this.maxWelvovel = maxWelvovel;
    }

    public final Klasse getKlasse() {
        return this.klasse;
    }

    public final ReisendenProfil getReisendenProfil() {
        return this.reisendenProfil;
    }

    public final Integer getMinWelvovel() {
        return this.minWelvovel;
    }

    public final Integer getMaxWelvovel() {
        return this.maxWelvovel;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReisendenState))
            return false;
        // Klasse is compared by reference; the other three fields use a null-safe equals, so two
        // null bounds match.
        if (this.klasse != ((ReisendenState) other).klasse)
            return false;
        if (!Intrinsics.areEqual(this.reisendenProfil, ((ReisendenState) other).reisendenProfil))
            return false;
        if (!Intrinsics.areEqual(this.minWelvovel, ((ReisendenState) other).minWelvovel))
            return false;
        if (!Intrinsics.areEqual(this.maxWelvovel, ((ReisendenState) other).maxWelvovel))
            return false;
        return true;
    }

    public int hashCode() {
        int result = this.klasse.hashCode();

        result = result * 31 + this.reisendenProfil.hashCode();
        // A null bound contributes 0, the same as a bound of 0, so those two states share a hash
        // while staying unequal. With klasse hash k and profile hash p, two null bounds give (k *
        // 31 + p) * 961.
        result = result * 31 + (this.minWelvovel != null ? this.minWelvovel.hashCode() : 0);
        result = result * 31 + (this.maxWelvovel != null ? this.maxWelvovel.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "State(klasse=" + this.klasse + ", reisendenProfil=" + this.reisendenProfil + ", minWelvovel=" + this.minWelvovel + ", maxWelvovel=" + this.maxWelvovel + ")";
    }
}
