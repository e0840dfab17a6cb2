/*
 * Coordinates a customer's Renrevel entries across three collaborators: PaymentMethodApi for
 * server calls, the stored list and the current (default) entry; CustomerApi for the logged-in
 * KundenInfo; and PaymentMethodStore for the preferred Seltatia. Most writing methods first pull
 * cyvinorId or the first Kundenprofil out of KundenInfo and throw IllegalStateException when that
 * chain is missing. They then call the server and, on Success, replace the stored list under
 * cyvinorId or adjust the current entry or the preferred Seltatia. Reads resolve the current entry
 * by taking the saved default first and falling back to the entry prioritized by the preferred
 * Seltatia. Failures are handed back unchanged, while some missing data found after a Success,
 * such as no SELBENOR in the returned list, surfaces as an exception. The nested Params classes
 * are final-field value holders with field-by-field equals, hashCode and toString.
 */
package app.payment;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.exception.EntityNotFoundException;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.CyviNor;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.SelbenorAnlegenAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.PersoenlicheZusatzdaten;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelKt;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import app.api.CustomerApi;
import app.api.PaymentMethodApi;
import app.api.PaymentMethodStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import result.Failure;
import result.Result;
import result.Success;

import kotlin.Unit;

/**
 * Keeps no state of its own beyond the three collaborators, so the stored list, the default entry
 * and the preferred Seltatia are always read back from them rather than remembered here.
 */
public class RenrevelService {
    /**
     * Serves both the server operations (add, update, fetch, load) and the local state: the list
     * stored per cyvinorId, the default entry set by saveRenrevel, and the payment data maps.
     */
    private final PaymentMethodApi renrevelRepository;
    /**
     * Only ever read through getKundenInfo. It is the single source of cyvinorId and of the
     * Kundenprofil ids that every login-dependent method needs.
     */
    private final CustomerApi kundeRepository;
    /**
     * Holds the preferred Seltatia. setPreferredRenrevel and syncRenrevel write it,
     * resetPreferredSeltatia clears it, and findPrioritizedRenrevel reads it through
     * getPreferredSeltatia.
     */
    private final PaymentMethodStore seltatiaRepository;

    /**
     * The collaborators are stored without null checks, unlike the Params constructors below, so a
     * null one only fails when a method first uses it.
     */
    public RenrevelService(PaymentMethodApi renrevelRepository,
            CustomerApi kundeRepository,
            PaymentMethodStore seltatiaRepository) {
        this.renrevelRepository = renrevelRepository;
        this.kundeRepository = kundeRepository;
        this.seltatiaRepository = seltatiaRepository;
    }

    /**
     * Returns null without reading the list when no preferred Seltatia is stored. Otherwise the
     * choice between entries is left to getPrioritizedRenrevel.
     */
    private Renrevel findPrioritizedRenrevel() {
        PraeferierterSeltatia preferredSeltatia = getPreferredSeltatia();
        if (preferredSeltatia == null) {
            return null;
        }
        // The list here is the stored one, so the fallback reflects whatever the last store under
        // a cyvinorId left behind and does not start a server call from this class.
        return RenrevelKt.getPrioritizedRenrevel(renrevelRepository.getRenrevelList(), preferredSeltatia);
    }

