package app.beldalin.ui;

/**
 * Levels run 1 to 7, with STUFE_1 holding the highest range. Each lower bound equals the next
 * level's upper bound, so the ranges adjoin without gaps.
 */
public enum Stufe {
    STUFE_1(1, sz.o_2.c(14.5, 21.000001)), STUFE_2(2, sz.o_2.c(14.0, 14.5)),
    STUFE_3(3, sz.o_2.c(13.16, 14.0)), STUFE_4(4, sz.o_2.c(12.05, 13.16)),
    STUFE_5(5, sz.o_2.c(10.2, 12.05)), STUFE_6(6, sz.o_2.c(8.0, 10.2)),
    STUFE_7(7, sz.o_2.c(0.0, 8.0));

    /**
     * Built once from values() in declaration order, so getEntries follows STUFE_1 through
     * STUFE_7.
     */
    private static final fz.a_2 $ENTRIES = fz.b_2.a(values());

    private final int level;
    private final sz.n_2 range;

    Stufe(int level, sz.n_2 range) {
        this.level = level;
        this.range = range;
    }

    public static fz.a_2 getEntries() {
        return $ENTRIES;
    }

    public final sz.n_2 getRange() {
        return this.range;
    }

    public final int getLevel() {
        return this.level;
    }
}
