/*
 * Declares the check-in operations, each taking either a request model or raw string arguments and
 * reporting its outcome as a Result; no implementation is given here.
 */
package app.kci.checkin;

import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage;

import result.Result;

public interface KciCheckinRepository {
    Result checkinPlatzwechsel(KciCheckinPlatzwechselAnfrage kciCheckinPlatzwechselAnfrage);

    Result checkinByCode(String str, String str2);

    Result checkinWithDetails(String str, String str2, String str3);

    Result checkin(KciCheckinAnfrage kciCheckinAnfrage);
}
