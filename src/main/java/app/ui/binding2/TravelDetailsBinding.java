package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.hafas.android.db.huawei.R;

/**
 * Binding for the travel details screen: tabs, a fragment container for the TortaTra view, and two
 * included layouts (plan and ticket) bound with their own bindings. The root is a LinearLayout.
 */
public final class TravelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FragmentContainerView tortaTraContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final QuameZaBinding planContainer;

  @NonNull
  public final TicketDetailsBinding ticketContainer;

  @NonNull
  public final FrameLayout ticketPlanContainer;

  private TravelDetailsBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView tortaTraContainer, @NonNull TabLayout tabs,
      @NonNull QuameZaBinding planContainer, @NonNull TicketDetailsBinding ticketContainer,
      @NonNull FrameLayout ticketPlanContainer) {
    this.root = root;
    this.tortaTraContainer = tortaTraContainer;
    this.tabs = tabs;
    this.planContainer = planContainer;
    this.ticketContainer = ticketContainer;
    this.ticketPlanContainer = ticketPlanContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The plain views and the include roots are all required. Nested bindings are created as soon as
   * their root is found, so an error inside an include surfaces before later ids in this method
   * are checked.
   */
  @NonNull
  public static TravelDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tortatraContainer;
      FragmentContainerView tortaTraContainer = ViewBindings.findChildViewById(rootView, id);
      if (tortaTraContainer == null) {
        break missingId;
      }

      id = R.id.quameZaTabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Found as a plain View and passed to QuameZaBinding.bind, whose own lookups can throw
      // independently of this method.
      id = R.id.reiseplanContainer;
      View planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }
      QuameZaBinding binding_planContainer = QuameZaBinding.bind(planContainer);

      id = R.id.ticketContainer;
      View ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }
      TicketDetailsBinding binding_ticketContainer = TicketDetailsBinding.bind(ticketContainer);

      id = R.id.ticketReiseplanContainer;
      FrameLayout ticketPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlanContainer == null) {
        break missingId;
      }

      return new TravelDetailsBinding((LinearLayout) rootView, tortaTraContainer, tabs, binding_planContainer, binding_ticketContainer, ticketPlanContainer);
    }
    // Reports only the ids checked in this method. Errors from the nested QuameZaBinding and
    // TicketDetailsBinding are thrown by those calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
