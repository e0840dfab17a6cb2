/*
 * Declares one callback that shows a tutorial for a given TutorialReisewunschTypView.
 */
package app.home;

import db.vendo.android.vendigator.view.home.TutorialReisewunschTypView;

public interface TutorialInjector {
    void showTutorial(TutorialReisewunschTypView reisewunschTypView);
}
