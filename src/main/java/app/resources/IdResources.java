/*
 * Maps names used by bindings and screens onto R.id values of the app's layouts and navigation
 * graph. Each constant is one plain alias: several names may share an id, and a name need not
 * match the id it points to.
 */
package app.resources;

import de.hafas.android.db.huawei.R;

/**
 * View and navigation destination ids of the app layouts, by the names the bindings and screens use.
 */
public abstract class IdResources {

    public static final int buttonCardAction = R.id.buttonCardAction;
    public static final int buttonCardText = R.id.buttonCardText;
    /**
     * childDestination, rootDestination and secondChildDestination point at the bahn_bonus_*
     * destinations, so code that navigates by these names lands there.
     */
    public static final int childDestination = R.id.bahn_bonus_buyin_info;
    public static final int fragmentContainer = R.id.fragmentContainer;
    /**
     * fragmentContainer and navHostFragment hold the same id, so a lookup by either name finds the
     * same container view.
     */
    public static final int navHostFragment = R.id.fragmentContainer;
    public static final int newsletterCard = R.id.newsletterCard;
    public static final int newsletterMessage = R.id.newsletterMessage;
    public static final int newsletterSubscribeButton = R.id.newsletterSubscribeButton;
    public static final int progressToolbar = R.id.progressToolbar;
    /**
     * Each results* constant is the id of the same name, so renaming one here changes only the
     * Java name and not the layout.
     */
    public static final int resultsBottomDivider = R.id.resultsBottomDivider;
    public static final int resultsChanges = R.id.resultsChanges;
    public static final int resultsContainer = R.id.resultsContainer;
    public static final int resultsContentList = R.id.resultsContentList;
    public static final int resultsDate = R.id.resultsDate;
    public static final int resultsDestination = R.id.resultsDestination;
    public static final int resultsDetailGroup = R.id.resultsDetailGroup;
    public static final int resultsDivider = R.id.resultsDivider;
    public static final int resultsDuration = R.id.resultsDuration;
    public static final int resultsEmpty = R.id.resultsEmpty;
    public static final int resultsHeader = R.id.resultsHeader;
    public static final int resultsLeftSpacer = R.id.resultsLeftSpacer;
    public static final int resultsOrigin = R.id.resultsOrigin;
    public static final int resultsPrice = R.id.resultsPrice;
    public static final int resultsPriceLabel = R.id.resultsPriceLabel;
    public static final int resultsProgressBar = R.id.resultsProgressBar;
    public static final int resultsProgressHeader = R.id.resultsProgressHeader;
    public static final int resultsRightSpacer = R.id.resultsRightSpacer;
    public static final int resultsScrollView = R.id.resultsScrollView;
    public static final int resultsTopDivider = R.id.resultsTopDivider;
    public static final int rootDestination = R.id.bahn_bonus_main;
    public static final int secondChildDestination = R.id.bahn_bonus_vouchers;
    public static final int summaryDetail = R.id.summaryDetail;
    public static final int summaryLabel = R.id.summaryLabel;
    public static final int summaryValue = R.id.summaryValue;
    /**
     * The summary* and trainDetail* constants follow the same one-to-one naming. Changing a value
     * here retargets every screen that reads that constant without touching any layout file.
     */
    public static final int trainDetailCompose = R.id.trainDetailCompose;
    public static final int trainDetailDivider = R.id.trainDetailDivider;
    public static final int trainDetailFirstColumn = R.id.trainDetailFirstColumn;
    public static final int trainDetailFirstLabel = R.id.trainDetailFirstLabel;
    public static final int trainDetailFooter = R.id.trainDetailFooter;
    public static final int trainDetailFooterGroup = R.id.trainDetailFooterGroup;
    public static final int trainDetailGroup = R.id.trainDetailGroup;
    public static final int trainDetailIcon = R.id.trainDetailIcon;
    public static final int trainDetailSecondColumn = R.id.trainDetailSecondColumn;
    public static final int trainDetailSecondIcon = R.id.trainDetailSecondIcon;
    public static final int trainDetailSecondLabel = R.id.trainDetailSecondLabel;
    public static final int trainDetailTitle = R.id.trainDetailTitle;
}
