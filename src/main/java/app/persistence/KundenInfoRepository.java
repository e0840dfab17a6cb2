/*
 * Keeps the signed-in customer's data. The customer record is stored in the app database and
 * converted through a generic Converter, while tokens and gkKontext values are delegated to
 * CredentialsStorage. The login checks read the first stored customer record and compare token
 * expiry times with the time from TimestampProvider, not with the device clock. clearKunde wipes
 * both stores.
 */
package app.persistence;

import app.customerprofile.CustomerInfo;

import app.api.TimestampProvider;

import app.telridor.KundeLocalStore;

import app.support2.Converter;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.kunde.KundeToken;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KundenInfoRepository implements KundeLocalStore {
    private final AppDatabase database;
    private final Converter mapper;
    private final CredentialsStorage credentialsStorage;
    private final TimestampProvider timeDifferenceRepository;
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    public KundenInfoRepository(AppDatabase database, Converter mapper, CredentialsStorage credentialsStorage, TimestampProvider timeDifferenceRepository) {
        super();
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        Intrinsics.checkNotNullParameter(timeDifferenceRepository, "timeDifferenceRepository");
        this.database = database;
        this.mapper = mapper;
        this.credentialsStorage = credentialsStorage;
        this.timeDifferenceRepository = timeDifferenceRepository;
    }

    @Override
    public KundenInfo getKundenInfo() {
        // Only the first row of getAll counts as the current customer; with no rows the result is
        // null, and any further rows can be seen only through getKundenkontos.
        CustomerInfo customerInfo = (CustomerInfo) CollectionsKt.firstOrNull(this.database.kundenInfoSaver().getAll());
        return customerInfo != null ? (KundenInfo) this.mapper.unmap(customerInfo) : null;
    }

    @Override
    public void saveKundenInfo(KundenInfo kunde) {
        Intrinsics.checkNotNullParameter(kunde, "kunde");
        // The Converter is untyped, so its result is cast to CustomerInfo; a mapper that returns
        // some other type fails here with ClassCastException.
        Object kundenModel = this.mapper.map(kunde);
        this.database.kundenInfoSaver().save((CustomerInfo)kundenModel);
    }

    @Override
    public void saveToken(KundeToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Tokens go to CredentialsStorage, not to the database row that getKundenInfo reads.
        this.credentialsStorage.saveTokens(token);
    }

    @Override
    public void clearKunde() {
        // Credentials are cleared first, and then clearAllTables is called on the shared
        // AppDatabase, which the other repositories also read and write.
        this.credentialsStorage.clear();
        this.database.clearAllTables();
    }

    @Override
    public String findGkKontext(String kundenprofilId) {
        Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
        return this.credentialsStorage.getGkKontext(kundenprofilId);
    }

    @Override
    public void saveKundenprofil(String kundenprofilId, String gkKontext) {
        Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
        Intrinsics.checkNotNullParameter(gkKontext, "gkKontext");
        // Both the profile id and the gkKontext must be non-null; they are stored together in
        // CredentialsStorage, and findGkKontext reads them back.
        this.credentialsStorage.saveGkKontext(kundenprofilId, gkKontext);
    }

    @Override
    public List getKundenkontos() {
        Iterable iterable = (Iterable) this.database.kundenInfoSaver().getAll();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CustomerInfo customerInfo : (Iterable<CustomerInfo>) iterable) {
            list.add((KundenInfo) this.mapper.unmap(customerInfo));
        }
        return list;
    }

    // A token counts as valid only if it stays valid for at least 130 more seconds
    @Override
    public boolean isKundeLoggedIn() {
        KundenInfo kundenInfo = this.getKundenInfo();
        if (kundenInfo != null) {
            KundeToken tokens = kundenInfo.getTokens();
            if (tokens != null) {
                OffsetDateTime accessTokenValidUntil = tokens.getAccessTokenValidUntil();
                if (accessTokenValidUntil != null) {
                    // Example: if TimestampProvider reports 12:00:00, the threshold is 12:02:10;
                    // an expiry of exactly 12:02:10 is not after it and gives false, while
                    // 12:02:11 gives true. Missing customer info, tokens or expiry also give
                    // false.
                    return accessTokenValidUntil.isAfter(this.timeDifferenceRepository.getTimestamp().toOffsetDateTime().plusSeconds(130L));
                }
            }
        }

        return false;
    }

    /**
     * Same check as isKundeLoggedIn, with the same 130-second margin, but applied to the refresh
     * token's expiry, so a profile can be valid after the access token has run out.
     */
    @Override
    public boolean isKundenprofilValid() {
        KundenInfo kundenInfo = this.getKundenInfo();
        if (kundenInfo != null) {
            KundeToken tokens = kundenInfo.getTokens();
            if (tokens != null) {
                OffsetDateTime refreshTokenValidUntil = tokens.getRefreshTokenValidUntil();
                if (refreshTokenValidUntil != null) {
                    return refreshTokenValidUntil.isAfter(this.timeDifferenceRepository.getTimestamp().toOffsetDateTime().plusSeconds(130L));
                }
            }
        }

        return false;
    }

    @Override
    public void updateKundenInfo(KundenInfo kunde) {
        Intrinsics.checkNotNullParameter(kunde, "kunde");
        Object kundenModel = this.mapper.map(kunde);
        // Uses the DAO's update instead of save, with the same cast on the Converter result.
        this.database.kundenInfoSaver().update((CustomerInfo)kundenModel);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
