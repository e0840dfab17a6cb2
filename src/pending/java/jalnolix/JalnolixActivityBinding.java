/*
 * Assigns the given ToolbarUiMapper straight to the activity's toolbarUiMapper field, replacing
 * any earlier value.
 */
package jalnolix;

import db.vendo.android.vendigator.feature.jalnolix.view.JalnolixActivity;
import toolbar.ToolbarUiMapper;

public abstract class JalnolixActivityBinding {
  public static void bindPresenter(JalnolixActivity activity, ToolbarUiMapper toolbarUiMapper) {
    activity.toolbarUiMapper = toolbarUiMapper;
  }
}
