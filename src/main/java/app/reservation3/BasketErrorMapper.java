/*
 * Turns a basket error into the ReservationConnectionUiModel.Status shown for a reservation
 * connection, or into null when no status applies. mapFachlichError checks the concrete
 * WarenkorbError.Typ and forwards to one per-type mapper, passing only the arguments that mapper
 * uses, while mapFatalError builds its status directly. Each mapper builds a new Status from
 * resources and its arguments, and no state is kept between calls.
 */
package app.reservation3;

import android.content.Context;

import app.di2.DarkModeUtils;

import price.model.ReservationConnectionUiModel;

import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError;

import de.hafas.android.db.huawei.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasketErrorMapper {

    /**
     * The typ argument decides the result, not the fachlich receiver. Other yields null, so no
     * status is shown, and an unlisted subtype ends in NoWhenBranchMatchedException. i reaches
     * only mapResFullyBooked, while mapResTemporarilyNotBookable gets i2 as its count.
     */
    public static final ReservationConnectionUiModel.Status mapFachlichError(WarenkorbError.Code.Fachlich fachlich, Context context, WarenkorbError.Typ typ, boolean z, String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(fachlich, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(typ, "errorType");
        if (typ instanceof WarenkorbError.Typ.ResFullyBooked) {
            return mapResFullyBooked((WarenkorbError.Typ.ResFullyBooked) typ, context, z, str, i, i2);
        }
        if (typ instanceof WarenkorbError.Typ.GalrolioNotBookable) {
            return mapGalrolioNotBookable((WarenkorbError.Typ.GalrolioNotBookable) typ, context, z);
        }
        if (typ instanceof WarenkorbError.Typ.ResNotBookable) {
            return mapResNotBookable((WarenkorbError.Typ.ResNotBookable) typ, context, z);
        }
        if (typ instanceof WarenkorbError.Typ.ResLmskNotBookable) {
            return mapResLmskNotBookable((WarenkorbError.Typ.ResLmskNotBookable) typ, context);
        }
        if (typ instanceof WarenkorbError.Typ.ResTemporarilyNotBookable) {
            return mapResTemporarilyNotBookable((WarenkorbError.Typ.ResTemporarilyNotBookable) typ, context, z, str, i2);
        }
        if (typ instanceof WarenkorbError.Typ.Other) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The fatal receiver is only null-checked, never read. The last flag is true exactly when str
     * is non-null.
     */
    public static final ReservationConnectionUiModel.Status mapFatalError(WarenkorbError.Code.Fatal fatal, Context context, boolean z, String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(fatal, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new ReservationConnectionUiModel.Status(R.drawable.ic_hint_normal, DarkModeUtils.pluralFor(context, z, R.plurals.bikePlacesNotAvailable, R.plurals.seatsNotAvailable, i2), str, i, false, str != null);
    }

    public static final ReservationConnectionUiModel.Status mapGalrolioNotBookable(WarenkorbError.Typ.GalrolioNotBookable galrolioNotBookable, Context context, boolean z) {
        Intrinsics.checkNotNullParameter(galrolioNotBookable, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Delegates with the ResNotBookable singleton, so a GalrolioNotBookable error renders
        // exactly like ResNotBookable.
        return mapResNotBookable(WarenkorbError.Typ.ResNotBookable.INSTANCE, context, z);
    }

    public static final ReservationConnectionUiModel.Status mapResFullyBooked(WarenkorbError.Typ.ResFullyBooked resFullyBooked, Context context, boolean z, String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(resFullyBooked, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // With a str, the result equals mapFatalError for the same arguments. Without one, i and
        // i2 are ignored and the status is the one mapResNotBookable builds: fully-booked text,
        // with the red bike icon when z is true and the seat icon otherwise.
        return str != null ? new ReservationConnectionUiModel.Status(R.drawable.ic_hint_normal, DarkModeUtils.pluralFor(context, z, R.plurals.bikePlacesNotAvailable, R.plurals.seatsNotAvailable, i2), str, i, false, true) : new ReservationConnectionUiModel.Status(z ? R.drawable.ic_fahrrad_red : R.drawable.ic_seat_not_available_24, DarkModeUtils.stringFor(context, z, R.string.bikePlacesFullyBooked, R.string.seatsFullyBooked), null, 0, false, false, 8, null);
    }

    public static final ReservationConnectionUiModel.Status mapResLmskNotBookable(WarenkorbError.Typ.ResLmskNotBookable resLmskNotBookable, Context context) {
        Intrinsics.checkNotNullParameter(resLmskNotBookable, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // One premium-customer text serves both cases, so no bike flag is taken.
        String string = context.getString(R.string.reservationForPremiumCustomerNotAvailable);
        Intrinsics.checkNotNull(string);
        return new ReservationConnectionUiModel.Status(R.drawable.ic_seat_not_available_24, string, null, 0, false, false, 8, null);
    }

    public static final ReservationConnectionUiModel.Status mapResNotBookable(WarenkorbError.Typ.ResNotBookable resNotBookable, Context context, boolean z) {
        Intrinsics.checkNotNullParameter(resNotBookable, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new ReservationConnectionUiModel.Status(z ? R.drawable.ic_fahrrad_red : R.drawable.ic_seat_not_available_24, DarkModeUtils.stringFor(context, z, R.string.bikePlacesFullyBooked, R.string.seatsFullyBooked), null, 0, false, false, 8, null);
    }

    public static final ReservationConnectionUiModel.Status mapResTemporarilyNotBookable(WarenkorbError.Typ.ResTemporarilyNotBookable resTemporarilyNotBookable, Context context, boolean z, String str, int i) {
        Intrinsics.checkNotNullParameter(resTemporarilyNotBookable, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The count i selects the plural form, and the last flag follows whether str is present.
        // The slot that takes i in mapFatalError is fixed at 0 here.
        return new ReservationConnectionUiModel.Status(R.drawable.ic_hint_normal, DarkModeUtils.pluralFor(context, z, R.plurals.bikePlacesTemporarilyNotAvailable, R.plurals.seatsTemporarilyNotAvailable, i), str, 0, false, str != null, 8, null);
    }
}
