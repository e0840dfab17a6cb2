package kci;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of the Room table `kci_plaetze`: a seat offered (car and seat number, stored as text) on one check-in
 * section. kciVerbindungsabschnittId is the id of the owning `kci_verbindungsabschnitt` row; it is
 * set when the status is saved.
 */
public final class KciSeatEntity {

    private final long id;
    private final String wagennummer;
    private final String platznummer;
    private Long kciVerbindungsabschnittId;

    public KciSeatEntity(long id, String wagennummer, String platznummer, Long kciVerbindungsabschnittId) {
        Intrinsics.checkNotNullParameter(wagennummer, "wagennummer");
        Intrinsics.checkNotNullParameter(platznummer, "platznummer");
        this.id = id;
        this.wagennummer = wagennummer;
        this.platznummer = platznummer;
        this.kciVerbindungsabschnittId = kciVerbindungsabschnittId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getWagennummer() {
        return this.wagennummer;
    }

    public final String getPlatznummer() {
        return this.platznummer;
    }

    public final Long getKciVerbindungsabschnittId() {
        return this.kciVerbindungsabschnittId;
    }

    public final void setKciSegmentId(Long kciVerbindungsabschnittId) {
        this.kciVerbindungsabschnittId = kciVerbindungsabschnittId;
    }
}
