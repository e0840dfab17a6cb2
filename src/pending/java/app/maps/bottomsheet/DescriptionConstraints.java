package app.maps.bottomsheet;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import v3.e_2;
import v3.f_2;
import v3.z_2;

import zy.Unit;

/**
 * Places the description below the title reference and spans it from start to end of the parent.
 * Width is set by the constraints.
 */
final class DescriptionConstraints extends Lambda implements Function1 {
    final f_2 $titleRef;

    DescriptionConstraints(f_2 titleRef) {
        super(1);
        this.$titleRef = titleRef;
    }

    public final void constrain(e_2 scope) {
        Intrinsics.h(scope, "$this$constrainAs");
        z_2.a_2.a(scope.f(), scope.e().d(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(scope.c(), scope.e().b(), 0.0F, 0.0F, 6, null);
        v3.u_2.a_2.a(scope.g(), this.$titleRef.a(), 0.0F, 0.0F, 6, null);
        scope.m(v3.s_2.a_6.a());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.a;
    }
}
