/*
 * Wraps an already inflated detail layout whose root is a ConstraintLayout. It gives typed,
 * non-null access to each named child view and to four included sub-layouts. The static bind
 * method is the only way to get an instance. It looks up every child id under the given root in a
 * fixed order, wraps each included layout with its own binding class, and passes everything to the
 * private constructor. If any lookup returns null, bind stops at that point and throws, naming the
 * first missing id, so a caller gets either a complete binding or an exception.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.hafas.android.db.huawei.R;

/**
 * Holds one final reference per bound view. The fields are public so callers read them directly,
 * and none can be reassigned once bind has returned.
 */
public final class AngebotsDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed only through getRoot. contentRoot refers to
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dallaToHeaderContainer;

  @NonNull
  public final FrameLayout angebotsDetailFrame;

  @NonNull
  public final Button angebotsDetailSelectBtn;

  @NonNull
  public final TextView angebotsDetailsAngebotName;

  @NonNull
  public final Space angebotsDetailsAngebotNameSpace;

  /**
   * A Compose host view inside the classic view layout. bind only locates it, and whatever it
   * shows has to be set on it by the caller through its Compose content API.
   */
  @NonNull
  public final ComposeView angebotsDetailsTelrotiaMessage;

  @NonNull
  public final FrameLayout angebotsDetailsTelrotiaMessageFrame;

  /**
   * A ConstraintLayout helper that draws nothing itself. Its position follows the views it
   * references, and it is bound like any other child.
   */
  @NonNull
  public final Barrier angebotsDetailsHeaderBarrier;

  @NonNull
  public final TextView angebotsDetailsHeaderPreisInfo;

  @NonNull
  public final TextView angebotsDetailsHeaderSubName;

  @NonNull
  public final TextView angebotsDetailsHinfahrtRueckfahrtHeader;

  @NonNull
  public final TextView angebotsDetailsInformationHeader;

  @NonNull
  public final LinearLayout angebotsDetailsInformationLayout;

  /**
   * bind only locates this list. Any adapter and items come from the caller, because nothing here
   * sets them.
   */
  @NonNull
  public final RecyclerView angebotsDetailsInformationList;

  /**
   * Typed as a plain View, so any view class under this id passes the cast in bind.
   */
  @NonNull
  public final View angebotsDetailsInformationShadow;

  @NonNull
  public final ImageView angebotsDetailsKlasseIcon;

  @NonNull
  public final FrameLayout angebotsDetailsKlasseIconFrame;

  @NonNull
  public final TextView angebotsDetailsKonditionenHeader;

  @NonNull
  public final RecyclerView angebotsDetailsKonditionenList;

  /**
   * This is the binding of an included layout, not a view. bind wraps the found view with
   * InfoMessageBinding.bind, so the include's children are reached through this object and its
   * root through that object's getRoot.
   */
  @NonNull
  public final InfoMessageBinding angebotsDetailsNichtBuchbarInfobox;

  @NonNull
  public final TextView angebotsDetailsPreis;

  @NonNull
  public final Barrier angebotsDetailsPreisBarrier;

  @NonNull
  public final TextView angebotsDetailsPreisInterval;

  /**
   * An included layout bound with the AngebotsDetailsKonditionBinding class. The id it was found
   * under, not the binding type, decides which block of the screen this is.
   */
  @NonNull
  public final AngebotsDetailsKonditionBinding angebotsDetailsReisestreckeContent;

  @NonNull
  public final TextView angebotsDetailsReisestreckeHeadline;

  @NonNull
  public final LinearLayout angebotsDetailsReisestreckeLayout;

  @NonNull
  public final View angebotsDetailsReisestreckeShadow;

  @NonNull
  public final NestedScrollView angebotsDetailsScrollView;

  /**
   * bind only locates this TabLayout. It adds no tabs and registers no listeners.
   */
  @NonNull
  public final TabLayout angebotsDetailsTabs;

  @NonNull
  public final LinearLayout angebotsDetailsTabsContainer;

  @NonNull
  public final TextView angebotsDetailsTeilpreisInfo;

  /**
   * Hinfahrt and Rueckfahrt use the same binding class on two separate included views. Each field
   * therefore wraps its own children, and changing one leaves the other untouched.
   */
  @NonNull
  public final AngebotsDetailsTeilpreisInfoBinding angebotsDetailsTeilpreisInfosLayoutHinfahrt;

  @NonNull
  public final AngebotsDetailsTeilpreisInfoBinding angebotsDetailsTeilpreisInfosLayoutRueckfahrt;

  @NonNull
  public final TextView angebotsDetailsTicket;

  @NonNull
  public final ConstraintLayout angebotsDetailsTicketFrame;

  @NonNull
  public final ImageView angebotsDetailsTicketIcon;

  @NonNull
  public final TextView angebotsDetailsTicketText;

  @NonNull
  public final TextView angebotsDetailsTraveller;

  @NonNull
  public final ImageView angebotsDetailsTravellerIcon;

  /**
   * Another plain View field, so the lookup accepts any view class under its id.
   */
  @NonNull
  public final View angebotsDetailsTrennlinie;

  @NonNull
  public final RecyclerView angebotsDetailsUpsellArgumente;

  @NonNull
  public final TextView angebotsDetailsUpsellHeadline;

  @NonNull
  public final LinearLayout angebotsDetailsUpsellLayout;

  @NonNull
  public final View angebotsDetailsUpsellShadow;

  @NonNull
  public final ImageView angebotsDetailsJalnolixIcon;

  @NonNull
  public final RecyclerView angebotsdetailsWelvovel;

  /**
   * The same object as the private rootView, produced by a cast in bind. It gives callers public
   * access to the root ConstraintLayout besides getRoot.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Private, so bind is the only way to create an instance. bind passes only values it has
   * null-checked or just built from null-checked views, so every field of a built instance is
   * non-null. The argument order must match the call in bind exactly: many parameters share a
   * type, and a swap would still compile but attach views to the wrong fields.
   */
  private AngebotsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dallaToHeaderContainer,
      @NonNull FrameLayout angebotsDetailFrame, @NonNull Button angebotsDetailSelectBtn,
      @NonNull TextView angebotsDetailsAngebotName,
      @NonNull Space angebotsDetailsAngebotNameSpace,
      @NonNull ComposeView angebotsDetailsTelrotiaMessage,
      @NonNull FrameLayout angebotsDetailsTelrotiaMessageFrame,
      @NonNull Barrier angebotsDetailsHeaderBarrier,
      @NonNull TextView angebotsDetailsHeaderPreisInfo,
      @NonNull TextView angebotsDetailsHeaderSubName,
      @NonNull TextView angebotsDetailsHinfahrtRueckfahrtHeader,
      @NonNull TextView angebotsDetailsInformationHeader,
      @NonNull LinearLayout angebotsDetailsInformationLayout,
      @NonNull RecyclerView angebotsDetailsInformationList,
      @NonNull View angebotsDetailsInformationShadow, @NonNull ImageView angebotsDetailsKlasseIcon,
      @NonNull FrameLayout angebotsDetailsKlasseIconFrame,
      @NonNull TextView angebotsDetailsKonditionenHeader,
      @NonNull RecyclerView angebotsDetailsKonditionenList,
      @NonNull InfoMessageBinding angebotsDetailsNichtBuchbarInfobox,
      @NonNull TextView angebotsDetailsPreis, @NonNull Barrier angebotsDetailsPreisBarrier,
      @NonNull TextView angebotsDetailsPreisInterval,
      @NonNull AngebotsDetailsKonditionBinding angebotsDetailsReisestreckeContent,
      @NonNull TextView angebotsDetailsReisestreckeHeadline,
      @NonNull LinearLayout angebotsDetailsReisestreckeLayout,
      @NonNull View angebotsDetailsReisestreckeShadow,
      @NonNull NestedScrollView angebotsDetailsScrollView, @NonNull TabLayout angebotsDetailsTabs,
      @NonNull LinearLayout angebotsDetailsTabsContainer,
      @NonNull TextView angebotsDetailsTeilpreisInfo,
      @NonNull AngebotsDetailsTeilpreisInfoBinding angebotsDetailsTeilpreisInfosLayoutHinfahrt,
      @NonNull AngebotsDetailsTeilpreisInfoBinding angebotsDetailsTeilpreisInfosLayoutRueckfahrt,
      @NonNull TextView angebotsDetailsTicket,
      @NonNull ConstraintLayout angebotsDetailsTicketFrame,
      @NonNull ImageView angebotsDetailsTicketIcon, @NonNull TextView angebotsDetailsTicketText,
      @NonNull TextView angebotsDetailsTraveller, @NonNull ImageView angebotsDetailsTravellerIcon,
      @NonNull View angebotsDetailsTrennlinie,
      @NonNull RecyclerView angebotsDetailsUpsellArgumente,
      @NonNull TextView angebotsDetailsUpsellHeadline,
      @NonNull LinearLayout angebotsDetailsUpsellLayout,
      @NonNull View angebotsDetailsUpsellShadow, @NonNull ImageView angebotsDetailsJalnolixIcon,
      @NonNull RecyclerView angebotsdetailsWelvovel, @NonNull ConstraintLayout contentRoot) {
    // Plain field copies with no checks of their own; all null checks happen in bind before this
    // runs.
    this.rootView = rootView;
    this.dallaToHeaderContainer = dallaToHeaderContainer;
    this.angebotsDetailFrame = angebotsDetailFrame;
    this.angebotsDetailSelectBtn = angebotsDetailSelectBtn;
    this.angebotsDetailsAngebotName = angebotsDetailsAngebotName;
    this.angebotsDetailsAngebotNameSpace = angebotsDetailsAngebotNameSpace;
    this.angebotsDetailsTelrotiaMessage = angebotsDetailsTelrotiaMessage;
    this.angebotsDetailsTelrotiaMessageFrame = angebotsDetailsTelrotiaMessageFrame;
    this.angebotsDetailsHeaderBarrier = angebotsDetailsHeaderBarrier;
    this.angebotsDetailsHeaderPreisInfo = angebotsDetailsHeaderPreisInfo;
    this.angebotsDetailsHeaderSubName = angebotsDetailsHeaderSubName;
    this.angebotsDetailsHinfahrtRueckfahrtHeader = angebotsDetailsHinfahrtRueckfahrtHeader;
    this.angebotsDetailsInformationHeader = angebotsDetailsInformationHeader;
    this.angebotsDetailsInformationLayout = angebotsDetailsInformationLayout;
    this.angebotsDetailsInformationList = angebotsDetailsInformationList;
    this.angebotsDetailsInformationShadow = angebotsDetailsInformationShadow;
    this.angebotsDetailsKlasseIcon = angebotsDetailsKlasseIcon;
    this.angebotsDetailsKlasseIconFrame = angebotsDetailsKlasseIconFrame;
    this.angebotsDetailsKonditionenHeader = angebotsDetailsKonditionenHeader;
    this.angebotsDetailsKonditionenList = angebotsDetailsKonditionenList;
    this.angebotsDetailsNichtBuchbarInfobox = angebotsDetailsNichtBuchbarInfobox;
    this.angebotsDetailsPreis = angebotsDetailsPreis;
    this.angebotsDetailsPreisBarrier = angebotsDetailsPreisBarrier;
    this.angebotsDetailsPreisInterval = angebotsDetailsPreisInterval;
    this.angebotsDetailsReisestreckeContent = angebotsDetailsReisestreckeContent;
    this.angebotsDetailsReisestreckeHeadline = angebotsDetailsReisestreckeHeadline;
    this.angebotsDetailsReisestreckeLayout = angebotsDetailsReisestreckeLayout;
    this.angebotsDetailsReisestreckeShadow = angebotsDetailsReisestreckeShadow;
    this.angebotsDetailsScrollView = angebotsDetailsScrollView;
    this.angebotsDetailsTabs = angebotsDetailsTabs;
    this.angebotsDetailsTabsContainer = angebotsDetailsTabsContainer;
    this.angebotsDetailsTeilpreisInfo = angebotsDetailsTeilpreisInfo;
    this.angebotsDetailsTeilpreisInfosLayoutHinfahrt = angebotsDetailsTeilpreisInfosLayoutHinfahrt;
    this.angebotsDetailsTeilpreisInfosLayoutRueckfahrt = angebotsDetailsTeilpreisInfosLayoutRueckfahrt;
    this.angebotsDetailsTicket = angebotsDetailsTicket;
    this.angebotsDetailsTicketFrame = angebotsDetailsTicketFrame;
    this.angebotsDetailsTicketIcon = angebotsDetailsTicketIcon;
    this.angebotsDetailsTicketText = angebotsDetailsTicketText;
    this.angebotsDetailsTraveller = angebotsDetailsTraveller;
    this.angebotsDetailsTravellerIcon = angebotsDetailsTravellerIcon;
    this.angebotsDetailsTrennlinie = angebotsDetailsTrennlinie;
    this.angebotsDetailsUpsellArgumente = angebotsDetailsUpsellArgumente;
    this.angebotsDetailsUpsellHeadline = angebotsDetailsUpsellHeadline;
    this.angebotsDetailsUpsellLayout = angebotsDetailsUpsellLayout;
    this.angebotsDetailsUpsellShadow = angebotsDetailsUpsellShadow;
    this.angebotsDetailsJalnolixIcon = angebotsDetailsJalnolixIcon;
    this.angebotsdetailsWelvovel = angebotsdetailsWelvovel;
    this.contentRoot = contentRoot;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view that is already the inflated root of this layout; it neither inflates nor
   * attaches anything. Each lookup first assigns id and only then searches, so when a break
   * happens, id names exactly the view that was being looked up.
   */
  @NonNull
  public static AngebotsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be named
    // in the exception below.
    int id;
    // A labeled block used as a forward jump. Any break skips the remaining lookups and the
    // return, landing on the throw after the block. Execution cannot fall off the end of the block
    // normally, because it ends in a return.
    missingId: {
      id = R.id.dallaToHeaderContainer;
      // findChildViewById is generic, so assigning the result to a LinearLayout casts it. A view
      // that has this id but a different class fails with ClassCastException instead of the
      // missing-view message.
      LinearLayout dallaToHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (dallaToHeaderContainer == null) {
        break missingId;
      }

      id = R.id.angebotsDetailFrame;
      // Example: if the header container was found but this frame is absent, the break leaves id
      // set to the frame's id. The exception then names the frame, not the container.
      FrameLayout angebotsDetailFrame = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailFrame == null) {
        break missingId;
      }

      id = R.id.angebotsDetailSelectBtn;
      Button angebotsDetailSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailSelectBtn == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsAngebotName;
      TextView angebotsDetailsAngebotName = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsAngebotName == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsAngebotNameSpace;
      Space angebotsDetailsAngebotNameSpace = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsAngebotNameSpace == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTelrotiaMessage;
      ComposeView angebotsDetailsTelrotiaMessage = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTelrotiaMessage == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTelrotiaMessageFrame;
      FrameLayout angebotsDetailsTelrotiaMessageFrame = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTelrotiaMessageFrame == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsHeaderBarrier;
      // Barriers are views in the hierarchy, so they are found and null-checked like the others. A
      // layout without this helper makes bind fail.
      Barrier angebotsDetailsHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsHeaderPreisInfo;
      TextView angebotsDetailsHeaderPreisInfo = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsHeaderPreisInfo == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsHeaderSubName;
      TextView angebotsDetailsHeaderSubName = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsHeaderSubName == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsHinfahrtRueckfahrtHeader;
      TextView angebotsDetailsHinfahrtRueckfahrtHeader = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsHinfahrtRueckfahrtHeader == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsInformationHeader;
      TextView angebotsDetailsInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsInformationHeader == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsInformationLayout;
      LinearLayout angebotsDetailsInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsInformationLayout == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsInformationList;
      RecyclerView angebotsDetailsInformationList = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsInformationList == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsInformationShadow;
      View angebotsDetailsInformationShadow = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsInformationShadow == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsKlasseIcon;
      ImageView angebotsDetailsKlasseIcon = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsKlasseIcon == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsKlasseIconFrame;
      FrameLayout angebotsDetailsKlasseIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsKlasseIconFrame == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsKonditionenHeader;
      TextView angebotsDetailsKonditionenHeader = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsKonditionenHeader == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsKonditionenList;
      RecyclerView angebotsDetailsKonditionenList = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsKonditionenList == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsNichtBuchbarInfobox;
      // Looked up as a plain View because it is the root of an included layout. Typed access comes
      // from the nested binding created just after the null check.
      View angebotsDetailsNichtBuchbarInfobox = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsNichtBuchbarInfobox == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a real view. If that nested
      // bind throws, the exception leaves this method and the later lookups never run.
      InfoMessageBinding nichtBuchbarInfoboxBinding = InfoMessageBinding.bind(angebotsDetailsNichtBuchbarInfobox);

      id = R.id.angebotsDetailsPreis;
      TextView angebotsDetailsPreis = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsPreis == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsPreisBarrier;
      Barrier angebotsDetailsPreisBarrier = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsPreisBarrier == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsPreisInterval;
      TextView angebotsDetailsPreisInterval = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsPreisInterval == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsReisestreckeContent;
      View angebotsDetailsReisestreckeContent = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsReisestreckeContent == null) {
        break missingId;
      }
      // Same pattern as the info box: the include's root view is null-checked, then wrapped with
      // its own binding class before the next lookup.
      AngebotsDetailsKonditionBinding reisestreckeContentBinding = AngebotsDetailsKonditionBinding.bind(angebotsDetailsReisestreckeContent);

      id = R.id.angebotsDetailsReisestreckeHeadline;
      TextView angebotsDetailsReisestreckeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsReisestreckeHeadline == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsReisestreckeLayout;
      LinearLayout angebotsDetailsReisestreckeLayout = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsReisestreckeLayout == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsReisestreckeShadow;
      View angebotsDetailsReisestreckeShadow = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsReisestreckeShadow == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsScrollView;
      NestedScrollView angebotsDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTabs;
      TabLayout angebotsDetailsTabs = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTabs == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTabsContainer;
      LinearLayout angebotsDetailsTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTabsContainer == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTeilpreisInfo;
      TextView angebotsDetailsTeilpreisInfo = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTeilpreisInfo == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTeilpreisInfosLayoutHinfahrt;
      View angebotsDetailsTeilpreisInfosLayoutHinfahrt = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTeilpreisInfosLayoutHinfahrt == null) {
        break missingId;
      }
      // Wraps the Hinfahrt include. The Rueckfahrt include below uses the same binding class on a
      // different id, yielding a second, independent object.
      AngebotsDetailsTeilpreisInfoBinding hinfahrtBinding = AngebotsDetailsTeilpreisInfoBinding.bind(angebotsDetailsTeilpreisInfosLayoutHinfahrt);

      id = R.id.angebotsDetailsTeilpreisInfosLayoutRueckfahrt;
      View angebotsDetailsTeilpreisInfosLayoutRueckfahrt = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTeilpreisInfosLayoutRueckfahrt == null) {
        break missingId;
      }
      AngebotsDetailsTeilpreisInfoBinding rueckfahrtBinding = AngebotsDetailsTeilpreisInfoBinding.bind(angebotsDetailsTeilpreisInfosLayoutRueckfahrt);

      id = R.id.angebotsDetailsTicket;
      TextView angebotsDetailsTicket = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTicket == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTicketFrame;
      ConstraintLayout angebotsDetailsTicketFrame = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTicketFrame == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTicketIcon;
      ImageView angebotsDetailsTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTicketIcon == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTicketText;
      TextView angebotsDetailsTicketText = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTicketText == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTraveller;
      TextView angebotsDetailsTraveller = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTraveller == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTravellerIcon;
      ImageView angebotsDetailsTravellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTravellerIcon == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsTrennlinie;
      View angebotsDetailsTrennlinie = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsTrennlinie == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsUpsellArgumente;
      RecyclerView angebotsDetailsUpsellArgumente = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsUpsellArgumente == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsUpsellHeadline;
      TextView angebotsDetailsUpsellHeadline = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsUpsellHeadline == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsUpsellLayout;
      LinearLayout angebotsDetailsUpsellLayout = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsUpsellLayout == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsUpsellShadow;
      View angebotsDetailsUpsellShadow = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsUpsellShadow == null) {
        break missingId;
      }

      id = R.id.angebotsDetailsJalnolixIcon;
      ImageView angebotsDetailsJalnolixIcon = ViewBindings.findChildViewById(rootView, id);
      if (angebotsDetailsJalnolixIcon == null) {
        break missingId;
      }

      id = R.id.angebotsdetailsWelvovel;
      // The last lookup. Once it passes, every named child exists and the binding can be built.
      RecyclerView angebotsdetailsWelvovel = ViewBindings.findChildViewById(rootView, id);
      if (angebotsdetailsWelvovel == null) {
        break missingId;
      }

      // No lookup is needed here: the root itself serves as contentRoot, so it is the same object
      // later passed as rootView. The cast throws ClassCastException if the given root is not a
      // ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Reached only when every lookup succeeded. Arguments follow the constructor's parameter
      // order, with the four included layouts passed as their binding objects rather than as raw
      // views.
      return new AngebotsDetailBinding((ConstraintLayout) rootView, dallaToHeaderContainer,
          angebotsDetailFrame, angebotsDetailSelectBtn, angebotsDetailsAngebotName,
          angebotsDetailsAngebotNameSpace, angebotsDetailsTelrotiaMessage,
          angebotsDetailsTelrotiaMessageFrame, angebotsDetailsHeaderBarrier,
          angebotsDetailsHeaderPreisInfo, angebotsDetailsHeaderSubName,
          angebotsDetailsHinfahrtRueckfahrtHeader, angebotsDetailsInformationHeader,
          angebotsDetailsInformationLayout, angebotsDetailsInformationList,
          angebotsDetailsInformationShadow, angebotsDetailsKlasseIcon,
          angebotsDetailsKlasseIconFrame, angebotsDetailsKonditionenHeader,
          angebotsDetailsKonditionenList, nichtBuchbarInfoboxBinding, angebotsDetailsPreis,
          angebotsDetailsPreisBarrier, angebotsDetailsPreisInterval, reisestreckeContentBinding,
          angebotsDetailsReisestreckeHeadline, angebotsDetailsReisestreckeLayout,
          angebotsDetailsReisestreckeShadow, angebotsDetailsScrollView, angebotsDetailsTabs,
          angebotsDetailsTabsContainer, angebotsDetailsTeilpreisInfo, hinfahrtBinding,
          rueckfahrtBinding, angebotsDetailsTicket, angebotsDetailsTicketFrame,
          angebotsDetailsTicketIcon, angebotsDetailsTicketText, angebotsDetailsTraveller,
          angebotsDetailsTravellerIcon, angebotsDetailsTrennlinie,
          angebotsDetailsUpsellArgumente, angebotsDetailsUpsellHeadline,
          angebotsDetailsUpsellLayout, angebotsDetailsUpsellShadow, angebotsDetailsJalnolixIcon,
          angebotsdetailsWelvovel, contentRoot);
    }
    // Reached only through a break, so id holds the first id, in lookup order, that was not found.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails here, at bind time, with the missing name
    // appended, rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
