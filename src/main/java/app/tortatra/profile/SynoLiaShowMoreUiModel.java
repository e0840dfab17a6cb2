package app.tortatra.profile;

/**
 * Last page of the profile's BahnCard list: leads to adding or buying a BahnCard. One instance, so
 * lists compare equal when they hold it at the same place.
 */
public final class SynoLiaShowMoreUiModel extends SynoLiaState {

    public static final SynoLiaShowMoreUiModel INSTANCE = new SynoLiaShowMoreUiModel();

    private SynoLiaShowMoreUiModel() {
        super(null);
    }

    @Override
    public String toString() {
        return "SynoLiaShowMoreUiModel";
    }
}
