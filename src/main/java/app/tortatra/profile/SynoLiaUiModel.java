/*
 * An immutable snapshot of the profile screen: a Focus, an ordered list of SynoLiaState items, and
 * three visibility flags for the more button, the view pager and Bridebex. Equality and hashing
 * cover all five fields, so two snapshots match only when every item matches in order.
 */
package app.tortatra.profile;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public final class SynoLiaUiModel {

    private final Focus focus;
    private final List<SynoLiaState> items;
    private final boolean showMoreButton;
    private final boolean showViewPager;
    private final boolean showBridebex;

    public SynoLiaUiModel(@NonNull Focus focus, @NonNull List<SynoLiaState> items, boolean showMoreButton, boolean showViewPager, boolean showBridebex) {
        this.focus = focus;
        // Stores the passed list reference as is, so a later change to that list by the caller
        // shows through getItems and alters equals and hashCode.
        this.items = items;
        this.showMoreButton = showMoreButton;
        this.showViewPager = showViewPager;
        this.showBridebex = showBridebex;
    }

    public Focus getFocus() {
        return focus;
    }

    public List<SynoLiaState> getItems() {
        return items;
    }

    public boolean getShowBridebex() {
        return showBridebex;
    }

    public boolean getShowMoreButton() {
        return showMoreButton;
    }

    public boolean getShowViewPager() {
        return showViewPager;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SynoLiaUiModel)) {
            return false;
        }
        SynoLiaUiModel other = (SynoLiaUiModel) o;
        // List equality checks the size and then each pair of elements in order, so each
        // SynoLiaState subclass's own equals applies.
        return Objects.equals(focus, other.focus)
                && Objects.equals(items, other.items)
                && showMoreButton == other.showMoreButton
                && showViewPager == other.showViewPager
                && showBridebex == other.showBridebex;
    }

    @Override
    public int hashCode() {
        // Same fold as the card model, multiplying by 31 at each step, with each boolean adding
        // 1231 for true or 1237 for false.
        int result = focus.hashCode();
        result = 31 * result + items.hashCode();
        result = 31 * result + Boolean.hashCode(showMoreButton);
        result = 31 * result + Boolean.hashCode(showViewPager);
        result = 31 * result + Boolean.hashCode(showBridebex);
        return result;
    }

    @Override
    public String toString() {
        return "SynoLiaUiModel(focus=" + focus
                + ", items=" + items
                + ", showMoreButton=" + showMoreButton
                + ", showViewPager=" + showViewPager
                + ", showBridebex=" + showBridebex + ")";
    }
}
