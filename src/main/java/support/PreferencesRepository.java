/*
 * Lets the bindings of the button row, item row, scroll form, switch row and progress toolbar
 * layouts find their views through these constants. Each constant holds the int id of one R.id
 * entry, and the class keeps nothing else. Most names match their ids.
 */
package support;

import de.hafas.android.db.huawei.R;

/**
 * View ids of the row, form and progress toolbar layouts, by the names their bindings use.
 */
public abstract class PreferencesRepository {

    public static final int buttonRowButton = R.id.buttonRowButton;
    public static final int buttonRowIcon = R.id.buttonRowIcon;
    public static final int buttonRowSubtitle = R.id.buttonRowSubtitle;
    public static final int buttonRowTitle = R.id.buttonRowTitle;
    public static final int itemRowContainer = R.id.itemRowContainer;
    public static final int itemRowIcon = R.id.itemRowIcon;
    public static final int itemRowTitle = R.id.itemRowTitle;
    public static final int progressToolbarCloseButton = R.id.progressToolbarCloseButton;
    /**
     * Here the name differs from the id: the container is found under rootToolbarProgress, so
     * renaming either side must keep this pairing.
     */
    public static final int progressToolbarContainer = R.id.rootToolbarProgress;
    public static final int progressToolbarProgressBar = R.id.progressToolbarProgressBar;
    /**
     * Likewise the toolbar itself has the id rootToolbar, not one with the progressToolbar prefix.
     */
    public static final int progressToolbarToolbar = R.id.rootToolbar;
    public static final int scrollFormActionButton = R.id.scrollFormActionButton;
    public static final int scrollFormDetailsContainer = R.id.scrollFormDetailsContainer;
    public static final int scrollFormIcon = R.id.scrollFormIcon;
    public static final int scrollFormSubtitle = R.id.scrollFormSubtitle;
    public static final int scrollFormTitle = R.id.scrollFormTitle;
    public static final int switchRowArrow = R.id.switchRowArrow;
    public static final int switchRowDescription = R.id.switchRowDescription;
    public static final int switchRowDivider = R.id.switchRowDivider;
    public static final int switchRowHint = R.id.switchRowHint;
    public static final int switchRowTitle = R.id.switchRowTitle;
    public static final int switchRowToggle = R.id.switchRowToggle;
    public static final int switchRowValue = R.id.switchRowValue;
}
