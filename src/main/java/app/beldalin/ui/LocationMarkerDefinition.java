package app.beldalin.ui;

/**
 * The products a map marker can show, with the zoom steps they appear at. A product's icon is drawn full size while
 * the map's Stufe level is at most its zoomStufe level, and small up to its secondaryZoomStufe level; beyond that the
 * product is left off the marker. zoomOffset orders the products (long-distance trains first) and lowers the marker's
 * z-index: a stop whose first product has offset n is drawn at 11 - n.
 */
public enum LocationMarkerDefinition {
    ICE(Stufe.STUFE_7, Stufe.STUFE_7, 0.0f),
    IC(Stufe.STUFE_6, Stufe.STUFE_7, 1.0f),
    IR(Stufe.STUFE_5, Stufe.STUFE_6, 2.0f),
    RB(Stufe.STUFE_4, Stufe.STUFE_5, 3.0f),
    SBAHN(Stufe.STUFE_4, Stufe.STUFE_5, 4.0f),
    UBAHN(Stufe.STUFE_3, Stufe.STUFE_4, 5.0f),
    STRASSENBAHN(Stufe.STUFE_2, Stufe.STUFE_3, 6.0f),
    BUS(Stufe.STUFE_1, Stufe.STUFE_2, 7.0f),
    SCHIFF(Stufe.STUFE_2, Stufe.STUFE_3, 7.0f),
    TAXI(Stufe.STUFE_1, Stufe.STUFE_1, 8.0f);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final Stufe zoomStufe;
    private final Stufe secondaryZoomStufe;
    private final float zoomOffset;

    LocationMarkerDefinition(Stufe zoomStufe, Stufe secondaryZoomStufe, float zoomOffset) {
        this.zoomStufe = zoomStufe;
        this.secondaryZoomStufe = secondaryZoomStufe;
        this.zoomOffset = zoomOffset;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final Stufe getZoomStufe() {
        return this.zoomStufe;
    }

    public final Stufe getSecondaryZoomStufe() {
        return this.secondaryZoomStufe;
    }

    public final float getZoomOffset() {
        return this.zoomOffset;
    }
}
