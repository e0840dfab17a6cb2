package db.vendo.android.vendigator.view.quameza;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import app.quameza.QuameZaUpdateListener;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the travel settings' save-success dialog: takes the fragment component of its activity and hands the
 * dialog to it once (QuameZaUpdateListener), as the bases of the other fragments do.
 */
public abstract class InjectableQuameZaPanel extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((QuameZaUpdateListener) generatedComponent()).onUpdate((ReiseEinstellungenSaveSuccessfulDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        return super.getContext() == null ? null : contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
