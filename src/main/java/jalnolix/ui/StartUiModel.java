/*
 * Immutable data for a start screen entry: an icon loaded by path, a name, a cities text, an
 * optional description, an int button text id and a flag for a secondary button. Icon, name and
 * cities must be non-null while description may be null. equals, hashCode and toString cover all
 * six fields.
 */
package jalnolix.ui;

import app.ui.model2.ImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class StartUiModel {
    private final ImageSource.ImageByPath icon;
    private final String name;
    private final String cities;
    private final String description;
    private final int buttonTextId;
    private final boolean showSecondaryButton;

    public StartUiModel(
            ImageSource.ImageByPath icon,
            String name,
            String cities,
            String description,
            int buttonTextId,
            boolean showSecondaryButton
    ) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cities, "cities");
        this.icon = icon;
        this.name = name;
        this.cities = cities;
        // Not null-checked, so a null description is accepted and handled null-tolerantly in
        // equals and hashCode.
        this.description = description;
        this.buttonTextId = buttonTextId;
        this.showSecondaryButton = showSecondaryButton;
    }

    /**
     * The stability flag: ImageByPath, the only non-primitive field type this class
     * does not own, carries none, so 0.
     */
    public static final int $stable = 0;

    // Getters
    public final int getButtonTextId() {
        return this.buttonTextId;
    }

    public final String getCities() {
        return this.cities;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ImageSource.ImageByPath getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getShowSecondaryButton() {
        return this.showSecondaryButton;
    }

    // equals
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartUiModel)) return false;

        StartUiModel that = (StartUiModel) other;

        // These three fields call equals directly because the constructor rejected null for them.
        // description needs the null-tolerant areEqual instead.
        if (!this.icon.equals(that.icon)) return false;
        if (!this.name.equals(that.name)) return false;
        if (!this.cities.equals(that.cities)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (this.buttonTextId != that.buttonTextId) return false;
        return this.showSecondaryButton == that.showSecondaryButton;
    }

    // hashCode
    @Override
    public int hashCode() {
        int result = icon.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + cities.hashCode();
        // A null description contributes 0 to the hash instead of throwing.
        result = 31 * result + (description == null ? 0 : description.hashCode());
        // Integer.hashCode gives the int itself and Boolean.hashCode gives 1231 for true or 1237
        // for false. For example, buttonTextId 5 with the flag true adds 31 * (31 * prev + 5) +
        // 1231.
        result = 31 * result + Integer.hashCode(buttonTextId);
        result = 31 * result + Boolean.hashCode(showSecondaryButton);
        return result;
    }

    // toString
    @Override
    public String toString() {
        return "JalnolixStartseiteUiModel("
                + "icon=" + icon
                + ", name=" + name
                + ", cities=" + cities
                + ", description=" + description
                + ", buttonTextId=" + buttonTextId
                + ", showSecondaryButton=" + showSecondaryButton
                + ")";
    }
}
