package app.checkin2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import traininfo.TrainInformationTab;
import traininfo.TrainInformationType;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import app.journey.segment.FahrzeugAbschnittUiModel;

/**
 * Adapter of the connection details list: one row delegate for each item type the details mapper builds
 * (ConnectionUiMapper). Click callbacks are forwarded to the delegates, which are fixed at construction; the stored
 * fields keep only the last callback passed to each setter.
 */
public final class MainDelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Function2 onCollapse;
    private Function1 onItemClick;
    private List items;
    private Function2 onExpand;
    private Function3 onTrainInformationClick;
    private Function1 onHaltClick;
    private Function1 onWellerexClick;
    private Function2 onMeldungClick;
    private Function1 onAuslastungClick;
    private Function1 onMapClick;
    private Function1 onAttributeClick;
    private final VehicleSectionStartDelegate vehicleSectionStartDelegate;
    private final SectionItemAdapter sectionItemAdapter;

    private final ZwischenhaltAdapter zwischenhaltAdapter;
    private final VerbindungEndAdapterDelegate verbindungEndDelegate;
    private final TransferMidDelegate transferMidDelegate;
    private AdapterDelegatesManager delegatesManager;
    {
        items = CollectionsKt.emptyList();
        vehicleSectionStartDelegate = new VehicleSectionStartDelegate();
        sectionItemAdapter = new SectionItemAdapter();
        zwischenhaltAdapter = new ZwischenhaltAdapter();
        verbindungEndDelegate = new VerbindungEndAdapterDelegate();
        transferMidDelegate = new TransferMidDelegate();
        delegatesManager = new AdapterDelegatesManager();
    }
    /**
     * Delegates are registered in this order, which fixes the view-type numbers and decides which
     * delegate gets a row when more than one could handle it.
     */
    public MainDelegateAdapter() {
        delegatesManager.addDelegate(new TransferStartDelegate());
        delegatesManager.addDelegate(transferMidDelegate);
        delegatesManager.addDelegate(new TransferEndDelegate());
        delegatesManager.addDelegate(new WalkSectionDelegate());
        delegatesManager.addDelegate(vehicleSectionStartDelegate);
        delegatesManager.addDelegate(zwischenhaltAdapter);
        delegatesManager.addDelegate(sectionItemAdapter);
        delegatesManager.addDelegate(verbindungEndDelegate);
    }

    public final List getItems() {
        return items;
    }

    /**
     * The notes of a section (with its occupancy) report the section index.
     */
    public final void setOnAuslastungClickListener(Function1<? super Integer, Unit> onAuslastungClick) {
        vehicleSectionStartDelegate.setOnStatusClick((Function1) onAuslastungClick);
        sectionItemAdapter.setOnStatusClick((Function1) onAuslastungClick);
        this.onAuslastungClick = onAuslastungClick;
    }

    /**
     * The attribute row of a section reports the section index.
     */
    public final void setOnAttributeClickListener(Function1<? super Integer, Unit> onAttributeClick) {
        sectionItemAdapter.setOrtClickCallback((Function1) onAttributeClick);
        vehicleSectionStartDelegate.setLocationClickListener((Function1) onAttributeClick);
        this.onAttributeClick = onAttributeClick;
    }

    /**
     * One item callback is shared by the rows that show a station: the tapped row's model is passed on.
     */
    public final void setOnItemClickListener(Function1<Object, Unit> onItemClick) {
        vehicleSectionStartDelegate.setOnRowClick((Function1) onItemClick);
        sectionItemAdapter.setStationClickCallback((Function1) onItemClick);
        verbindungEndDelegate.setItemClick((Function1) onItemClick);
        zwischenhaltAdapter.setOnItemClickListener((Function1) onItemClick);
        this.onItemClick = onItemClick;
    }

    /**
     * A tapped section row (list position, section index) opens its stops.
     */
    public final void setOnExpandListener(Function2<? super Integer, ? super Integer, Unit> onExpand) {
        sectionItemAdapter.setSectionActionCallback((Function2) onExpand);
        this.onExpand = onExpand;
    }

    /**
     * A tapped open section start (list position, section index) closes it again.
     */
    public final void setOnCollapseListener(Function2<? super Integer, ? super Integer, Unit> onCollapse) {
        vehicleSectionStartDelegate.setPositionClickListener((Function2) onCollapse);
        this.onCollapse = onCollapse;
    }

    public final void setOnHaltClickListener(Function1<? super Integer, Unit> onHaltClick) {
        this.onHaltClick = onHaltClick;
    }

    public final void setOnWellerexClickListener(Function1<? super Integer, Unit> onWellerexClick) {
        this.onWellerexClick = onWellerexClick;
    }

    /**
     * Notes at a stop report the section and the stop index.
     */
    public final void setOnMeldungClickListener(Function2<? super Integer, ? super Integer, Unit> onMeldungClick) {
        vehicleSectionStartDelegate.setOnEdit((Function2) onMeldungClick);
        sectionItemAdapter.setOnEdit((Function2) onMeldungClick);
        verbindungEndDelegate.setStationClick((Function2) onMeldungClick);
        zwischenhaltAdapter.setOnSecondaryClickListener((Function2) onMeldungClick);
        this.onMeldungClick = onMeldungClick;
    }

    public final void setOnMapClickListener(Function1<? super Integer, Unit> onMapClick) {
        this.onMapClick = onMapClick;
    }

    /**
     * The list is replaced without any change notification, so the caller must notify the adapter
     * after setting it.
     */
    public final void setItems(List value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.items = value;
    }

    /**
     * Train run and coach sequence of a section: section index, the information the section has, the tab to open.
     */
    public final void setOnTrainInformationClickListener(Function3<? super Integer, ? super TrainInformationType, ? super TrainInformationTab, Unit> onTrainInformationClick) {
        vehicleSectionStartDelegate.setOnLongClick((Function3) onTrainInformationClick);
        sectionItemAdapter.setOnLongClick((Function3) onTrainInformationClick);
        this.onTrainInformationClick = onTrainInformationClick;
    }

    /**
     * The list position of the first vehicle section still under way (progress below 1); 0 when there is none.
     */
    public final int scrollPosition() {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof FahrzeugAbschnittUiModel && ((FahrzeugAbschnittUiModel) item).getProgress() < 1f) {
                return i;
            }
        }
        return 0;
    }

    public int getItemCount() {
        return items.size();
    }

    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }
}
