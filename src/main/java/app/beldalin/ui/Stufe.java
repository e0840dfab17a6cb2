/*
 * Seven levels, each pairing a number from 1 to 7 with a closed range of doubles. Together the
 * ranges cover 0.0 to 21.000001, rising from STUFE_7 to STUFE_1.
 */
package app.beldalin.ui;

public enum Stufe {
    /**
     * The ranges are closed and neighbours share ends, so 14.5 lies in both STUFE_1 and STUFE_2,
     * and whichever entry is tested first wins at a shared bound.
     */
    STUFE_1(1, kotlin.ranges.RangesKt.rangeTo(14.5, 21.000001)), STUFE_2(2, kotlin.ranges.RangesKt.rangeTo(14.0, 14.5)),
    STUFE_3(3, kotlin.ranges.RangesKt.rangeTo(13.16, 14.0)), STUFE_4(4, kotlin.ranges.RangesKt.rangeTo(12.05, 13.16)),
    STUFE_5(5, kotlin.ranges.RangesKt.rangeTo(10.2, 12.05)), STUFE_6(6, kotlin.ranges.RangesKt.rangeTo(8.0, 10.2)),
    STUFE_7(7, kotlin.ranges.RangesKt.rangeTo(0.0, 8.0));

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int level;
    private final kotlin.ranges.ClosedFloatingPointRange range;

    Stufe(int level, kotlin.ranges.ClosedFloatingPointRange range) {
        this.level = level;
        this.range = range;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final kotlin.ranges.ClosedFloatingPointRange getRange() {
        return this.range;
    }

    public final int getLevel() {
        return this.level;
    }
}
