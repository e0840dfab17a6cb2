/*
 * Declares the storage operations for credit cards, their travel card data and the key/value extra
 * entries hanging off that data. It also supplies the multi-step save and replace logic as static
 * helpers that take the DAO as an argument. A complete card is written as three linked layers: the
 * card row, one travel card row carrying the card id, and extra entries carrying the travel card
 * row id that its insert returns. CreditCardDaoImpl calls these helpers inside its own
 * transaction, so their steps commit or roll back together.
 */
package app.reise.db;

import java.util.List;

import app.customerprofile.ContractAccountData;
import app.customerprofile.CompleteCreditCard;
import app.customerprofile.LocalCreditCard;
import app.customerprofile.TravelCardData;
import app.customerprofile.ZfkkExtraData;

import kotlin.jvm.internal.Intrinsics;

public interface CreditCardDao {
    void saveCompleteCreditCard(CompleteCreditCard creditCard);

    void saveZusatzdaten(ZfkkExtraData zfkkZusatzdaten);

    void deleteAllCreditCards();

    void deleteZusatzdaten(long zfkkId);

    long insertCreditCard(LocalCreditCard creditCard);

    long insertZfkkDaten(TravelCardData zfkkDaten);

    CompleteCreditCard get(String creditCardId);

    List<CompleteCreditCard> getAll();

    void replaceAllCreditCards(List<CompleteCreditCard> creditCards);

    void replaceZusatzdaten(String renrevelId, List<ZfkkExtraData> zusatzdaten);

    abstract class CreditCardTransactions {
        /**
         * Order matters: the card is inserted first, then the travel card data gets the card id,
         * and its insert returns the row id the extra entries need. A card without contract
         * account data stores only the card row.
         */
        public static void saveCompleteCreditCard(CreditCardDao dao, CompleteCreditCard completeCreditCard) {
            Intrinsics.checkNotNullParameter(completeCreditCard, "completeCreditCard");
            dao.insertCreditCard(completeCreditCard.getCreditCard());
            ContractAccountData contractAccountData = completeCreditCard.getContractAccountData();
            if (contractAccountData != null) {
                TravelCardData zfkkDaten = contractAccountData.getZfkkDaten();
                zfkkDaten.setCreditCardId(completeCreditCard.getCreditCard().getId());
                // The id returned by insertZfkkDaten, not the entity's own id field, becomes the
                // parent id of each extra entry.
                insertZusatzdaten(dao, dao.insertZfkkDaten(zfkkDaten), contractAccountData.getZusatzdaten());
            }
        }

        /**
         * Mutates each entry by setting its parent id before saving it, so callers see the new
         * link on their own objects; an empty list saves nothing.
         */
        private static void insertZusatzdaten(CreditCardDao dao, long zfkkId, List<ZfkkExtraData> zusatzdaten) {
            for (ZfkkExtraData zusatzdatum : zusatzdaten) {
                zusatzdatum.setZfkkDataId(zfkkId);
                dao.saveZusatzdaten(zusatzdatum);
            }
        }

        public static void replaceAllCreditCards(CreditCardDao dao, List<CompleteCreditCard> items) {
            Intrinsics.checkNotNullParameter(items, "creditCards");
            // Every existing card row is removed before the new list is written, so an empty list
            // leaves no cards.
            dao.deleteAllCreditCards();
            for (CompleteCreditCard completeCreditCard : items) {
                dao.saveCompleteCreditCard(completeCreditCard);
            }
        }

        /**
         * Runs only when the card, its contract account data and its travel card data are all
         * found; otherwise it returns silently and the given entries are not stored. The old
         * entries of that travel card row are deleted before the new ones are inserted, so entries
         * from before the call do not remain.
         */
        public static void replaceZusatzdaten(CreditCardDao dao, String renrevelId, List<ZfkkExtraData> zusatzdaten) {
            Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
            Intrinsics.checkNotNullParameter(zusatzdaten, "zusatzdaten");
            CompleteCreditCard completeCreditCard = dao.get(renrevelId);
            if (completeCreditCard != null) {
                ContractAccountData contractAccountData = completeCreditCard.getContractAccountData();
                if (contractAccountData != null) {
                    TravelCardData zfkkDaten = contractAccountData.getZfkkDaten();
                    if (zfkkDaten != null) {
                        long zfkkId = zfkkDaten.getTravelCardDataId();
                        dao.deleteZusatzdaten(zfkkId);
                        insertZusatzdaten(dao, zfkkId, zusatzdaten);
                    }
                }
            }
        }
    }
}
