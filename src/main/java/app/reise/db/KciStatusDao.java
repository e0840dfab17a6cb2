/*
 * Saves a KciStatusState as a tree of rows: the status row, then one block row per segment option,
 * each followed by its seat details and its reserved seat extras. Each child takes its parent's id
 * from the insert that wrote the parent, so a parent must always be inserted before its children.
 */
package app.reise.db;

import kotlin.jvm.internal.Intrinsics;

import kci.KciSegmentEntity;
import kci.KciReservedSeatEntity;
import kci.KciSeatEntity;
import kci.KciStatusEntity;

import app.buchung2.KciStatusState;
import app.buchung2.KciVerbindungsabschnittState;

public interface KciStatusDao {
    long insertKciStatus(KciStatusEntity entity);

    long insertKciBlock(KciSegmentEntity block);

    long insertKciDetail(KciSeatEntity kciDetail);

    long insertKciExtra(KciReservedSeatEntity extra);

    KciStatusState findKciStatus(String bestellungsNr, String kciStatusId);

    abstract class KciStatusTransactions {

        public static void saveCompleteKciStatus(KciStatusDao dao, KciStatusState completeKciStatus) {
            Intrinsics.checkNotNullParameter(completeKciStatus, "completeKciStatus");
            long statusId = dao.insertKciStatus(completeKciStatus.getKciStatus());
            for (KciVerbindungsabschnittState kciVerbindungsabschnitt : completeKciStatus.getKciStatusOptionen()) {
                KciSegmentEntity verbindungsabschnitt = kciVerbindungsabschnitt.getKciVerbindungsabschnitt();
                // Links the segment to the id returned for the status row; the block's own
                // returned id then goes to its children.
                verbindungsabschnitt.setKciStatusId(statusId);
                long kciBlockId = dao.insertKciBlock(verbindungsabschnitt);
                // Both child lists are written only after their block, whose id they carry.
                for (KciSeatEntity kciDetail : kciVerbindungsabschnitt.getVerbindungsAbschnittOptionen()) {
                    kciDetail.setKciSegmentId(kciBlockId);
                    dao.insertKciDetail(kciDetail);
                }
                for (KciReservedSeatEntity extra : kciVerbindungsabschnitt.getVerbindungsAbschnittHinweise()) {
                    extra.setKciSegmentId(kciBlockId);
                    dao.insertKciExtra(extra);
                }
            }
        }
    }

    void saveCompleteKciStatus(KciStatusState completeKciStatus);
}
