/*
 * Immutable screen model for a catalog details view. It holds a headline, the offer list, an
 * optional image resource id, two optional sections (vorteile and hinweise) each with its own
 * headline, the offer state and a primary button text id. Only the offer list and the state are
 * required. Every other reference field may be null and is handled null-safely in equals, hashCode
 * and toString.
 */
package app.katalog3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogDetailsUiModel {
    private final List angebote;
    private final Integer image;
    private final String katalogUeberschrift;
    private final List vorteile;
    private final String vorteileUeberschrift;
    private final List hinweise;
    private final String hinweiseUeberschrift;
    private final KatalogAngebotState state;
    private final int primaryButtonText;

    /**
     * The parameter order differs from the field order: the headline comes first here. Only
     * angebote and state are null-checked; a null for any other reference is simply stored as
     * null.
     */
    public KatalogDetailsUiModel(String katalogUeberschrift, List angebote, Integer image, String vorteileUeberschrift, List vorteile, String hinweiseUeberschrift, List hinweise, KatalogAngebotState state, int primaryButtonText) {
        Intrinsics.checkNotNullParameter(angebote, "angebote");
        Intrinsics.checkNotNullParameter(state, "state");
        this.katalogUeberschrift = katalogUeberschrift;
        this.angebote = angebote;
        this.image = image;
        this.vorteileUeberschrift = vorteileUeberschrift;
        this.vorteile = vorteile;
        this.hinweiseUeberschrift = hinweiseUeberschrift;
        this.hinweise = hinweise;
        this.state = state;
        this.primaryButtonText = primaryButtonText;
    }

    /**
     * Nullable fields compare through Intrinsics.areEqual so that two nulls count as equal. The state is
     * an enum, so identity comparison is enough.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KatalogDetailsUiModel)) {
            return false;
        }
        KatalogDetailsUiModel katalogDetailsUiModel = (KatalogDetailsUiModel) other;
        if (!Intrinsics.areEqual(this.katalogUeberschrift, katalogDetailsUiModel.katalogUeberschrift)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebote, katalogDetailsUiModel.angebote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, katalogDetailsUiModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vorteileUeberschrift, katalogDetailsUiModel.vorteileUeberschrift)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vorteile, katalogDetailsUiModel.vorteile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hinweiseUeberschrift, katalogDetailsUiModel.hinweiseUeberschrift)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hinweise, katalogDetailsUiModel.hinweise)) {
            return false;
        }
        if (this.state != katalogDetailsUiModel.state) {
            return false;
        }
        return this.primaryButtonText == katalogDetailsUiModel.primaryButtonText;
    }

    public final List getAngebote() {
        return this.angebote;
    }

    public final List getHinweise() {
        return this.hinweise;
    }

    public final String getHinweiseUeberschrift() {
        return this.hinweiseUeberschrift;
    }

    /**
     * The image is a boxed Integer so that an absent image can be null, unlike the primitive
     * button text id.
     */
    public final Integer getImage() {
        return this.image;
    }

    public final String getKatalogUeberschrift() {
        return this.katalogUeberschrift;
    }

    public final int getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    /**
     * Never null, since the constructor rejects a null state.
     */
    public final KatalogAngebotState getState() {
        return this.state;
    }

    public final List getVorteile() {
        return this.vorteile;
    }

    public final String getVorteileUeberschrift() {
        return this.vorteileUeberschrift;
    }

    /**
     * Hashes the fields in the same order equals compares them, with multiplier 31. Each nullable
     * field adds 0 when null, so with all optional fields null, only angebote, state and
     * primaryButtonText shape the hash. The hinweise list gets a local that defaults to 0 and is
     * set only when the list is non-null.
     */
    public int hashCode() {
        String ueberschrift = this.katalogUeberschrift;
        int hinweiseHash = 0;
        int result = (((((ueberschrift == null ? 0 : ueberschrift.hashCode()) * 31) + this.angebote.hashCode()) * 31) + (this.image == null ? 0 : this.image.hashCode())) * 31;
        String vorteileTitle = this.vorteileUeberschrift;
        result = (result + (vorteileTitle == null ? 0 : vorteileTitle.hashCode())) * 31;
        List vorteileList = this.vorteile;
        result = (result + (vorteileList == null ? 0 : vorteileList.hashCode())) * 31;
        String hinweiseTitle = this.hinweiseUeberschrift;
        result = (result + (hinweiseTitle == null ? 0 : hinweiseTitle.hashCode())) * 31;
        List hinweiseList = this.hinweise;
        if (hinweiseList != null) {
            hinweiseHash = hinweiseList.hashCode();
        }
        // Ends with the state's enum hashCode, which is identity-based and can differ between
        // runs. This hash must therefore not be persisted or compared across processes.
        return ((((result + hinweiseHash) * 31) + this.state.hashCode()) * 31) + Integer.hashCode(this.primaryButtonText);
    }

    /**
     * String concatenation prints null fields as the text null instead of throwing.
     */
    public String toString() {
        return "KatalogDetailsUiModel(katalogUeberschrift=" + this.katalogUeberschrift + ", angebote=" + this.angebote + ", image=" + this.image + ", vorteileUeberschrift=" + this.vorteileUeberschrift + ", vorteile=" + this.vorteile + ", hinweiseUeberschrift=" + this.hinweiseUeberschrift + ", hinweise=" + this.hinweise + ", state=" + this.state + ", primaryButtonText=" + this.primaryButtonText + ")";
    }
}