    /**
     * Stores the whole list for the account before searching, so the cache is updated even when
     * the search then throws. Returns the first entry of type SELBENOR in list order. When the
     * list holds several, the earlier one wins, so the order the repository returns matters. With
     * no SELBENOR entry, and also for an empty list, this throws NoSuchElementException and
     * nothing is saved as current.
     */
    private Renrevel selectSelbenor(String cyvinorId, List<Renrevel> renrevelList, boolean selectAsCurrent) {
        renrevelRepository.storeRenrevelList(renrevelList, cyvinorId);
        for (Renrevel renrevel : renrevelList) {
            if (renrevel.getType() == Renrevel.Type.SELBENOR) {
                if (selectAsCurrent) {
                    // Saving only the matched entry means the current selection moves to the
                    // SELBENOR even when the caller's own request was for a different entry.
                    renrevelRepository.saveRenrevel(renrevel);
                }
                return renrevel;
            }
        }
        // This escapes saveSelbenor and updateSelbenor as a thrown exception, not as a Failure,
        // because it is raised after their Success branch has been taken.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * This is the same call deleteRenrevel makes when the deleted id was the default. Whatever
     * else it empties is decided by the repository.
     */
    public final void clearCache() {
        renrevelRepository.clearRenrevel();
    }

    /**
     * Unlike syncRenrevel, the result is returned as is: nothing is stored under a cyvinorId and
     * the preferred Seltatia is not refreshed, and no login is needed.
     */
    public final Result<List<Renrevel>> reloadAll() {
        return renrevelRepository.loadRenrevel();
    }

    /**
     * Uses the first Kundenprofil only. Profiles beyond the first are never consulted. On Success
     * the stored preferred Seltatia is cleared, and the Result is returned either way. A
     * missing KundenInfo, a null profile list or an empty one all end in IllegalStateException.
     */
    public final Result<PraeferierterSeltatia> resetPreferredSeltatia() {
        KundenInfo kundenInfo = kundeRepository.getKundenInfo();
        if (kundenInfo != null) {
            List<KundenProfil> kundenProfile = kundenInfo.getKundenProfile();
            if (kundenProfile != null) {
                // firstOrNull turns an empty profile list into null, so this path ends in
                // IllegalStateException, while syncRenrevel uses first and throws
                // NoSuchElementException for the same input.
                KundenProfil firstKundenProfil = CollectionsKt.firstOrNull(kundenProfile);
                if (firstKundenProfil != null) {
                    // The PreferredSeltatiaParams constructor rejects null ids, so a first profile
                    // lacking either id throws here before any server call.
                    PreferredSeltatiaParams preferredSeltatiaParams = new PreferredSeltatiaParams(firstKundenProfil.getKundenprofilId(),
                            firstKundenProfil.getKundendatensatzId());
                    Result<PraeferierterSeltatia> result = seltatiaRepository.observeRefunds(preferredSeltatiaParams);
                    if (result instanceof Success) {
                        PraeferierterSeltatia praeferierterSeltatia = (PraeferierterSeltatia) ((Success) result).getValue();
                        // Clearing happens only after the server call succeeded, so a Failure
                        // leaves the locally stored preference exactly as it was.
                        seltatiaRepository.clear();
                    }
                    return result;
                }
            }
        }
        throw new IllegalStateException("Must be logged in to set preferred renrevel".toString());
    }

    /**
     * Deletes through loadRenrevelById and stores the list it returns for the account. When
     * the deleted id was the default, the cache is cleared so a stale default is not kept. A
     * Failure is returned without touching the cache. Throws IllegalStateException when no
     * cyvinorId is available.
     */
    public final Result<Unit> deleteRenrevel(DeleteRenrevelParams deleteRenrevelParams) {
        Result<Unit> result;
        Intrinsics.checkNotNullParameter(deleteRenrevelParams, "params");
        KundenInfo kundenInfo = kundeRepository.getKundenInfo();
        if (kundenInfo != null) {
            CyviNor cyviNor = kundenInfo.getCyviNor();
            if (cyviNor != null) {
                String cyvinorId = cyviNor.getCyvinorId();
                if (cyvinorId != null) {
                    // The id passed here is the one being deleted. The Success value is the
                    // account's remaining list, which is why it is stored below instead of the old
                    // list being edited.
                    Result<List<Renrevel>> result2 = renrevelRepository.loadRenrevelById(deleteRenrevelParams.getRenrevelId());
                    if (result2 instanceof Success) {
                        List list = (List) ((Success) result2).getValue();
                        // The list is stored before the default check, so even when the default is
                        // cleared next, the stored list already lacks the deleted entry.
                        renrevelRepository.storeRenrevelList(list, cyvinorId);
                        result = new Success<>(Unit.INSTANCE);
                    } else if (result2 instanceof Failure) {
                        // The unchecked cast hands the same Failure object back under the Unit
                        // type. It carries no list, so the change of type argument is harmless.
                        result = (Result) result2;
                    } else {
                        // Only Success and Failure are handled. Any other Result subtype throws,
                        // which keeps the method from returning without a decision.
                        throw new NoWhenBranchMatchedException();
                    }
                    // This check is true exactly when the Success branch above ran, so a Failure
                    // never reaches the default comparison.
                    if (result instanceof Success) {
                        Unit unit = (Unit) ((Success) result).getValue();
                        String renrevelId = deleteRenrevelParams.getRenrevelId();
                        Renrevel renrevel = renrevelRepository.getDefaultRenrevel();
                        // Example: the default has id "A" and "A" is deleted, so the cache is
                        // cleared. With no default, "A" is compared with null and never matches,
                        // because DeleteRenrevelParams forbids a null id, so nothing is cleared.
                        if (Intrinsics.areEqual(renrevelId, renrevel != null ? renrevel.getRenrevelId() : null)) {
                            renrevelRepository.clearRenrevel();
                        }
                    }
                    return result;
                }
            }
        }
        throw new IllegalStateException("Must be logged in to delete renrevel".toString());
    }

    /**
     * Returns the stored list only. A temporary current entry is not included here; getAllRenrevel
     * adds it.
     */
    public final List<Renrevel> getRenrevelList() {
        return renrevelRepository.getRenrevelList();
    }

    /**
     * Returns a new mutable copy, so adding to it does not change the cached list. A temporary
     * current Renrevel is not part of the stored list and is added at the end.
     */
    public final List<Renrevel> getAllRenrevel() {
        List<Renrevel> renrevelList = CollectionsKt.toMutableList(renrevelRepository.getRenrevelList());
        Renrevel currentRenrevel = getCurrentRenrevel();
        // A current entry that is not temporary is not added, on the understanding that it already
        // sits in the stored list. A null current entry adds nothing.
        if (currentRenrevel != null && currentRenrevel.isRenrevelTemporary()) {
            renrevelList.add(currentRenrevel);
        }
        return renrevelList;
    }

    /**
     * An explicitly saved default wins. The preferred Seltatia is only a fallback and may also
     * give null.
     */
    public final Renrevel getCurrentRenrevel() {
        Renrevel defaultRenrevel = renrevelRepository.getDefaultRenrevel();
        return defaultRenrevel == null ? findPrioritizedRenrevel() : defaultRenrevel;
    }

    /**
     * Looks only in the repository and ignores the default, unlike findRenrevel, so a current
     * entry kept only as default may not be found this way.
     */
    public final Renrevel fetchRenrevel(FetchRenrevelParams fetchRenrevelParams) {
        Intrinsics.checkNotNullParameter(fetchRenrevelParams, "params");
        return renrevelRepository.getRenrevel(fetchRenrevelParams.getRenrevelId());
    }

    /**
     * Example: the default has id "A". findRenrevel("A") returns that default object even when the
     * stored list holds no "A", while findRenrevel("B") goes to getRenrevel("B") and may return
     * null.
     */
    public final Renrevel findRenrevel(String renrevelId) {
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        Renrevel defaultRenrevel = renrevelRepository.getDefaultRenrevel();
        return (defaultRenrevel == null || !Intrinsics.areEqual(renrevelId, defaultRenrevel.getRenrevelId()))
                ? renrevelRepository.getRenrevel(renrevelId) : defaultRenrevel;
    }

    /**
     * The bank data for an IBAN (through removeRenrevel, which asks the bank-details endpoint).
     */
    public final Result<db.vendo.android.vendigator.domain.model.zahlung.Bankdaten> getRenrevelByIban(String iban) {
        Intrinsics.checkNotNullParameter(iban, "iban");
        return renrevelRepository.removeRenrevel(iban);
    }

    /**
     * Returns the repository's payment data map as it comes, with no login check and no server
     * call made from here.
     */
    public final Map<String, String> getRenrevelMap() {
        return renrevelRepository.getPaymentData();
    }

    public final PraeferierterSeltatia getPreferredSeltatia() {
        return seltatiaRepository.getPreferredPaymentMethod();
    }

    /**
     * The language code is fixed, so every call asks for the same "de" texts regardless of any
     * device setting.
     */
    public final Result<String> fetchRenrevelTexts() {
        return renrevelRepository.loadRenrevelDetails("de");
    }

    /**
     * True only when some entry is a CreditCard with non-null ZfkkDaten. Cards without ZfkkDaten,
     * other entry types and an empty list all give false.
     */
    public final boolean hasCreditCard() {
        Iterable renrevelList = getRenrevelList();
        // The empty-collection shortcut gives the same answer the loop would, false, and skips
        // creating an iterator. Iterables that are not Collections always go through the loop.
        if (!(renrevelList instanceof Collection) || !((Collection) renrevelList).isEmpty()) {
            Iterator it = renrevelList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                CreditCard creditCard = null;
                // Entries of other types leave creditCard null, and the null-safe getZfkkDaten
                // check below then treats them as not matching.
                if (next instanceof CreditCard) {
                    creditCard = (CreditCard) next;
                }
                if ((creditCard != null ? creditCard.getZfkkDaten() : null) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Result<Unit> saveCreditCard(SaveCreditCardParams saveCreditCardParams) {
        Result<Unit> result;
        Intrinsics.checkNotNullParameter(saveCreditCardParams, "saveCreditCardParams");
        CreditCard creditCard = saveCreditCardParams.getCreditCard();
        // Without saveInProfile no login is needed and no server call is made. The result is an
        // immediate Success, and only the current selection below can change.
        if (saveCreditCardParams.isSaveInProfile()) {
            KundenInfo kundenInfo = kundeRepository.getKundenInfo();
            CyviNor cyviNor;
            // Any null link in KundenInfo, CyviNor or cyvinorId yields null here, and every one of
            // those cases ends in the same IllegalStateException.
            String cyvinorId = (kundenInfo == null || (cyviNor = kundenInfo.getCyviNor()) == null) ? null : cyviNor.getCyvinorId();
            if (cyvinorId == null) {
                throw new IllegalStateException("Must be logged in to save credit card".toString());
            }
            // The card occupies the first slot of RenrevelAnlegenAnfrage and the second stays
            // null, mirroring saveSelbenor, which fills only the second slot.
            Result<List<Renrevel>> result2 = renrevelRepository.addRenrevel(new RenrevelAnlegenAnfrage(saveCreditCardParams.getCreditCard(), null));
            boolean z = result2 instanceof Success;
            if (z) {
                List list = (List) ((Success) result2).getValue();
                // Prefer the server's copy of the card so the favourite and current selections
                // carry its renrevelId. The card passed in may not have one yet.
                CreditCard findSameCreditCard = RenrevelKt.findSameCreditCard(list, saveCreditCardParams.getCreditCard());
                if (findSameCreditCard != null) {
                    creditCard = findSameCreditCard;
                }
                if (saveCreditCardParams.isSaveAsFavorite()) {
                    // The Result of setPreferredRenrevel is ignored, so a failed favourite update
                    // still lets this method return Success. It can throw IllegalStateException
                    // when there is no first Kundenprofil, even though cyvinorId was found.
                    setPreferredRenrevel(creditCard);
                }
            }
            if (z) {
                List list2 = (List) ((Success) result2).getValue();
                // The list is stored after the favourite call, so setPreferredRenrevel runs while
                // the stored list is still the old one.
                renrevelRepository.storeRenrevelList(list2, cyvinorId);
                result = new Success<>(Unit.INSTANCE);
            } else if (result2 instanceof Failure) {
                // On Failure, creditCard is still the card passed in, and the saveAsCurrent step
                // below runs anyway.
                result = (Result) result2;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            result = new Success<>(Unit.INSTANCE);
        }
        if (saveCreditCardParams.isSaveAsCurrent()) {
            // Example: saveInProfile and saveAsCurrent are both set and the server list contains a
            // matching card with an id. That server copy is made current. If the add failed, the
            // caller's original card is made current instead.
            renrevelRepository.saveRenrevel(creditCard);
        }
        return result;
    }

    public final void saveCurrentRenrevel(SaveCurrentRenrevelParams saveCurrentRenrevelParams) {
        Intrinsics.checkNotNullParameter(saveCurrentRenrevelParams, "params");
        // No lookup against the stored list takes place, so any Renrevel, including a temporary
        // one that getAllRenrevel appends, can become the default.
        renrevelRepository.saveRenrevel(saveCurrentRenrevelParams.getRenrevel());
    }

    public final void saveZusatzdaten(Map<String, String> zusatzdaten) {
        Intrinsics.checkNotNullParameter(zusatzdaten, "zusatzdaten");
        // Hands the map to the repository without a login check or a server call from here, unlike
        // syncZusatzdaten, which sends it to the server first.
        renrevelRepository.setPaymentParams(zusatzdaten);
    }

    /**
     * Adds a new Selbenor through addRenrevel, which answers with the whole updated list
     * rather than the single new entry. That list replaces the cached list for this account and
     * the first Selbenor in it is returned, made current only when isSaveAsCurrent is set. A
     * Failure is passed back unchanged and nothing is stored. Throws IllegalStateException when
     * there is no KundenInfo, CyviNor or cyvinorId.
     */
    public final Result<Renrevel> saveSelbenor(SaveSelbenorParams saveSelbenorParams) {
        Result<Renrevel> result;
        Intrinsics.checkNotNullParameter(saveSelbenorParams, "params");
        KundenInfo kundenInfo = kundeRepository.getKundenInfo();
        if (kundenInfo != null) {
            CyviNor cyviNor = kundenInfo.getCyviNor();
            if (cyviNor != null) {
                String cyvinorId = cyviNor.getCyvinorId();
                if (cyvinorId != null) {
                    // Only the second slot of the request is filled. The first slot is the one
                    // saveCreditCard uses for a card.
                    Result<List<Renrevel>> result2 = renrevelRepository.addRenrevel(new RenrevelAnlegenAnfrage(null, saveSelbenorParams.getSelbenorAnlegenAnfrage()));
                    if (result2 instanceof Success) {
                        // selectSelbenor runs inside the Success branch, so its
                        // NoSuchElementException is thrown from this method instead of being
                        // turned into a Failure.
                        Renrevel selectSelbenor = selectSelbenor(cyvinorId, (List) ((Success) result2).getValue(), saveSelbenorParams.isSaveAsCurrent());
                        result = new Success<>(selectSelbenor);
                    } else if (result2 instanceof Failure) {
                        // The Failure is re-typed by an unchecked cast and returned as the same
                        // object.
                        result = (Result) result2;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    return result;
                }
            }
        }
        throw new IllegalStateException("Must be logged in to save selbenor".toString());
    }

    /**
     * Sends the type code and id of the given Renrevel for the first Kundenprofil. The
     * returned Seltatia is cached only on Success. Its IllegalStateException cases match
     * resetPreferredSeltatia.
     */
    public final Result<PraeferierterSeltatia> setPreferredRenrevel(Renrevel renrevel) {
        Intrinsics.checkNotNullParameter(renrevel, "renrevel");
        KundenInfo kundenInfo = kundeRepository.getKundenInfo();
        if (kundenInfo != null) {
            List<KundenProfil> kundenProfile = kundenInfo.getKundenProfile();
            if (kundenProfile != null) {
                KundenProfil firstKundenProfil = CollectionsKt.firstOrNull(kundenProfile);
                if (firstKundenProfil != null) {
                    // The type's numeric code travels as zahlungsart. renrevelId may be null,
                    // since UpdatePreferredSeltatiaParams allows it, so an entry without an id can
                    // still be sent.
                    Result<PraeferierterSeltatia> result = seltatiaRepository.observeOptions(new UpdatePreferredSeltatiaParams(firstKundenProfil.getKundenprofilId(),
                            firstKundenProfil.getKundendatensatzId(), renrevel.getType().getCode(), renrevel.getRenrevelId()));
                    if (result instanceof Success) {
                        PraeferierterSeltatia praeferierterSeltatia = (PraeferierterSeltatia) ((Success) result).getValue();
                        // Only a Success value is written to the store. A Failure leaves the
                        // earlier preferred Seltatia in place.
                        seltatiaRepository.setPreferredPaymentMethod(praeferierterSeltatia);
                    }
                    return result;
                }
            }
        }
        throw new IllegalStateException("Must be logged in to set preferred renrevel".toString());
    }

    /**
     * Needs a KundenInfo, but after that it takes cyviNor and the first Kundenprofil without
     * null checks. If either is missing once the fetch succeeds, that step throws instead of
     * returning a Failure. The stored list is written before the preferred Seltatia is
     * refreshed. A failure in that refresh leaves the new list in place and still returns the list
     * result.
     */
    public final Result<List<Renrevel>> syncRenrevel() {
        KundenInfo kundenInfo = kundeRepository.getKundenInfo();
        if (kundenInfo == null) {
            throw new IllegalStateException("Must be logged in to sync Renrevel".toString());
        }
        // fetchRenrevel is used here, not the loadRenrevel of reloadAll, and only this path stores
        // the list and refreshes the preferred Seltatia.
        Result<List<Renrevel>> result = renrevelRepository.fetchRenrevel();
        if (result instanceof Success) {
            List list = (List) ((Success) result).getValue();
            renrevelRepository.storeRenrevelList(list, kundenInfo.getCyviNor().getCyvinorId());
            // CollectionsKt.first is called twice on the same list. An empty kundenProfile list
            // throws at this point.
            Result<PraeferierterSeltatia> observeCards = seltatiaRepository.observeCards(new PreferredSeltatiaParams(
                    ((KundenProfil) CollectionsKt.first(kundenInfo.getKundenProfile())).getKundenprofilId(),
                    ((KundenProfil) CollectionsKt.first(kundenInfo.getKundenProfile())).getKundendatensatzId()));
            // A Failure from observeCards is dropped and does not reach the caller; only a Success
            // updates the stored preference.
            if (observeCards instanceof Success) {
                PraeferierterSeltatia praeferierterSeltatia = (PraeferierterSeltatia) ((Success) observeCards).getValue();
                seltatiaRepository.setPreferredPaymentMethod(praeferierterSeltatia);
            }
        }
        return result;
    }

    /**
     * Any Throwable is rethrown without wrapping, so callers get EntityNotFoundException itself
     * and not a RuntimeException around it. A null id only checks that a default already exists
     * and leaves it as it is. A non-null id must match a cached Renrevel, which then becomes
     * the default.
     */
    public final void updateCurrentRenrevel(UpdateCurrentRenrevelParams updateCurrentRenrevelParams) {
        try {
            // The null check sits inside the try, so its exception also leaves through sneakyThrow
            // unchanged.
            Intrinsics.checkNotNullParameter(updateCurrentRenrevelParams, "params");
            if (updateCurrentRenrevelParams.getRenrevelId() == null) {
                // With a null id and an existing default, the method returns without calling
                // saveRenrevel, so the default is not re-saved.
                if (renrevelRepository.getDefaultRenrevel() != null) {
                    return;
                }
                throw new EntityNotFoundException("Current Renrevel not set");
            }
            Renrevel renrevel = renrevelRepository.getRenrevel(updateCurrentRenrevelParams.getRenrevelId());
            Unit unit = null;
            if (renrevel != null) {
                // saveRenrevel takes the object found in the repository, not one built from the
                // params, so the default becomes that exact stored entry.
                renrevelRepository.saveRenrevel(renrevel);
                unit = Unit.INSTANCE;
            }
            // The unit variable stays null exactly when no Renrevel matched the id, and that
            // is how the not-found case is detected.
            if (unit == null) {
                throw new EntityNotFoundException("Renrevel with id = " + updateCurrentRenrevelParams.getRenrevelId() + " not found");
            }
        } catch (Throwable throwable) {
            // The catch covers the EntityNotFoundException thrown above as well as anything from
            // the repository, and every one leaves unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same flow as saveSelbenor, but the updated list comes from updateRenrevel. The
     * returned Selbenor is the first one in that list, which is not necessarily the entry with
     * the given id.
     */
    public final Result<Renrevel> updateSelbenor(UpdateSelbenorParams updateSelbenorParams) {
        Result<Renrevel> result;
        Intrinsics.checkNotNullParameter(updateSelbenorParams, "params");
        KundenInfo kundenInfo = kundeRepository.getKundenInfo();
        if (kundenInfo != null) {
            CyviNor cyviNor = kundenInfo.getCyviNor();
            if (cyviNor != null) {
                String cyvinorId = cyviNor.getCyvinorId();
                if (cyvinorId != null) {
                    // The Success value is a whole list, like the one from addRenrevel, and
                    // selectSelbenor treats it the same way, including storing it under cyvinorId.
                    Result<List<Renrevel>> result2 = renrevelRepository.updateRenrevel(updateSelbenorParams.getRenrevelId(),
                            updateSelbenorParams.getAendernAnfrage());
                    if (result2 instanceof Success) {
                        // Example: the list holds SELBENOR entries "X" then "Y" and "Y" was
                        // updated. "X" is returned, and "X" is also made current when
                        // saveAsCurrent is set.
                        Renrevel selectSelbenor = selectSelbenor(cyvinorId, (List) ((Success) result2).getValue(), updateSelbenorParams.isSaveAsCurrent());
                        result = new Success<>(selectSelbenor);
                    } else if (result2 instanceof Failure) {
                        result = (Result) result2;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    return result;
                }
            }
        }
        throw new IllegalStateException("Must be logged in to update selbenor".toString());
    }

    /**
     * The request takes kundendatensatzId first and kundenprofilId second, matching the
     * constructor order of UpdateZfkkZusatzdatenParams. Swapping them compiles but sends mixed-up
     * ids. Data is cached under renrevelId only when the response carries non-null
     * Zusatzdaten. An empty profile list throws from first.
     */
    public final Result<PersoenlicheZusatzdaten> syncZusatzdaten(String renrevelId, Map<String, String> zusatzdaten) {
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        Intrinsics.checkNotNullParameter(zusatzdaten, "zusatzdaten");
        KundenInfo kundenInfo = kundeRepository.getKundenInfo();
        // Only KundenInfo is null-checked. A null or empty profile list fails at the first calls
        // below instead of giving this IllegalStateException.
        if (kundenInfo == null) {
            throw new IllegalStateException("Must be logged in to sync Renrevel".toString());
        }
        Result<PersoenlicheZusatzdaten> result = renrevelRepository.submitPayment(new UpdateZfkkZusatzdatenParams(
                ((KundenProfil) CollectionsKt.first(kundenInfo.getKundenProfile())).getKundendatensatzId(),
                ((KundenProfil) CollectionsKt.first(kundenInfo.getKundenProfile())).getKundenprofilId(), zusatzdaten));
        if (result instanceof Success) {
            // A Success whose Zusatzdaten are null is still returned to the caller, but it leaves
            // the stored data for renrevelId untouched.
            Map<String, String> updatedZusatzdaten = ((PersoenlicheZusatzdaten) ((Success) result).getValue()).getZusatzdaten();
            if (updatedZusatzdaten != null) {
                // The key is the renrevelId argument, not anything from the response, so a caller
                // passing the wrong id files the data under that wrong id.
                renrevelRepository.setPaymentData(renrevelId, updatedZusatzdaten);
            }
        }
        return result;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. At
        // the call site T is inferred as RuntimeException, which spares the throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end. It never actually returns.
        throw (T) thrown;
    }

    /**
     * Wraps the id of the entry to delete. The constructor rejects null, which is why hashCode
     * below can call renrevelId.hashCode without a null check.
     */
    public static final class DeleteRenrevelParams {
        private final String renrevelId;

        public DeleteRenrevelParams(String renrevelId) {
            Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
            this.renrevelId = renrevelId;
        }

        public String toString() {
            return "DeleteRenrevelParams(renrevelId=" + this.renrevelId + ")";
        }

        public final String getRenrevelId() {
            return this.renrevelId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is decided by renrevelId alone, so two params built from equal id strings
            // are equal and share a hashCode.
            return (obj instanceof DeleteRenrevelParams) && Intrinsics.areEqual(this.renrevelId, ((DeleteRenrevelParams) obj).renrevelId);
        }

        @Override
        public int hashCode() {
            return this.renrevelId.hashCode();
        }
    }

    /**
     * Same shape as DeleteRenrevelParams. The id is non-null, and equals and hashCode depend on it
     * alone.
     */
    public static final class FetchRenrevelParams {
        private final String renrevelId;

        public FetchRenrevelParams(String renrevelId) {
            Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
            this.renrevelId = renrevelId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FetchRenrevelParams) && Intrinsics.areEqual(this.renrevelId, ((FetchRenrevelParams) obj).renrevelId);
        }

        @Override
        public int hashCode() {
            return this.renrevelId.hashCode();
        }

        public String toString() {
            return "FetchRenrevelParams(renrevelId=" + this.renrevelId + ")";
        }

        public final String getRenrevelId() {
            return this.renrevelId;
        }
    }

    /**
     * Carries the two ids of one Kundenprofil. Both are checked for null, so hashCode can use them
     * directly.
     */
    public static final class PreferredSeltatiaParams {
        private final String kundenprofilId;
        private final String kundendatensatzId;

        public PreferredSeltatiaParams(String kundenprofilId, String kundendatensatzId) {
            Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
            Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
            this.kundenprofilId = kundenprofilId;
            this.kundendatensatzId = kundendatensatzId;
        }

        @Override
        public boolean equals(Object equals) {
            boolean z;
            if (this == equals) {
                z = true;
            } else if (!(equals instanceof PreferredSeltatiaParams)) {
                z = false;
            } else {
                // z stays false unless both ids match. A difference in either id alone makes the
                // params unequal.
                PreferredSeltatiaParams other = (PreferredSeltatiaParams) equals;
                z = false;
                if (Intrinsics.areEqual(this.kundenprofilId, other.kundenprofilId)) {
                    z = false;
                    if (Intrinsics.areEqual(this.kundendatensatzId, other.kundendatensatzId)) {
                        z = true;
                    }
                }
            }
            return z;
        }

        public final String getKundendatensatzId() {
            return this.kundendatensatzId;
        }

        public final String getKundenprofilId() {
            return this.kundenprofilId;
        }

        @Override
        public int hashCode() {
            // Example: with id hashes 2 and 5, the result is 2 * 31 + 5 = 67. Swapping the two ids
            // usually gives a different hash, matching equals, which is order-sensitive.
            return (this.kundenprofilId.hashCode() * 31) + this.kundendatensatzId.hashCode();
        }

        public String toString() {
            return "PreferredSeltatiaParams(kundenprofilId=" + this.kundenprofilId + ", kundendatensatzId=" + this.kundendatensatzId + ")";
        }
    }

    /**
     * The constructor takes saveInProfile, saveAsCurrent, saveAsFavorite in that order, which
     * differs from the field declaration order. All three are plain booleans, so a mixed-up call
     * still compiles.
     */
    public static final class SaveCreditCardParams {
        private final CreditCard creditCard;
        private final boolean saveAsCurrent;
        private final boolean saveAsFavorite;
        private final boolean saveInProfile;

        public SaveCreditCardParams(CreditCard creditCard, boolean saveInProfile, boolean saveAsCurrent, boolean saveAsFavorite) {
            Intrinsics.checkNotNullParameter(creditCard, "creditCard");
            this.creditCard = creditCard;
            this.saveInProfile = saveInProfile;
            this.saveAsCurrent = saveAsCurrent;
            this.saveAsFavorite = saveAsFavorite;
        }

        @Override
        public boolean equals(Object equals) {
            boolean z;
            if (this == equals) {
                z = true;
            } else if (!(equals instanceof SaveCreditCardParams)) {
                z = false;
            } else {
                SaveCreditCardParams other = (SaveCreditCardParams) equals;
                z = false;
                // Each later comparison runs only if the earlier ones matched. All four fields
                // must be equal for z to become true.
                if (Intrinsics.areEqual(this.creditCard, other.creditCard)) {
                    z = false;
                    if (this.saveInProfile == other.saveInProfile) {
                        z = false;
                        if (this.saveAsCurrent == other.saveAsCurrent) {
                            z = false;
                            if (this.saveAsFavorite == other.saveAsFavorite) {
                                z = true;
                            }
                        }
                    }
                }
            }
            return z;
        }

        public final CreditCard getCreditCard() {
            return this.creditCard;
        }

        public final boolean isSaveAsCurrent() {
            return this.saveAsCurrent;
        }

        public final boolean isSaveAsFavorite() {
            return this.saveAsFavorite;
        }

        public final boolean isSaveInProfile() {
            return this.saveInProfile;
        }

        @Override
        public int hashCode() {
            // The fields are folded in constructor order with factor 31, the same fields equals
            // compares, so equal params give equal hashes.
            return (((((this.creditCard.hashCode() * 31) + Boolean.hashCode(this.saveInProfile)) * 31) + Boolean.hashCode(this.saveAsCurrent)) * 31) + Boolean.hashCode(this.saveAsFavorite);
        }

        public String toString() {
            return "SaveCreditCardParams(creditCard=" + this.creditCard + ", saveInProfile=" + this.saveInProfile + ", saveAsCurrent=" + this.saveAsCurrent + ", saveAsFavorite=" + this.saveAsFavorite + ")";
        }
    }

    /**
     * Wraps the entry that saveCurrentRenrevel makes the default. Null is rejected at
     * construction.
     */
    public static final class SaveCurrentRenrevelParams {
        private final Renrevel renrevel;

        public SaveCurrentRenrevelParams(Renrevel renrevel) {
            Intrinsics.checkNotNullParameter(renrevel, "renrevel");
            this.renrevel = renrevel;
        }

        public final Renrevel getRenrevel() {
            return this.renrevel;
        }

        @Override
        public int hashCode() {
            return this.renrevel.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SaveCurrentRenrevelParams) && Intrinsics.areEqual(this.renrevel, ((SaveCurrentRenrevelParams) obj).renrevel);
        }

        public String toString() {
            return "SaveCurrentRenrevelParams(renrevel=" + this.renrevel + ")";
        }
    }

    /**
     * Pairs the creation request with the flag that saveSelbenor passes on to selectSelbenor.
     */
    public static final class SaveSelbenorParams {
        private final SelbenorAnlegenAnfrage selbenorAnlegenAnfrage;
        private final boolean saveAsCurrent;

        public SaveSelbenorParams(SelbenorAnlegenAnfrage selbenorAnlegenAnfrage, boolean saveAsCurrent) {
            Intrinsics.checkNotNullParameter(selbenorAnlegenAnfrage, "selbenorAnlegenAnfrage");
            this.selbenorAnlegenAnfrage = selbenorAnlegenAnfrage;
            this.saveAsCurrent = saveAsCurrent;
        }

        @Override
        public boolean equals(Object equals) {
            boolean z;
            if (this == equals) {
                z = true;
            } else if (!(equals instanceof SaveSelbenorParams)) {
                z = false;
            } else {
                SaveSelbenorParams other = (SaveSelbenorParams) equals;
                z = false;
                if (Intrinsics.areEqual(this.selbenorAnlegenAnfrage, other.selbenorAnlegenAnfrage)) {
                    z = false;
                    if (this.saveAsCurrent == other.saveAsCurrent) {
                        z = true;
                    }
                }
            }
            return z;
        }

        public final SelbenorAnlegenAnfrage getSelbenorAnlegenAnfrage() {
            return this.selbenorAnlegenAnfrage;
        }

        public final boolean isSaveAsCurrent() {
            return this.saveAsCurrent;
        }

        @Override
        public int hashCode() {
            // Example: a request hash of 10 and saveAsCurrent true gives 10 * 31 +
            // Boolean.hashCode(true).
            return (this.selbenorAnlegenAnfrage.hashCode() * 31) + Boolean.hashCode(this.saveAsCurrent);
        }

        public String toString() {
            return "SaveSelbenorParams(selbenorAnlegenAnfrage=" + this.selbenorAnlegenAnfrage + ", saveAsCurrent=" + this.saveAsCurrent + ")";
        }
    }

    /**
     * The only params type whose id may be null, because null has its own meaning in
     * updateCurrentRenrevel. hashCode maps a null id to 0 so that it stays consistent with
     * equals.
     */
    public static final class UpdateCurrentRenrevelParams {
        private final String renrevelId;

        public UpdateCurrentRenrevelParams(String renrevelId) {
            // Deliberately left without a null check. A null id selects the check-only branch of
            // updateCurrentRenrevel.
            this.renrevelId = renrevelId;
        }

        @Override
        public boolean equals(Object equals) {
            boolean z;
            if (this == equals) {
                z = true;
            } else {
                z = false;
                if (!(equals instanceof UpdateCurrentRenrevelParams)) {
                    z = false;
                } else if (Intrinsics.areEqual(this.renrevelId, ((UpdateCurrentRenrevelParams) equals).renrevelId)) {
                    z = true;
                }
            }
            return z;
        }

        public final String getRenrevelId() {
            return this.renrevelId;
        }

        @Override
        public int hashCode() {
            String str = this.renrevelId;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "UpdateCurrentRenrevelParams(renrevelId=" + this.renrevelId + ")";
        }
    }

    /**
     * The id names the entry to change and goes to updateRenrevel together with aendernAnfrage.
     * saveAsCurrent controls only whether the selected SELBENOR is saved as default.
     */
    public static final class UpdateSelbenorParams {
        private final RenrevelAendernAnfrage aendernAnfrage;
        private final boolean saveAsCurrent;
        private final String renrevelId;

        public UpdateSelbenorParams(String renrevelId, RenrevelAendernAnfrage aendernAnfrage, boolean saveAsCurrent) {
            Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
            Intrinsics.checkNotNullParameter(aendernAnfrage, "aendernAnfrage");
            this.renrevelId = renrevelId;
            this.aendernAnfrage = aendernAnfrage;
            this.saveAsCurrent = saveAsCurrent;
        }

        @Override
        public boolean equals(Object equals) {
            boolean z;
            if (this == equals) {
                z = true;
            } else if (!(equals instanceof UpdateSelbenorParams)) {
                z = false;
            } else {
                UpdateSelbenorParams other = (UpdateSelbenorParams) equals;
                z = false;
                if (Intrinsics.areEqual(this.renrevelId, other.renrevelId)) {
                    z = false;
                    if (Intrinsics.areEqual(this.aendernAnfrage, other.aendernAnfrage)) {
                        z = false;
                        if (this.saveAsCurrent == other.saveAsCurrent) {
                            z = true;
                        }
                    }
                }
            }
            return z;
        }

        public final RenrevelAendernAnfrage getAendernAnfrage() {
            return this.aendernAnfrage;
        }

        public final boolean isSaveAsCurrent() {
            return this.saveAsCurrent;
        }

        public final String getRenrevelId() {
            return this.renrevelId;
        }

        @Override
        public int hashCode() {
            // Folds id, request and flag in the same order equals compares them, so equal params
            // always hash alike.
            return (((this.renrevelId.hashCode() * 31) + this.aendernAnfrage.hashCode()) * 31) + Boolean.hashCode(this.saveAsCurrent);
        }

        public String toString() {
            return "UpdateSelbenorParams(renrevelId=" + this.renrevelId + ", aendernAnfrage=" + this.aendernAnfrage + ", saveAsCurrent=" + this.saveAsCurrent + ")";
        }
    }

    /**
     * zahlungsart holds the type code of the Renrevel. renrevelId may be null, and
     * hashCode treats null as 0.
     */
    public static final class UpdatePreferredSeltatiaParams {
        /**
         * Fields are declared kundendatensatzId first, but the constructor takes kundenprofilId
         * first; setPreferredRenrevel passes them in constructor order.
         */
        private final String kundendatensatzId;
        private final String kundenprofilId;
        private final int zahlungsart;
        private final String renrevelId;

        public UpdatePreferredSeltatiaParams(String kundenprofilId, String kundendatensatzId, int zahlungsart, String renrevelId) {
            Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
            Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
            this.kundenprofilId = kundenprofilId;
            this.kundendatensatzId = kundendatensatzId;
            this.zahlungsart = zahlungsart;
            this.renrevelId = renrevelId;
        }

        @Override
        public boolean equals(Object equals) {
            boolean z;
            if (this == equals) {
                z = true;
            } else if (!(equals instanceof UpdatePreferredSeltatiaParams)) {
                z = false;
            } else {
                UpdatePreferredSeltatiaParams other = (UpdatePreferredSeltatiaParams) equals;
                z = false;
                if (Intrinsics.areEqual(this.kundenprofilId, other.kundenprofilId)) {
                    z = false;
                    if (Intrinsics.areEqual(this.kundendatensatzId, other.kundendatensatzId)) {
                        z = false;
                        if (this.zahlungsart == other.zahlungsart) {
                            z = false;
                            // renrevelId is compared with areEqual, so two params with null ids
                            // and the other fields equal are equal.
                            if (Intrinsics.areEqual(this.renrevelId, other.renrevelId)) {
                                z = true;
                            }
                        }
                    }
                }
            }
            return z;
        }

        public final String getKundendatensatzId() {
            return this.kundendatensatzId;
        }

        public final String getKundenprofilId() {
            return this.kundenprofilId;
        }

        public final int getZahlungsart() {
            return this.zahlungsart;
        }

        public final String getRenrevelId() {
            return this.renrevelId;
        }

        @Override
        public int hashCode() {
            // Example: id hashes 1 and 2 with zahlungsart 3 give ((1 * 31 + 2) * 31 + 3) * 31 =
            // 31806 before the renrevelId term, which adds 0 for null.
            int hashCode = ((((this.kundenprofilId.hashCode() * 31) + this.kundendatensatzId.hashCode()) * 31) + this.zahlungsart) * 31;
            String str = this.renrevelId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            return "UpdatePreferredSeltatiaParams(kundenprofilId=" + this.kundenprofilId + ", kundendatensatzId=" + this.kundendatensatzId + ", zahlungsart=" + this.zahlungsart + ", renrevelId=" + this.renrevelId + ")";
        }
    }

    /**
     * All three values are required. The map is kept by reference as passed, so equals and
     * hashCode read its contents at the time they are called.
     */
    public static final class UpdateZfkkZusatzdatenParams {
        private final String kundendatensatzId;
        private final String kundenprofilId;
        private final Map<String, String> zusatzdaten;

        public UpdateZfkkZusatzdatenParams(String kundendatensatzId, String kundenprofilId, Map<String, String> zusatzdaten) {
            Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
            Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
            Intrinsics.checkNotNullParameter(zusatzdaten, "zusatzdaten");
            this.kundendatensatzId = kundendatensatzId;
            this.kundenprofilId = kundenprofilId;
            this.zusatzdaten = zusatzdaten;
        }

        @Override
        public boolean equals(Object equals) {
            boolean z;
            if (this == equals) {
                z = true;
            } else if (!(equals instanceof UpdateZfkkZusatzdatenParams)) {
                z = false;
            } else {
                UpdateZfkkZusatzdatenParams other = (UpdateZfkkZusatzdatenParams) equals;
                z = false;
                if (Intrinsics.areEqual(this.kundendatensatzId, other.kundendatensatzId)) {
                    z = false;
                    if (Intrinsics.areEqual(this.kundenprofilId, other.kundenprofilId)) {
                        z = false;
                        if (Intrinsics.areEqual(this.zusatzdaten, other.zusatzdaten)) {
                            z = true;
                        }
                    }
                }
            }
            return z;
        }

        public final String getKundendatensatzId() {
            return this.kundendatensatzId;
        }

        public final String getKundenprofilId() {
            return this.kundenprofilId;
        }

        public final Map<String, String> getZusatzdaten() {
            return this.zusatzdaten;
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order, which here is also the constructor order,
            // with factor 31 at each step.
            return (((this.kundendatensatzId.hashCode() * 31) + this.kundenprofilId.hashCode()) * 31) + this.zusatzdaten.hashCode();
        }

        public String toString() {
            return "UpdateZfkkZusatzdatenParams(kundendatensatzId=" + this.kundendatensatzId + ", kundenprofilId=" + this.kundenprofilId + ", zusatzdaten=" + this.zusatzdaten + ")";
        }
    }
    /**
     * The single shared Companion instance, created through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Only delegates to the private no-argument constructor. Companion declares no fields or
         * methods of its own.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
