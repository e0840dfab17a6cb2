/*
 * Backs a screen where the user enters ages for travelers whose type is age-dependent. loadModels
 * reads the traveler profile from the shared journey state, has the mapper turn it into one entry
 * model per age, and publishes that list. onAgeChanged writes each edit into its model and
 * recomputes an all-valid flag. onConfirm parses every entry, writes the ages into the matching
 * travelers' age maps and then emits a navigation event. loadModels must run before onAgeChanged
 * or onConfirm, because both read models, which throws until it is set.
 */
package app.draveVex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.SingleEventLiveData2;

import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;
import app.api.ViewStateHolder;

import app.journey2.ReisewunschState;

import passenger.PassengerEntryContentModel;

import app.support2.PresenterScope;
import app.support2.PresenterScopeKt;

import app.timing.ContextProvider;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import app.travel.TravelerAgeFieldsBuilder;

import kotlin.coroutines.CoroutineContext;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DraveVexViewModel extends ViewModel implements DraveVexContract, PresenterScope {
    /**
     * Entry models that onAgeChanged edits in place; the same list object is handed to the models
     * LiveData. Unset until loadModels or setModels runs.
     */
    public List<PassengerEntryContentModel> models;
    private final ContextProvider contextProvider;
    private final AnalyticsWrapper analyticsWrapper;
    private final ViewStateHolder reisewunschRepository;
    private final TravelerAgeFieldsBuilder draveVexContentMapper;
    private final MasterDataReader masterDataCache;
    /**
     * Scope built from the context provider; getJobs and getCoroutineContext delegate to it to
     * fulfil PresenterScope.
     */
    private final PresenterScope coroutineScopeDelegate;
    /**
     * Each Lazy calls its factory singleton once, on first access, so every view model gets its
     * own LiveData instance.
     */
    private final Lazy modelsLiveDataLazy;
    private final Lazy navigationLiveDataLazy;
    private final MutableLiveData agesValidLiveData;

    @Override
    public SingleEventLiveData2<DraveVexNavigation> getNavigationLiveData() {
        return (SingleEventLiveData2) this.navigationLiveDataLazy.getValue();
    }

    public DraveVexViewModel(ContextProvider contextProvider, AnalyticsWrapper analyticsWrapper, ViewStateHolder reisewunschRepository, TravelerAgeFieldsBuilder draveVexContentMapper, MasterDataReader masterDataCache) {
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkNotNullParameter(reisewunschRepository, "reisewunschRepository");
        Intrinsics.checkNotNullParameter(draveVexContentMapper, "draveVexContentMapper");
        Intrinsics.checkNotNullParameter(masterDataCache, "masterDataCache");
        this.contextProvider = contextProvider;
        this.analyticsWrapper = analyticsWrapper;
        this.reisewunschRepository = reisewunschRepository;
        this.draveVexContentMapper = draveVexContentMapper;
        this.masterDataCache = masterDataCache;
        this.coroutineScopeDelegate = PresenterScopeKt.createPresenterScope(contextProvider);
        this.modelsLiveDataLazy = LazyKt.lazy(MutableLiveDataFactory.INSTANCE);
        this.navigationLiveDataLazy = LazyKt.lazy(StateLiveDataFactory.INSTANCE);
        this.agesValidLiveData = new MutableLiveData();
    }

    // Ages are valid when every entry parses to a non-negative number
    private final void updateAgesValid() {
        MutableLiveData agesValid = getAgesValidLiveData();
        // Starts true, so an empty model list counts as valid. The first entry that fails to parse
        // or is negative sets it false and ends the scan. Example: inputs "5" and "" give false,
        // because "" parses to null.
        boolean allValid = true;
        for (PassengerEntryContentModel model : getModels()) {
            // toIntOrNull returns null instead of throwing for blank, decimal or out-of-int-range
            // text, such as "12.5".
            Integer age = StringsKt.toIntOrNull(model.getInput());
            if (age != null && age.intValue() >= 0) {
                continue;
            }
            allValid = false;
            break;
        }
        // Set on every call, even when unchanged, so observers get a value after each edit.
        agesValid.setValue(Boolean.valueOf(allValid));
    }

    @Override
    public void onAgeChanged(String input, PassengerEntryContentModel item) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(item, "item");
        // The validity scan reads only models, so an item that is not in that list changes its own
        // input but not the result.
        item.setInput(input);
        updateAgesValid();
    }

    @Override
    public void loadModels() {
        // Precondition: the holder's current value must be a non-null ReisewunschState, or the
        // cast and the call that follows fail.
        ReisendenProfil profil = ((ReisewunschState) this.reisewunschRepository.getState().getValue()).getReisendenProfil();
        setModels(this.draveVexContentMapper.buildAgeFields(profil));
        // Publishes the very list stored in models, so later in-place edits to its items show up
        // without a new emission.
        getModelsLiveData().setValue(getModels());
    }

    @Override
    public HashMap getJobs() {
        return this.coroutineScopeDelegate.getJobs();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineScopeDelegate.getCoroutineContext();
    }

    @Override
    public void onConfirm() {
        Iterable<Reisender> reisendenListe = ((ReisewunschState) this.reisewunschRepository.getState().getValue()).getReisendenProfil().getReisendenListe();
        // Keeps only the travelers whose type key the master data marks as age-dependent, in their
        // original order. Each entry model's reisenderIndex indexes this filtered list, not the
        // full traveler list.
        ArrayList altersabhaengigeWelvovel = new ArrayList();
        for (Reisender reisender : reisendenListe) {
            if (TravelerLookupKt.isAltersabhaengig(this.masterDataCache, reisender.getReisendenTypKey())) {
                altersabhaengigeWelvovel.add(reisender);
            }
        }
        ArrayList reisendenUiModelList = altersabhaengigeWelvovel;
        for (PassengerEntryContentModel ageModel : getModels()) {
            // getOrNull gives null for a negative or out-of-range index, and that entry is then
            // skipped. Example: with two age-dependent travelers, reisenderIndex 2 is ignored.
            Reisender reisender = (Reisender) CollectionsKt.getOrNull(reisendenUiModelList, ageModel.getReisenderIndex());
            if (reisender != null) {
                Map<Integer, Integer> alterByIndex = reisender.getAlterByIndex();
                // A traveler without an age map is skipped; otherwise the parsed age is stored
                // under the entry's alterIndex, replacing any earlier value.
                if (alterByIndex != null) {
                    // Integer.parseInt throws NumberFormatException on blank or non-integer text,
                    // the same inputs that make updateAgesValid report false. Negative numbers are
                    // the exception: they parse and are stored.
                    alterByIndex.put(Integer.valueOf(ageModel.getAlterIndex()), Integer.valueOf(Integer.parseInt(ageModel.getInput())));
                }
            }
        }
        // Reached only after the loop completes, so a parse exception leaves no navigation event.
        getNavigationLiveData().setValue(DraveVexNavigation.NavigateToDallaTo.INSTANCE);
    }

    @Override
    public void start() {
        // The mask 6 with the two nulls leaves the two trailing optional parameters at their
        // defaults.
        AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.DRAVEVEX, null, null, 6, null);
    }

    public final List<PassengerEntryContentModel> getModels() {
        // A read before setModels, and so before loadModels, throws
        // UninitializedPropertyAccessException; the return null after it is never reached.
        List<PassengerEntryContentModel> list = this.models;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("models");
        return null;
    }

    @Override
    public MutableLiveData<Boolean> getAgesValidLiveData() {
        return this.agesValidLiveData;
    }

    @Override
    public MutableLiveData<List<PassengerEntryContentModel>> getModelsLiveData() {
        return (MutableLiveData) this.modelsLiveDataLazy.getValue();
    }

    public final void setModels(List<PassengerEntryContentModel> list) {
        // Rejects null and stores the given list as it is.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.models = list;
    }
}
