package dx;

import db.vendo.android.vendigator.view.main.MainActivity;

/**
 * Entry point for injecting dependencies into the main activity; MainActivityBase casts its
 * activity component to this type.
 */
public interface FormAction {
    void inject(MainActivity mainActivity);
}
