package account;

import app.mfk.balance.ProfileCardAdapter;

import tortatra.TortaTraAdapter;

public abstract class FragmentInjectors {

    /**
     * Sets the field directly, so it must run before the fragment uses tortaTraAdapter.
     */
    public static void setFirstInjected(ProfileFragment profileFragment, TortaTraAdapter tortaTraAdapter){
        profileFragment.tortaTraAdapter = tortaTraAdapter;
    }

    /**
     * Sets mfkAdapter directly on the fragment.
     */
    public static void setSecondInjected(ProfileFragment profileFragment, ProfileCardAdapter profileCardAdapter) {
        profileFragment.mfkAdapter = profileCardAdapter;
    }
}
