package app.beldalin.ui;

/**
 * The day's best-price switch row of the connection list (beldalin/BestpreisSwitchDelegate); checked when the list
 * is a best-price result.
 */
public final class BeldalinTagesbestpreisUiModel extends IdentifiedUiModel {
    private final boolean checked;

    public BeldalinTagesbestpreisUiModel(boolean checked) {
        super(null, 1, null);
        this.checked = checked;
    }

    public final boolean getChecked() {
        return this.checked;
    }
}
