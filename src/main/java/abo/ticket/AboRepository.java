/*
 * Contract for abo access: find, list, update and refresh take a Continuation as coroutine calls,
 * alongside a cache reset, a StateFlow of abo state and the current AboStage.
 */
package abo.ticket;

import com.welletix.abomodule.AboStage;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

public interface AboRepository {
    Object findAbo(String abonummer, Continuation continuation);

    void clearCache();

    Object loadAboList(Continuation continuation);

    Object updateAbo(String aboNumber, String password, Continuation continuation);

    StateFlow getAboStateFlow();

    AboStage getStage();

    Object refreshAbo(Continuation continuation);
}
