package app.ui2;

/**
 * Component entry point that fills the fields of TutorialRennozoDialog.
 */
public interface ActivityComponentInjector {
	void injectActivity(TutorialRennozoDialog tutorialRennozoDialog);
}
