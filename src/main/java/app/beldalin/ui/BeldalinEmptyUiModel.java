/*
 * Row model with no fields; without an equals override, each instance equals only itself.
 */
package app.beldalin.ui;

public final class BeldalinEmptyUiModel extends IdentifiedUiModel {
    public BeldalinEmptyUiModel() {
        super(null, 1, null);
    }
}
