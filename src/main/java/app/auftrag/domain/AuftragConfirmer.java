/*
 * Confirms an order by passing the order number and its signed form to the auth API's login call
 * and returning that Result unchanged.
 */
package app.auftrag.domain;

import androidx.annotation.NonNull;

import app.auth3.AuthApi;

import org.jetbrains.annotations.NotNull;

import result.Result;

public class AuftragConfirmer {

    private final AuthApi remote;

    public AuftragConfirmer(@NonNull final AuthApi remote) {
        this.remote = remote;
    }

    public final Result confirmAuftrag(@NotNull String auftragsnummer, @NotNull String signedAuftragsnummer) {
        return remote.login(auftragsnummer, signedAuftragsnummer);

    }
}
