package app.maps.bottomsheet;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.e_2;
import v3.z_2;

import zy.Unit;

/**
 * Puts the title at the top of the parent and stretches it across the parent's start and end.
 * Width is set by the constraints.
 */
final class TitleConstraints extends Lambda implements Function1 {
    public static final TitleConstraints INSTANCE = new TitleConstraints();

    TitleConstraints() {
        super(1);
    }

    public final void constrain(e_2 scope) {
        Intrinsics.h(scope, "$this$constrainAs");
        z_2.a_2.a(scope.f(), scope.e().d(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(scope.c(), scope.e().b(), 0.0F, 0.0F, 6, null);
        v3.u_2.a_2.a(scope.g(), scope.e().e(), 0.0F, 0.0F, 6, null);
        scope.m(v3.s_2.a_6.a());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.a;
    }
}
