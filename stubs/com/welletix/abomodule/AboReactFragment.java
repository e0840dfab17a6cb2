// Stand-in for the subscription module's React Native fragment (com.welletix.abomodule.AboReactFragment, not in the tree;
// it renders the module's JS screens, and React Native's JS engine does not run here, see stubs/com/facebook/react):
// keeps the component name and launch options it is built with and shows an empty screen; with no JS screen to go back
// from, a back press closes the hosting screen.
package com.welletix.abomodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class AboReactFragment extends Fragment {
    static final String ARG_COMPONENT_NAME = "arg_component_name";
    static final String ARG_LAUNCH_OPTIONS = "arg_launch_options";

    public String getComponentName() {
        return requireArguments().getString(ARG_COMPONENT_NAME);
    }

    public Bundle getLaunchOptions() {
        return requireArguments().getBundle(ARG_LAUNCH_OPTIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The module's JS screens would handle the back press; without them the hosting screen closes. */
    public boolean onBackPressed() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.finish();
        return true;
    }

    /** Results for the module's native modules; none is registered here (see ReactInstanceManager). */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static class Builder {
        private String componentName;
        private Bundle launchOptions;

        public Builder setComponentName(String componentName) {
            this.componentName = componentName;
            return this;
        }

        public Builder setLaunchOptions(Bundle launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }

        public AboReactFragment build() {
            Bundle args = new Bundle();
            args.putString(ARG_COMPONENT_NAME, componentName);
            args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
            AboReactFragment fragment = new AboReactFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
