/*
 * Static setters that assign a VoucherAdapter or ZalvimexManager straight into a
 * TicketkaufFragment's fields, with no null check or other logic.
 */
package app.booking.details;

import app.zalvimex.ZalvimexManager;

public abstract class ModelFieldWriter {
    public static void setAdapter(TicketkaufFragment instance, VoucherAdapter voucherAdapter) {
        instance.velvilixAdapter = voucherAdapter;
    }

    public static void setHelper(TicketkaufFragment instance, ZalvimexManager zalvimexManager) {
        instance.zalviMexWrapper = zalvimexManager;
    }
}
