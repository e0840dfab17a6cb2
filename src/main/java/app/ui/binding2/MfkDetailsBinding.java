/*
 * Binds a FrameLayout root to typed fields: a drop-shadow view, an Entwertung list, footnote and
 * subheader texts, a ticket card and a label. Only bind builds instances, and it needs a view that
 * is already inflated. It looks up six children in fixed order and turns the ticket child into a
 * GuthabenCardBinding. It throws with the resource name of the first id not found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class MfkDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View dropShadow;

  @NonNull
  public final RecyclerView entwertungList;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final TextView subHeader;

  /**
   * Wrapper returned by GuthabenCardBinding.bind for the mfkDetailsTicket child.
   */
  @NonNull
  public final GuthabenCardBinding ticket;

  @NonNull
  public final TextView noAbschnitteLabel;

  private MfkDetailsBinding(@NonNull FrameLayout rootView, @NonNull View dropShadow,
      @NonNull RecyclerView entwertungList, @NonNull TextView footnote, @NonNull TextView subHeader,
      @NonNull GuthabenCardBinding ticket, @NonNull TextView noAbschnitteLabel) {
    this.rootView = rootView;
    this.dropShadow = dropShadow;
    this.entwertungList = entwertungList;
    this.footnote = footnote;
    this.subHeader = subHeader;
    this.ticket = ticket;
    this.noAbschnitteLabel = noAbschnitteLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfkDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mfkDetailsDropShadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.mfkDetailsEntwertungList;
      RecyclerView entwertungList = ViewBindings.findChildViewById(rootView, id);
      if (entwertungList == null) {
        break missingId;
      }

      id = R.id.mfkDetailsFootnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.mfkDetailsSubHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.mfkDetailsTicket;
      View ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }
      // Runs before mfkNoAbschnitteEntwertetLabel is looked up. A missing label therefore still
      // throws after this nested bind has run.
      GuthabenCardBinding binding_ticket = GuthabenCardBinding.bind(ticket);

      id = R.id.mfkNoAbschnitteEntwertetLabel;
      TextView noAbschnitteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAbschnitteLabel == null) {
        break missingId;
      }

      // All six children are non-null here. The FrameLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new MfkDetailsBinding((FrameLayout) rootView, dropShadow, entwertungList, footnote,
          subHeader, binding_ticket, noAbschnitteLabel);
    }
    // id is the last value assigned before a break. For example, it is R.id.mfkDetailsFootnote
    // when the first two children exist and the footnote does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
