package app.master;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.master.KatalogTortatraRefItem;

import java.util.List;

import app.masterdata2.TortatraIds;

/**
 * Fixed table from catalog keys to Tortatra ids, built once when the class loads.
 */
public final class TortatraCatalog {

    public static final TortatraCatalog INSTANCE = new TortatraCatalog();
    private static final KatalogTortatraRefItem meineTortatra;
    private static final List<KatalogTortatraRefItem> allItems;

    private TortatraCatalog() {
    }

    static {
        // The same item object is both the first list entry and the value of getMeineTortatra, so
        // identity comparisons between them hold.
        KatalogTortatraRefItem katalogTortatraRefItem = new KatalogTortatraRefItem("MEINEBAHNCARD", TortatraIds.MEINEBAHNCARD);
        meineTortatra = katalogTortatraRefItem;
        // Several keys deliberately share one id: senior, reduced, young and similar variants
        // reuse the id of the matching standard or trial card, for example IXROTO5SENIOR2KLASSE
        // and ERMAESSIGTEBAHNCARD252KLASSE both map to IXROTO52KLASSE. A lookup by id therefore
        // can return more than one item, and whichever appears first wins in a first-match search.
        // The list is immutable and its order is the catalog order.
        allItems = CollectionsKt.listOf(katalogTortatraRefItem, new KatalogTortatraRefItem("BAHNBONUSCARD", TortatraIds.BAHNBONUSCARD), new KatalogTortatraRefItem("JUGENDBAHNCARD25BAHN", TortatraIds.JUGENDBAHNCARD25BAHN), new KatalogTortatraRefItem("IXROTO5BUSINESS2KLASSE", TortatraIds.IXROTO5BUSINESS2KLASSE), new KatalogTortatraRefItem("IXROTO5BUSINESS1KLASSE", TortatraIds.IXROTO5BUSINESS1KLASSE), new KatalogTortatraRefItem("WELSATEC0BUSINESS2KLASSE", TortatraIds.WELSATEC0BUSINESS2KLASSE), new KatalogTortatraRefItem("WELSATEC0BUSINESS1KLASSE", TortatraIds.WELSATEC0BUSINESS1KLASSE), new KatalogTortatraRefItem("IXROTO52KLASSE", TortatraIds.IXROTO52KLASSE), new KatalogTortatraRefItem("IXROTO5SENIOR2KLASSE", TortatraIds.IXROTO52KLASSE), new KatalogTortatraRefItem("IXROTO51KLASSE", TortatraIds.IXROTO51KLASSE), new KatalogTortatraRefItem("IXROTO5SENIOR1KLASSE", TortatraIds.IXROTO51KLASSE), new KatalogTortatraRefItem("WELSATEC02KLASSE", TortatraIds.WELSATEC02KLASSE), new KatalogTortatraRefItem("WELSATEC0SENIOR2KLASSE", TortatraIds.WELSATEC02KLASSE), new KatalogTortatraRefItem("WELSATEC01KLASSE", TortatraIds.WELSATEC01KLASSE), new KatalogTortatraRefItem("WELSATEC0SENIOR1KLASSE", TortatraIds.WELSATEC01KLASSE), new KatalogTortatraRefItem("PROBEBAHNCARD252KLASSE", TortatraIds.PROBEBAHNCARD252KLASSE), new KatalogTortatraRefItem("PROBEBAHNCARD251KLASSE", TortatraIds.PROBEBAHNCARD251KLASSE), new KatalogTortatraRefItem("PROBEBAHNCARD502KLASSE", TortatraIds.PROBEBAHNCARD502KLASSE), new KatalogTortatraRefItem("PROBEBAHNCARD501KLASSE", TortatraIds.PROBEBAHNCARD501KLASSE), new KatalogTortatraRefItem("MYBAHNCARD252KLASSE", TortatraIds.MYBAHNCARD252KLASSE), new KatalogTortatraRefItem("MYBAHNCARD251KLASSE", TortatraIds.MYBAHNCARD251KLASSE), new KatalogTortatraRefItem("MYBAHNCARD502KLASSE", TortatraIds.MYBAHNCARD502KLASSE), new KatalogTortatraRefItem("MYBAHNCARD501KLASSE", TortatraIds.MYBAHNCARD501KLASSE), new KatalogTortatraRefItem("TORTATRA1002KLASSE", TortatraIds.TORTATRA1002KLASSE), new KatalogTortatraRefItem("TORTATRA1001KLASSE", TortatraIds.TORTATRA1001KLASSE), new KatalogTortatraRefItem("PROBEBAHNCARD1002KLASSE", TortatraIds.PROBEBAHNCARD1002KLASSE), new KatalogTortatraRefItem("PROBEBAHNCARD1001KLASSE", TortatraIds.PROBEBAHNCARD1001KLASSE), new KatalogTortatraRefItem("ERMAESSIGTEBAHNCARD252KLASSE", TortatraIds.IXROTO52KLASSE), new KatalogTortatraRefItem("ERMAESSIGTEBAHNCARD251KLASSE", TortatraIds.IXROTO51KLASSE), new KatalogTortatraRefItem("ERMAESSIGTEBAHNCARD502KLASSE", TortatraIds.WELSATEC02KLASSE), new KatalogTortatraRefItem("ERMAESSIGTEBAHNCARD501KLASSE", TortatraIds.WELSATEC01KLASSE), new KatalogTortatraRefItem("TORTATRA100SENIOR2KLASSE", TortatraIds.TORTATRA1002KLASSE), new KatalogTortatraRefItem("TORTATRA100YOUNG2KLASSE", TortatraIds.TORTATRA1002KLASSE), new KatalogTortatraRefItem("TORTATRA100SENIOR1KLASSE", TortatraIds.TORTATRA1001KLASSE), new KatalogTortatraRefItem("TORTATRA100YOUNG1KLASSE", TortatraIds.TORTATRA1001KLASSE), new KatalogTortatraRefItem("ERMAESSIGTEPROBEBAHNCARD252KLASSE", TortatraIds.PROBEBAHNCARD252KLASSE), new KatalogTortatraRefItem("ERMAESSIGTEPROBEBAHNCARD251KLASSE", TortatraIds.PROBEBAHNCARD251KLASSE), new KatalogTortatraRefItem("ERMAESSIGTEPROBEBAHNCARD502KLASSE", TortatraIds.PROBEBAHNCARD502KLASSE), new KatalogTortatraRefItem("ERMAESSIGTEPROBEBAHNCARD501KLASSE", TortatraIds.PROBEBAHNCARD501KLASSE), new KatalogTortatraRefItem("AKTIONSBAHNCARD252KLASSE", TortatraIds.AKTIONSBAHNCARD252KLASSE), new KatalogTortatraRefItem("AKTIONSBAHNCARD251KLASSE", TortatraIds.AKTIONSBAHNCARD251KLASSE), new KatalogTortatraRefItem("FANBAHNCARD252KLASSE", TortatraIds.FANBAHNCARD252KLASSE), new KatalogTortatraRefItem("FANBAHNCARD251KLASSE", TortatraIds.FANBAHNCARD251KLASSE));
    }

    /**
     * Returns the first entry of getAllItems, not a separate copy.
     */
    public final KatalogTortatraRefItem getMeineTortatra() {
        return meineTortatra;
    }

    public final List<KatalogTortatraRefItem> getAllItems() {
        return allItems;
    }
}
