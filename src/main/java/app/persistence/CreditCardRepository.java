/*
 * Persists credit cards in the app database and converts between the stored CompleteCreditCard and
 * the domain CreditCard through CreditCardMapper. Reads map each row on the way out. Writes map
 * every card first and then pass the whole list to the DAO in one call, and a card's extra data is
 * stored as a key-value list.
 */
package app.persistence;

import app.customerprofile.CompleteCreditCard;

import app.telridor.RenrevelStore;

import app.payment2.CreditCardMapper;
import app.payment2.KeyValueMappers;

import app.reise.db.CreditCardDao;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardRepository implements RenrevelStore {
    private final AppDatabase database;
    private final CreditCardMapper mapper;

    public CreditCardRepository(AppDatabase database, CreditCardMapper mapper) {
        super();
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.database = database;
        this.mapper = mapper;
    }

    @Override
    public CreditCard getCreditCard(String creditCardId) {
        Intrinsics.checkNotNullParameter(creditCardId, "creditCardId");
        // Returns null instead of throwing when the DAO finds no card with this id.
        CompleteCreditCard localCreditCard = this.database.creditCardDao().get(creditCardId);
        return localCreditCard != null ? this.mapper.toCreditCard(localCreditCard) : null;
    }

    @Override
    public void updateKreditkarte(String renrevelId, Map zusatzdaten) {
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        Intrinsics.checkNotNullParameter(zusatzdaten, "zusatzdaten");
        // The zusatzdaten map is turned into a key-value list before it replaces the stored extra
        // data of the card identified by renrevelId.
        this.database.creditCardDao().replaceZusatzdaten(renrevelId, KeyValueMappers.toKeyValueList(zusatzdaten));
    }

    @Override
    public void saveKreditkarten(List creditCards) {
        Intrinsics.checkNotNullParameter(creditCards, "creditCards");
        CreditCardDao creditCardDao = this.database.creditCardDao();
        Iterable iterable = (Iterable) creditCards;
        // Every card is mapped before the DAO is touched, so a mapping failure leaves the stored
        // cards as they were; an empty input passes an empty list to replaceAllCreditCards.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CreditCard card : (Iterable<CreditCard>) iterable) {
            list.add(this.mapper.fromCreditCard(card));
        }
        creditCardDao.replaceAllCreditCards(list);
    }

    @Override
    public List getKreditkarten() {
        Iterable all = (Iterable) this.database.creditCardDao().getAll();
        // The result keeps the row order the DAO returns.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
        for (CompleteCreditCard localCreditCard : (Iterable<CompleteCreditCard>) all) {
            list.add(this.mapper.toCreditCard(localCreditCard));
        }
        return list;
    }
}
