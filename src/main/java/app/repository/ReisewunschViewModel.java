/*
 * Holds the journey-request form state in a mutable state flow and keeps it in step with stored
 * search preferences. The constructor seeds the flow either from master data in kiosk mode or from
 * the saved parameters. start and dispose reload the state from the preferences, but only in
 * default mode, and refresh writes the current state back. Actions replace the state by applying
 * their update function. The reference time is fixed at construction and reused for every reload.
 */
package app.repository;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;

import java.time.ZonedDateTime;

import app.api.LaunchModeKt;
import app.api.MasterDataReader;
import app.api.SelectionState;
import app.api.TravelerLookupKt;
import app.api.ViewStateHolder;
import app.journey2.ReisewunschAction;
import app.journey2.ReisewunschState;
import app.search.mapper.ReisewunschStateMapper;
import app.searchprefs.storage.SearchPreferences;
import data.reisewunsch.params.ReisewunschOptionsParams;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class ReisewunschViewModel implements ViewStateHolder {
   private final MasterDataReader masterDataRepositoryCache;
   private final SelectionState appModeRepository;
   private final SearchPreferences local;
   private final ZonedDateTime now;
   private final ReisewunschStateMapper reisewunschStateMapper;
   /**
    * Assigned only in the constructor. Callers observe it and write to it through getState.
    */
   private MutableStateFlow<ReisewunschState> state;

   public ReisewunschViewModel(MasterDataReader masterDataRepositoryCache, SearchPreferences local, SelectionState appModeRepository, ReisewunschStateMapper reisewunschStateMapper, ZonedDateTime now) {
      Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
      Intrinsics.checkNotNullParameter(local, "local");
      Intrinsics.checkNotNullParameter(appModeRepository, "appModeRepository");
      Intrinsics.checkNotNullParameter(reisewunschStateMapper, "reisewunschStateMapper");
      Intrinsics.checkNotNullParameter(now, "now");
      this.masterDataRepositoryCache = masterDataRepositoryCache;
      this.local = local;
      this.appModeRepository = appModeRepository;
      this.reisewunschStateMapper = reisewunschStateMapper;
      this.now = now;
      // Kiosk mode ignores saved preferences and builds a fresh state from master-data traveller
      // profiles. Otherwise the saved parameters are mapped back into a state. Both paths use the
      // master data's default entry type.
      this.state = StateFlowKt.MutableStateFlow(
         LaunchModeKt.isKioskMode(appModeRepository)
            ? ReisewunschState.Factory
               .create(now, TravelerLookupKt.buildReisendenProfileFromState(masterDataRepositoryCache), masterDataRepositoryCache.getDefaultEinstiegsTyp())
            : reisewunschStateMapper.toReisewunschState(local.loadParams(), now, masterDataRepositoryCache.getDefaultEinstiegsTyp())
      );
   }

   // Bit 0x10 of the mask means "now" was omitted and defaults to the current time.
   public ReisewunschViewModel(MasterDataReader masterDataRepositoryCache, SearchPreferences local, SelectionState appModeRepository, ReisewunschStateMapper reisewunschStateMapper, ZonedDateTime now, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, mask 16 or 17 replaces the passed now with the current time, while mask 0
      // keeps it.
      this(masterDataRepositoryCache, local, appModeRepository, reisewunschStateMapper, (defaultsMask & 16) != 0 ? ZonedDateTime.now() : now);
   }

   private final void refreshState() {
      if (LaunchModeKt.isDefaultMode(this.appModeRepository)) {
         this.getState().setValue(this.reisewunschStateMapper.toReisewunschState(this.local.loadParams(), this.now, this.masterDataRepositoryCache.getDefaultEinstiegsTyp()));
      }
   }

   /**
    * Clears the saved parameters first, so the reload that follows in default mode maps the
    * emptied preferences into the state.
    */
   @Override
   public void dispose() {
      this.local.clear();
      this.refreshState();
   }

   @Override
   public MutableStateFlow<ReisewunschState> getState() {
      return this.state;
   }

   @Override
   public void handleAction(ReisewunschAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      MutableStateFlow<ReisewunschState> state = this.getState();
      // The new state is computed from the value read just before, and the read and the write are
      // separate steps.
      state.setValue(action.getUpdateState().invoke(state.getValue()));
   }

   @Override
   public boolean isLoading() {
      boolean result;
      // True only when the current entry type's kind is ZUGANGSGUTSCHEIN; any other kind gives
      // false.
      if (((ReisewunschState)this.getState().getValue()).getEinstiegsTyp().getArt() == EinstiegsTyp.EinstiegsArt.ZUGANGSGUTSCHEIN) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public void refresh() {
      // Nothing is saved unless the default-mode check passes, so other modes leave stored
      // preferences untouched.
      if (LaunchModeKt.isDefaultMode(this.appModeRepository)) {
         ReisewunschState rWstate = (ReisewunschState)this.getState().getValue();
         ReisewunschOptionsParams params = this.reisewunschStateMapper.toReisewunschOptionsParams(rWstate);
         this.local.saveParams(params);
         AppLogger.Forest.log("Reisewunschoptions stored");
      }
   }

   @Override
   public void start() {
      this.refreshState();
   }
}
