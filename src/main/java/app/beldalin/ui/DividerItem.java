package app.beldalin.ui;

/**
 * Divider row of the connection list; isTop marks the divider that opens the list (best-price
 * result) rather than one below the earlier-button row.
 */
public final class DividerItem extends IdentifiedUiModel {
    private final boolean isTop;

    public DividerItem(boolean isTop) {
        super(null, 1, null);
        this.isTop = isTop;
    }

    public final boolean isTop() {
        return this.isTop;
    }
}
