package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Views of the birthday screen (layout fragment_birthday): the header with the chosen date, the hint text under it
 * and the save button.
 */
public final class FragmentBirthdayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Header header;

  public final TextView title;

  public final Button actionButton;

  private FragmentBirthdayBinding(LinearLayout rootView, Header header, TextView title, Button actionButton) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBirthdayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      Header binding_header = Header.bind(header);

      // The header holds a view of the same id, so the hint is the root's own child of that id.
      id = R.id.title;
      TextView title = null;
      ViewGroup root = (ViewGroup) rootView;
      for (int i = 0; i < root.getChildCount(); i++) {
        if (root.getChildAt(i).getId() == id) {
          title = (TextView) root.getChildAt(i);
        }
      }
      if (title == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FragmentBirthdayBinding((LinearLayout) rootView, binding_header, title, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The header: the chosen date, tapped to open the date picker. */
  public static final class Header implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    private Header(LinearLayout rootView, TextView title) {
      this.rootView = rootView;
      this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    public static Header bind(View rootView) {
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
      }
      return new Header((LinearLayout) rootView, title);
    }
  }
}
