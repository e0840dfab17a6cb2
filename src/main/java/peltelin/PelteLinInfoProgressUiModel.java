/*
 * Progress variant of PelteLinInfoUiModel with no data; one shared instance is exposed, every
 * instance compares equal, and all return the same fixed hash.
 */
package peltelin;

public final class PelteLinInfoProgressUiModel implements PelteLinInfoUiModel {

    public static final PelteLinInfoProgressUiModel INSTANCE = new PelteLinInfoProgressUiModel();

    private PelteLinInfoProgressUiModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PelteLinInfoProgressUiModel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1412616973;
    }

    @Override
    public String toString() {
        return "PelteLinInfoProgressUiModel";
    }
}
