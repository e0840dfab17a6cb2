package db.vendo.android.vendigator.feature.velbefen.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.velbefen.VelbeFenInjector;

import ee.h_2;

import app.support.b_2;

/**
 * Base activity that injects itself once through its component manager and exposes that manager's
 * component through M().
 */
public abstract class HiltVelbeFenActivity extends AppCompatActivity implements b_2 {
    private volatile ee.a_2 activityComponent;
    private final Object lock = new Object();
    private boolean injected = false;
    private h_2 lifecycleHelper;

    HiltVelbeFenActivity() {
        // Registered in the constructor so injection runs when the context becomes available,
        // before onCreate returns to subclasses.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                // Runs before super.onCreate finishes, so injected fields are set before subclass
                // onCreate code reads them.
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof b_2) {
            // Skipped when the application does not implement b_2, leaving lifecycleHelper null;
            // onDestroy checks for that.
            lifecycleHelper = getActivityComponent().b();
            if (lifecycleHelper.b()) {
                lifecycleHelper.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object M() {
        return getActivityComponent().M();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return de.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so getDefaultViewModelCreationExtras reflects the created
        // activity.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        // lifecycleHelper is null when injectIfNeeded skipped it, so it is only released if it was
        // set.
        super.onDestroy();
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
        }
    }

    // Lazily creates the component manager once, guarded by lock
    public final ee.a_2 getActivityComponent() {
        if (activityComponent == null) {
            synchronized (lock) {
                if (activityComponent == null) {
                    // The volatile field plus the second null check inside the lock ensure only
                    // one manager is created even under concurrent first calls.
                    activityComponent = createActivityComponent();
                }
            }
        }
        return activityComponent;
    }

    protected ee.a_2 createActivityComponent() {
        return new ee.a_2(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // Set before injecting so a second context callback does not inject twice.
            injected = true;
            ((VelbeFenInjector) (M())).inject((VelbeFenActivity) (ge.d_2.a(this)));
        }
    }
}
