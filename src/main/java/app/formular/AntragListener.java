/*
 * Single callback receiving an AntraegeFragment; InjectableFragment.inject calls it once per
 * fragment.
 */
package app.formular;

public interface AntragListener {
	void onFormEvent(AntraegeFragment fragment);
}
