package app.di3;

import app.profile.BeldalinNavigation;
import app.profile.BeldalinView;
import app.profile.TravelSearchPresenter;
import db.vendo.android.vendigator.view.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds concrete presenter and activity objects to the interfaces other code requests.
 */
public class MainPresenterModule {
    /**
     * Returns the same presenter instance, typed as BeldalinView.
     */
    public final BeldalinView bindMainPresenter(TravelSearchPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter;
    }

    /**
     * Returns the same activity instance, typed as BeldalinNavigation.
     */
    public final BeldalinNavigation bindMainView(MainActivity view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return view;
    }
}
