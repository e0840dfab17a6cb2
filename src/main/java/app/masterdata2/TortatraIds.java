/*
 * Maps every catalog card constant to one of four shared drawables, so a value identifies an icon
 * kind, not a card. A lookup from a drawable id back to a card would find several matches for
 * every id except the bonus and several-cards ones. Equal values also mean that comparing two of
 * these constants cannot tell the cards apart.
 */
package app.masterdata2;

import de.hafas.android.db.huawei.R;

/**
 * Drawable ids of the catalog's Tortatra cards (app.master.TortatraCatalog). The resources hold no
 * picture per card, so each card shows the app's card icon of its kind: the 100 cards the 100 icon,
 * the bonus card the bonus icon, "my cards" the several-cards icon, every other card the single-card icon.
 */
public abstract class TortatraIds {

    /**
     * Twenty-one of the twenty-seven constants use the single-card drawable, including both
     * members of each pair of names that differ only in the 1KLASSE/2KLASSE suffix.
     */
    public static final int AKTIONSBAHNCARD251KLASSE = R.drawable.ic_tortatra_single;
    public static final int AKTIONSBAHNCARD252KLASSE = R.drawable.ic_tortatra_single;
    /**
     * This is the only constant with the bonus drawable.
     */
    public static final int BAHNBONUSCARD = R.drawable.ic_accbahnbonus;
    public static final int FANBAHNCARD251KLASSE = R.drawable.ic_tortatra_single;
    public static final int FANBAHNCARD252KLASSE = R.drawable.ic_tortatra_single;
    public static final int IXROTO51KLASSE = R.drawable.ic_tortatra_single;
    public static final int IXROTO52KLASSE = R.drawable.ic_tortatra_single;
    public static final int IXROTO5BUSINESS1KLASSE = R.drawable.ic_tortatra_single;
    public static final int IXROTO5BUSINESS2KLASSE = R.drawable.ic_tortatra_single;
    /**
     * JUGENDBAHNCARD25BAHN has no 1KLASSE/2KLASSE partner, unlike most names here.
     */
    public static final int JUGENDBAHNCARD25BAHN = R.drawable.ic_tortatra_single;
    /**
     * This is the only constant with the several-cards drawable.
     */
    public static final int MEINEBAHNCARD = R.drawable.ic_tortatra_multiple;
    public static final int MYBAHNCARD251KLASSE = R.drawable.ic_tortatra_single;
    public static final int MYBAHNCARD252KLASSE = R.drawable.ic_tortatra_single;
    public static final int MYBAHNCARD501KLASSE = R.drawable.ic_tortatra_single;
    public static final int MYBAHNCARD502KLASSE = R.drawable.ic_tortatra_single;
    /**
     * Four constants use the 100 drawable: these two, plus TORTATRA1001KLASSE and
     * TORTATRA1002KLASSE further down.
     */
    public static final int PROBEBAHNCARD1001KLASSE = R.drawable.ic_tortatra_100;
    public static final int PROBEBAHNCARD1002KLASSE = R.drawable.ic_tortatra_100;
    public static final int PROBEBAHNCARD251KLASSE = R.drawable.ic_tortatra_single;
    public static final int PROBEBAHNCARD252KLASSE = R.drawable.ic_tortatra_single;
    public static final int PROBEBAHNCARD501KLASSE = R.drawable.ic_tortatra_single;
    public static final int PROBEBAHNCARD502KLASSE = R.drawable.ic_tortatra_single;
    public static final int TORTATRA1001KLASSE = R.drawable.ic_tortatra_100;
    public static final int TORTATRA1002KLASSE = R.drawable.ic_tortatra_100;
    public static final int WELSATEC01KLASSE = R.drawable.ic_tortatra_single;
    public static final int WELSATEC02KLASSE = R.drawable.ic_tortatra_single;
    public static final int WELSATEC0BUSINESS1KLASSE = R.drawable.ic_tortatra_single;
    public static final int WELSATEC0BUSINESS2KLASSE = R.drawable.ic_tortatra_single;
}
