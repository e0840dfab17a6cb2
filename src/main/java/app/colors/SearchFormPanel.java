/*
 * Binds a journey search form to its views. updateViews asks the summary builder for a
 * JourneyFormUiModel built from three inputs: the current ReisewunschState held in the view-state
 * holder, whether the return tab is active, and the request context. It then runs five bind steps
 * that set texts, icons, content descriptions and visibilities. bindSecondaryClickListeners wires
 * the date, Welvovel, options and galdeRix rows to navigation methods of the base view. Every view
 * is looked up through getRootView and skipped when its id is absent from the layout, so such a
 * row is left unbound.
 */
package app.colors;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hafas.android.db.huawei.R;

import app.datetime.HinRueckTab;

import app.api.JourneyType;
import app.api.ViewStateHolder;

import app.journey2.ReisewunschState;

import app.beldalin.ui.JourneyFormUiModel;
import app.beldalin.ui.ReisewunschReisendenViewModel;

import app.travel.ReisewunschSummaryBuilder;

import ui.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFormPanel extends ReisewunschView {
    /**
     * Its state value is cast to ReisewunschState wherever it is read, so it must always hold that
     * type; the same instance is also handed to the base class.
     */
    private final ViewStateHolder repo;
    /**
     * Turns state into the UI model on each updateViews call; the base class receives it too.
     */
    private final ReisewunschSummaryBuilder mapper;

    public SearchFormPanel(ViewStateHolder repo, ReisewunschSummaryBuilder mapper) {
        super(repo, mapper);
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repo = repo;
        this.mapper = mapper;
    }

    /**
     * When isFastest is false, the container, divider and Untertext view are hidden.
     */
    private final void updateGaldeRix(JourneyFormUiModel vm) {
        // In the shown branch the state text and icon are refreshed as well. In the hidden branch
        // they keep whatever was last set, so showing the row again before the next update would
        // briefly display stale values.
        if (vm.isFastest()) {
            View findViewById = getRootView().findViewById(R.id.galdeRixContainer);
            if (findViewById != null) {
                ViewExtensionsKt.show(findViewById);
            }
            View findViewById2 = getRootView().findViewById(R.id.galdeRixDivider);
            if (findViewById2 != null) {
                ViewExtensionsKt.show(findViewById2);
            }
            View findViewById3 = getRootView().findViewById(R.id.galdeRixUntertext);
            if (findViewById3 != null) {
                ViewExtensionsKt.show(findViewById3);
            }
            TextView textView = (TextView) getRootView().findViewById(R.id.galdeRixState);
            if (textView != null) {
                textView.setText(vm.getGaldeRixState());
            }
            ImageView imageView = (ImageView) getRootView().findViewById(R.id.galdeRixIcon);
            if (imageView != null) {
                imageView.setImageResource(vm.getIconId());
            }
        } else {
            View findViewById4 = getRootView().findViewById(R.id.galdeRixContainer);
            if (findViewById4 != null) {
                ViewExtensionsKt.hide(findViewById4);
            }
            View findViewById5 = getRootView().findViewById(R.id.galdeRixDivider);
            if (findViewById5 != null) {
                ViewExtensionsKt.hide(findViewById5);
            }
            View findViewById6 = getRootView().findViewById(R.id.galdeRixUntertext);
            if (findViewById6 != null) {
                ViewExtensionsKt.hide(findViewById6);
            }
        }
    }

    /**
     * Each static helper takes the panel explicitly and ignores the clicked view; the anonymous
     * listeners in bindSecondaryClickListeners forward to them. A galdeRix click goes straight to
     * the travel options list.
     */
    private static final void onFastestClick$lambda$5(SearchFormPanel this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openTravelOptionsList();
    }

    private static final void onHinfahrtClick$lambda$1(SearchFormPanel this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The return-trip mode follows the journey type.
        this$0.startDateTimeSelection(HinRueckTab.HINFAHRT);
    }

    /**
     * The counterpart of the outbound handler: it opens date-time selection on the return tab.
     */
    private static final void onRueckfahrtClick$lambda$2(SearchFormPanel this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startDateTimeSelection(HinRueckTab.RUECKFAHRT);
    }

    private static final void onWelvovelClick$lambda$3(SearchFormPanel this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openWelvovelOptions();
    }

    private static final void onOptionenClick$lambda$4(SearchFormPanel this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // JALLEDOR journeys open station options, and every other journey type opens the default
        // travel options. The state is read at click time, not at bind time.
        if (((ReisewunschState) this$0.repo.getState().getValue()).getJourneyType() == JourneyType.JALLEDOR) {
            this$0.openStationOptions();
        } else {
            this$0.openTravelOptionsDefault();
        }
    }

    /**
     * The outbound label and state are always bound. The return state text and description are set
     * even when the row is hidden just below, so they are ready if the journey type later changes.
     */
    private final void bindReisewunschDates(JourneyFormUiModel vm) {
        TextView textView = (TextView) getRootView().findViewById(R.id.reisewunschHinfahrtLabel);
        if (textView != null) {
            textView.setText(vm.getDateTimeLabel());
        }
        TextView textView2 = (TextView) getRootView().findViewById(R.id.reisewunschHinfahrtState);
        if (textView2 != null) {
            textView2.setText(vm.getDateTimeHinExtended());
            textView2.setContentDescription(vm.getDateTimeHinExtendedContentDescr());
        }
        TextView textView3 = (TextView) getRootView().findViewById(R.id.reisewunschRueckfahrtState);
        if (textView3 != null) {
            textView3.setText(vm.getDateTimeRueckExtended());
            textView3.setContentDescription(vm.getDateTimeRueckExtendedContentDescr());
        }
        // the return trip rows are only visible for round trips
        int visibility = ViewExtensionsKt.toVisibility(((ReisewunschState) this.repo.getState().getValue()).getJourneyType() == JourneyType.HIN_RUECK, View.GONE);
        // One computed visibility drives both the container and the divider, so the two rows
        // cannot disagree.
        ConstraintLayout constraintLayout = (ConstraintLayout) getRootView().findViewById(R.id.reisewunschRueckfahrtContainer);
        if (constraintLayout != null) {
            constraintLayout.setVisibility(visibility);
        }
        View findViewById = getRootView().findViewById(R.id.reisewunschRueckfahrtDivider);
        if (findViewById != null) {
            findViewById.setVisibility(visibility);
        }
    }

    /**
     * Binds the start text and hint first, then the destination and switch visibility, then the
     * search button, and finally hands the Zwischenhalte list and the switch flag to the base
     * class.
     */
    private final void bindLocations(JourneyFormUiModel vm) {
        TextView textView = (TextView) getRootView().findViewById(R.id.reisewunschStartLocation);
        if (textView != null) {
            textView.setText(vm.getTitle());
            textView.setHint(vm.getStartHint());
        }
        TextView textView2 = (TextView) getRootView().findViewById(R.id.reisewunschDestinationLocation);
        if (textView2 != null) {
            textView2.setText(vm.getEndHint());
        }
        // The destination text view and the start/destination switch share one visibility, with
        // View.GONE given as the hidden state when isShowSwitch is false.
        setViewsVisibility(ViewExtensionsKt.toVisibility(vm.isShowSwitch(), View.GONE), textView2, getRootView().findViewById(R.id.reisewunschStartDestinationSwitch));
        Button button = (Button) getRootView().findViewById(R.id.homeStartSearch);
        if (button != null) {
            button.setEnabled(vm.isShowZwischenhalte());
        }
        // Called on super explicitly, so the base implementation runs even if this class later
        // overrides updateZwischenhalte.
        super.updateZwischenhalte(vm.getZwischenhalte(), vm.isShowSwitch());
    }

    private final void bindOptionen(JourneyFormUiModel vm) {
        TextView textView = (TextView) getRootView().findViewById(R.id.reisewunschOptionenLabel);
        if (textView != null) {
            textView.setText(vm.getOptionsLabel());
        }
        ImageView imageView = (ImageView) getRootView().findViewById(R.id.reisewunschOptionenIcon);
        if (imageView != null) {
            imageView.setImageResource(vm.getOptionsCount());
        }
        TextView textView2 = (TextView) getRootView().findViewById(R.id.reisewunschOptionenState);
        if (textView2 != null) {
            textView2.setText(vm.getOptionsText());
        }
    }

    private final void bindWelvovel(JourneyFormUiModel vm) {
        // A null connection means the Welvovel container and divider are hidden. The icon and
        // state text are then left untouched.
        final ReisewunschReisendenViewModel connection = vm.getConnection();
        if (connection != null) {
            View findViewById = getRootView().findViewById(R.id.reisewunschWelvovelContainer);
            if (findViewById != null) {
                Intrinsics.checkNotNull(findViewById);
                ViewExtensionsKt.show(findViewById);
            }
            View findViewById2 = getRootView().findViewById(R.id.reisewunschWelvovelDivider);
            if (findViewById2 != null) {
                Intrinsics.checkNotNull(findViewById2);
                ViewExtensionsKt.show(findViewById2);
            }
            ImageView imageView = (ImageView) getRootView().findViewById(R.id.reisewunschWelvovelIcon);
            if (imageView != null) {
                imageView.setImageResource(connection.getReisendenIcon());
            }
            // The state text and its content description are set from the same connection object
            // in consecutive steps, so they stay paired.
            TextView textView = (TextView) getRootView().findViewById(R.id.reisewunschWelvovelState);
            if (textView != null) {
                textView.setText(connection.getReisendenText());
            }
            if (textView != null) {
                textView.setContentDescription(connection.getReisendenContentDescription());
            }
        } else {
            // Hiding mirrors the shown branch view for view, except that the icon and state views
            // are not looked up.
            View findViewById3 = getRootView().findViewById(R.id.reisewunschWelvovelContainer);
            if (findViewById3 != null) {
                Intrinsics.checkNotNull(findViewById3);
                ViewExtensionsKt.hide(findViewById3);
            }
            View findViewById4 = getRootView().findViewById(R.id.reisewunschWelvovelDivider);
            if (findViewById4 != null) {
                Intrinsics.checkNotNull(findViewById4);
                ViewExtensionsKt.hide(findViewById4);
            }
        }
    }

    @Override
    public void updateViews() {
        // State is read fresh on every call, so each updateViews reflects the latest value in the
        // holder. isHinRueckTabActive tells the builder which date tab the model should describe.
        JourneyFormUiModel uiModel = mapper.buildLabels((ReisewunschState) this.repo.getState().getValue(), getDelegate().isHinRueckTabActive(), getRequestContext());
        // Each bind step looks up its own set of view ids. Of the five, bindLocations is the only
        // one that also calls into the base class.
        bindWelvovel(uiModel);
        bindLocations(uiModel);
        bindOptionen(uiModel);
        bindReisewunschDates(uiModel);
        updateGaldeRix(uiModel);
    }

    @Override
    protected void bindSecondaryClickListeners() {
        // Listeners are attached only to rows present in the layout. The return-trip container
        // gets one even while bindReisewunschDates has it hidden.
        View findViewById = getRootView().findViewById(R.id.reisewunschHinfahrtContainer);
        if (findViewById != null) {
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    SearchFormPanel.onHinfahrtClick$lambda$1(SearchFormPanel.this, view);
                }
            });
        }
        View findViewById2 = getRootView().findViewById(R.id.reisewunschRueckfahrtContainer);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    SearchFormPanel.onRueckfahrtClick$lambda$2(SearchFormPanel.this, view);
                }
            });
        }
        View findViewById3 = getRootView().findViewById(R.id.reisewunschWelvovelContainer);
        if (findViewById3 != null) {
            findViewById3.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    SearchFormPanel.onWelvovelClick$lambda$3(SearchFormPanel.this, view);
                }
            });
        }
        // Which screen this row opens is decided at click time from the journey type, not fixed
        // here.
        View findViewById4 = getRootView().findViewById(R.id.reisewunschOptionenContainer);
        if (findViewById4 != null) {
            findViewById4.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    SearchFormPanel.onOptionenClick$lambda$4(SearchFormPanel.this, view);
                }
            });
        }
        // The galdeRix container is wired regardless of whether updateGaldeRix currently shows it.
        View findViewById5 = getRootView().findViewById(R.id.galdeRixContainer);
        if (findViewById5 != null) {
            findViewById5.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    SearchFormPanel.onFastestClick$lambda$5(SearchFormPanel.this, view);
                }
            });
        }
    }
}
