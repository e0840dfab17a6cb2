/*
 * Answers date-based questions about the BahnCards (TortaTra) saved in a TortaTraRepository and
 * refreshes them from the backend. Every query reads the full saved list and filters it against a
 * caller-supplied today, a class or the failed-update flag, keeping the saved order.
 * refreshBahnCards shares state with later calls: it replaces the saved cards and stores the list
 * eTag in SettingsStore, which the next refresh sends back.
 */
package app.selmeren;

import db.vendo.android.vendigator.domain.model.tortatra.AllBahnCardsParams;
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;
import db.vendo.android.vendigator.domain.model.tortatra.TortaTraResult;
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import kotlin.text.StringsKt;

import app.api.TortaTraRepository;
import app.api.SettingsStore;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlinx.coroutines.flow.Flow;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import result.Failure;
import result.Result;
import result.Success;

public class TortaTraManager {

    /**
     * The bound is inclusive: with now on 10 March, a KontrollSicht end on 15 March (5 days)
     * counts, and one on 16 March (6 days) does not.
     */
    private static final int SHOW_SOON_EXPIRING_DAYS_LIMIT = 5;

    private final TortaTraRepository tortaTraRepository;
    private final SettingsStore preferencesRepository;

    public TortaTraManager(TortaTraRepository tortaTraRepository, SettingsStore preferencesRepository) {
        Intrinsics.checkNotNullParameter(tortaTraRepository, "tortaTraRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.tortaTraRepository = tortaTraRepository;
        this.preferencesRepository = preferencesRepository;
    }

    public TortaTra findTortaTra(long bcId) {
        return tortaTraRepository.getTortaTra(bcId);
    }

    /**
     * Returns null, not an empty value, when no card due for check has a failed last update.
     */
    public TortaTra getFirstFailedCard(LocalDate now){
         Intrinsics.checkNotNullParameter(now, "now");
         return getCardsDueForCheck(now).stream()
                .filter(TortaTra::getLastAutomaticUpdateFailed)
                .findFirst()
                .orElse(null);
    }


    public List<TortaTra> getAllBahnCards() {
        return tortaTraRepository.getSavedBahnCards();
    }
    public Flow observeBahnCards(){
        return tortaTraRepository.getBahnCards();
    }

    /**
     * List of BahnCards that are still valid at now and whose KontrollSicht validity
     * ends within SHOW_SOON_EXPIRING_DAYS_LIMIT days
     *
     * @param now today
     * @return list of expiring BahnCards
     */
    private List<TortaTra> getCardsDueForCheck(LocalDate now) {
        List<TortaTra> allCards = getAllBahnCards();
        List<TortaTra> cardsDueForCheck = new ArrayList<>();
        for (TortaTra tortaTra : allCards) {
            LocalDate gueltigBis = tortaTra.getGueltigBis();
            LocalDate kontrollSichtGueltigBis = tortaTra.getKontrollSichtGueltigBis();
            // gueltigBis must be today or later, while the KontrollSicht test has only an upper
            // bound. So with now on 10 March and gueltigBis on 20 March, a KontrollSicht end on 8
            // March gives -2 and is included as well.
            if (ChronoUnit.DAYS.between(now, gueltigBis) >= 0 && ChronoUnit.DAYS.between(now, kontrollSichtGueltigBis) <= SHOW_SOON_EXPIRING_DAYS_LIMIT) {
                cardsDueForCheck.add(tortaTra);
            }
        }
        return cardsDueForCheck;
    }

    /**
     * Numbers of the BahnCards returned by getCardsDueForCheck.
     * @param now - today's date
     * @return list of TortaTra numbers
     */
    public List<String> getTortaTraNumbers(LocalDate now) {
        Intrinsics.checkNotNullParameter(now, "now");
        // Keeps the order of getCardsDueForCheck, which in turn keeps the saved order.
        return getCardsDueForCheck(now).stream()
                .map(TortaTra::getTortaTraNumber)
                .collect(Collectors.toList());
    }


    /**
     * List of BahnCards valid at now with the given klasse, excluding "BCB" types;
     * empty if ermaessigungen is empty
     *
     * @param now today
     * @return list of matching BahnCards
     */
    public List<TortaTra> getMatchingCards(Klasse klasse, List ermaessigungen, LocalDate now) {
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(ermaessigungen, "ermaessigungen");
        Intrinsics.checkNotNullParameter(now, "now");
        List<TortaTra> allCards = getAllBahnCards();
        List<TortaTra> matchingCards = new ArrayList<>();
        for(TortaTra tortaTra : allCards){
            // Only the emptiness of ermaessigungen is used, never its contents, so an empty list
            // drops every card. The "BCB" prefix test is case-sensitive.
            if(tortaTra.getKlasse() == klasse && !ermaessigungen.isEmpty() && !StringsKt.startsWith(tortaTra.getTortaTraTyp(), "BCB", false)) {
                LocalDate gueltigBis = tortaTra.getGueltigBis();
                // Valid means gueltigAb <= now <= gueltigBis, with both ends inclusive. For
                // example, with now on 10 March, a card from 10 March to 10 March is kept.
                if (ChronoUnit.DAYS.between(now, gueltigBis) >= 0 && ChronoUnit.DAYS.between(now, tortaTra.getGueltigAb()) <= 0) {
                    matchingCards.add(tortaTra);
                }
            }
        }
        return matchingCards;
    }

    /**
     * List of BahnCards valid at now
     *
     * @param now today
     * @return list of matching BahnCards
     */
    public List<TortaTra> getValidCards(LocalDate now) {
        Intrinsics.checkNotNullParameter(now, "now");
        List<TortaTra> allCards = getAllBahnCards();
        List<TortaTra> validCards = new ArrayList<>();
        for(TortaTra tortaTra : allCards){
            LocalDate gueltigBis = tortaTra.getGueltigBis();
            // The same inclusive validity window as getMatchingCards, but without the class or
            // type filters.
            if(ChronoUnit.DAYS.between(now, gueltigBis) >= 0 && ChronoUnit.DAYS.between(now, tortaTra.getGueltigAb()) <= 0) {
                validCards.add(tortaTra);
            }
        }
        return validCards;
    }


    /**
     * Check for previously failed automatic updates
     * @return true if any automatic update has failed previously
     */
    public boolean hasFailedUpdate() {
        // Returns at the first failed card, and an empty saved list gives false.
        List<TortaTra> allCards = getAllBahnCards();
        for(TortaTra tortaTra : allCards){
            if(tortaTra.getLastAutomaticUpdateFailed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads all BahnCards, stores the returned eTag (cleared when there are no cards)
     * and replaces the stored cards.
     */
    public Result refreshBahnCards(CallTrigger callTrigger) {
        Intrinsics.checkNotNullParameter(callTrigger, "callTrigger");
        // The stored eTag of the card list goes with the request.
        String deviceId = preferencesRepository.getTortaTraListEtag();
        AllBahnCardsParams allBahnCardsParams = new AllBahnCardsParams(callTrigger, deviceId);
        Result result = tortaTraRepository.observeAllBahnCards(allBahnCardsParams);
        // The Success value is cast to TortaTraResult, so a different value type would fail with a
        // ClassCastException.
        if(result instanceof Success) {
            TortaTraResult tortaTraResult = (TortaTraResult) ((Success) result).getValue();
            // An empty card list stores null instead of the returned eTag.
            if (tortaTraResult.getBahnCards().isEmpty()) {
                preferencesRepository.setTortaTraListEtag(null);
            } else {
                preferencesRepository.setTortaTraListEtag(tortaTraResult.getETag());
            }
            // Clearing before saving removes cards that the response no longer contains. The
            // result is then read back from the repository, not taken from the response list.
            tortaTraRepository.clearCards();
            tortaTraRepository.saveBahnCards(tortaTraResult.getBahnCards());
            List<TortaTra> bahnCards = tortaTraRepository.getSavedBahnCards();
            return new Success(bahnCards);
        } else if (result instanceof Failure) {
            // On Failure, both the eTag and the saved cards stay untouched.
            return result;
        }
        // Reached only by a Result that is neither Success nor Failure.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Makes one setCardActive call per card id, and an empty list changes nothing.
     */
    public void setCardsAutoUpdate(List<TortaTra> bahnCards, boolean isEnabled){
        Intrinsics.checkNotNullParameter(bahnCards, "bahnCards");
        for (TortaTra tortaTra : bahnCards) {
            tortaTraRepository.setCardActive(tortaTra.getId(), isEnabled);
        }
    }
}
