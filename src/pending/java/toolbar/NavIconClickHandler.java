package toolbar;

import mz.s_2;

import zy.x_2;

/**
 * Adapts a click lambda to a zero-argument function; each invocation forwards once to onClick.
 */
final class NavIconClickHandler extends s_2 implements lz.a_2 {
    final lz.a_2 onClick;

    NavIconClickHandler(lz.a_2 onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void click() {
        this.onClick.invoke();
    }

    @Override
    public Object invoke() {
        this.click();
        return x_2.a;
    }
}
