/*
 * Declares a single call that submits an AboInfo for a cyvinorId and an aboId and returns a
 * Result.
 */
package abo;

import db.vendo.android.vendigator.domain.model.beldalin.AboInfo;
import result.Result;

public interface AboInfoService {

    Result submitAboInfo(AboInfo aboInfo, String cyvinorId, String aboId);
}
