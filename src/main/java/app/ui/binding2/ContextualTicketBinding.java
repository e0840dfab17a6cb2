/*
 * Binds a FrameLayout root to ten required children: plain views, a ViewStub, and three included
 * layouts that are wrapped in their own binding classes. bind walks the ids in a fixed order, and
 * each included layout is bound as soon as its view is found, before the next id is searched. The
 * first absent id ends the walk and is reported in a NullPointerException, and nothing is
 * returned.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ContextualTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView contextualDynamicBarcode;

  @NonNull
  public final LinearLayout contextualTicket;

  @NonNull
  public final FrameLayout contextualTicketContainer;

  /**
   * Wraps the view found under contextualTicketError; that layout's own children are reached
   * through this nested binding, not through fields here.
   */
  @NonNull
  public final ContextualHintBinding contextualTicketError;

  @NonNull
  public final FrameLayout contextualTicketFrame;

  @NonNull
  public final NestedScrollView contextualTicketScrollView;

  /**
   * Stores the ViewStub found at bind time; this final field is not updated if the stub is later
   * inflated.
   */
  @NonNull
  public final ViewStub contextualTicketWebViewStub;

  @NonNull
  public final TicketVdvBinding ticketVdvLayer;

  @NonNull
  public final TicketJalnolixHeaderBinding ticketJalnolixHeader;

  @NonNull
  public final Space verbindungsdetailsScrollViewSpace;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ContextualTicketBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView contextualDynamicBarcode, @NonNull LinearLayout contextualTicket,
      @NonNull FrameLayout contextualTicketContainer,
      @NonNull ContextualHintBinding contextualTicketError,
      @NonNull FrameLayout contextualTicketFrame,
      @NonNull NestedScrollView contextualTicketScrollView,
      @NonNull ViewStub contextualTicketWebViewStub, @NonNull TicketVdvBinding ticketVdvLayer,
      @NonNull TicketJalnolixHeaderBinding ticketJalnolixHeader,
      @NonNull Space verbindungsdetailsScrollViewSpace) {
    this.rootView = rootView;
    this.contextualDynamicBarcode = contextualDynamicBarcode;
    this.contextualTicket = contextualTicket;
    this.contextualTicketContainer = contextualTicketContainer;
    this.contextualTicketError = contextualTicketError;
    this.contextualTicketFrame = contextualTicketFrame;
    this.contextualTicketScrollView = contextualTicketScrollView;
    this.contextualTicketWebViewStub = contextualTicketWebViewStub;
    this.ticketVdvLayer = ticketVdvLayer;
    this.ticketJalnolixHeader = ticketJalnolixHeader;
    this.verbindungsdetailsScrollViewSpace = verbindungsdetailsScrollViewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualTicketBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // Each lookup writes id first, so a break always leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.contextualDynamicBarcode;
      ImageView contextualDynamicBarcode = ViewBindings.findChildViewById(rootView, id);
      if (contextualDynamicBarcode == null) {
        break missingId;
      }

      id = R.id.contextualTicket;
      LinearLayout contextualTicket = ViewBindings.findChildViewById(rootView, id);
      if (contextualTicket == null) {
        break missingId;
      }

      id = R.id.contextualTicketContainer;
      FrameLayout contextualTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (contextualTicketContainer == null) {
        break missingId;
      }

      id = R.id.contextualTicketError;
      // Kept as a plain View because it is handed to the nested binding below rather than used
      // directly.
      View contextualTicketError = ViewBindings.findChildViewById(rootView, id);
      if (contextualTicketError == null) {
        break missingId;
      }
      // Runs only after the null check above; any exception thrown by the nested bind leaves this
      // method without reaching the remaining lookups.
      ContextualHintBinding binding_contextualTicketError = ContextualHintBinding.bind(contextualTicketError);

      id = R.id.contextualTicketFrame;
      FrameLayout contextualTicketFrame = ViewBindings.findChildViewById(rootView, id);
      if (contextualTicketFrame == null) {
        break missingId;
      }

      id = R.id.contextualTicketScrollView;
      NestedScrollView contextualTicketScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contextualTicketScrollView == null) {
        break missingId;
      }

      id = R.id.contextualTicketWebViewStub;
      ViewStub contextualTicketWebViewStub = ViewBindings.findChildViewById(rootView, id);
      if (contextualTicketWebViewStub == null) {
        break missingId;
      }

      id = R.id.ticketVdvLayer;
      View ticketVdvLayer = ViewBindings.findChildViewById(rootView, id);
      if (ticketVdvLayer == null) {
        break missingId;
      }
      // Same pattern as the error hint: the found view is wrapped at once, before
      // ticketJalnolixHeader is searched.
      TicketVdvBinding binding_ticketVdvLayer = TicketVdvBinding.bind(ticketVdvLayer);

      id = R.id.ticketJalnolixHeader;
      View ticketJalnolixHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketJalnolixHeader == null) {
        break missingId;
      }
      TicketJalnolixHeaderBinding binding_ticketJalnolixHeader = TicketJalnolixHeaderBinding.bind(ticketJalnolixHeader);

      id = R.id.verbindungsdetailsScrollViewSpace;
      Space verbindungsdetailsScrollViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (verbindungsdetailsScrollViewSpace == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a FrameLayout
      // fails with ClassCastException instead of the missing-view error.
      return new ContextualTicketBinding((FrameLayout) rootView, contextualDynamicBarcode,
          contextualTicket, contextualTicketContainer, binding_contextualTicketError,
          contextualTicketFrame, contextualTicketScrollView, contextualTicketWebViewStub,
          binding_ticketVdvLayer, binding_ticketJalnolixHeader, verbindungsdetailsScrollViewSpace);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:type/entry, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
