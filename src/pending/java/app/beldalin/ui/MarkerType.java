package app.beldalin.ui;

public enum MarkerType {
    STATION,
    LOCATION;

    /**
     * Built from values() in declaration order: STATION, then LOCATION.
     */
    private static final fz.a_2 $ENTRIES = fz.b_2.a(values());
}
