/*
 * Three shared composable bodies selected by kind: kind 0 builds a box layout from a modifier
 * chain and places a Q_2.a icon inside it, kind 1 draws the fixed title text, and any other kind
 * draws the long explanation text with a spacing argument. Every branch draws unless (changed &
 * 11) == 2 and composer.B() is true, in which case it calls composer.P(). Colours come from the
 * D.D_2 value read via composer.m(D.F_2.a).
 */
package app.device;

import D.Q_2;
import D.m0_2;

// 可组合内容：带背景的图标框、“这代表着什么？”标题与说明文字
public final class IdentityScreenLambda extends I1.i_2 implements H1.e_2 {

    public static final IdentityScreenLambda CONTENT_LAMBDA = new IdentityScreenLambda(2, 0);

    public static final IdentityScreenLambda DESCRIPTION_LAMBDA = new IdentityScreenLambda(2, 1);

    public static final IdentityScreenLambda DETAIL_LAMBDA = new IdentityScreenLambda(2, 2);

    public final int kind;

    public IdentityScreenLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object i(Object p1, Object changed) {
        switch (this.kind) {
        case 0: {
            F.s_2 composer = (F.s_2) p1;
            if ((((Number) changed).intValue() & 11) != 2 || !composer.B()) {
                R.k_2 modifier = f0.c_2.i(androidx.compose.foundation.layout.b_2.n(R.i_2.b, 48),
                                                                                v.e_2.a);
                // Field c of this value feeds the box modifier, and field a, read again further
                // down, is passed to the icon call.
                D.D_2 invoke = (D.D_2) composer.m(D.F_2.a);
                int invoke2 = 0;
                R.k_2 modifier2 = androidx.compose.foundation.a_2.b(modifier, invoke.c,
                                                                                                        X.o_2.a_4);
                R.d_2 remember = R.a_2.k;
                composer.U(invoke2 = 733328855);
                k0.A remember2 = q.m_2.c(remember, false, composer);
                composer.U(invoke2 = -1323940314);
                // invoke2 briefly holds each group key passed to composer.U, but only this value
                // from composer.P_3 is used afterwards, in the composer.K() comparison and the
                // F.c_2.s call.
                invoke2 = composer.P_3;
                F.l0_2 invoke3 = composer.p();
                m0.j_2.h.getClass();
                m0.n_2 constructor = m0.i_2.b;
                N.c_2 invoke4 = k0.N_2.i(modifier2);
                boolean z = composer.a instanceof F.e_2;
                // When composer.a is not an F.e_2, F.u.G() runs and the branch ends by throwing,
                // so nothing below is reached.
                if (!z) {
                    F.u.G();
                    throw null;
                }
                composer.X();
                // composer.O decides between composer.o(constructor) and composer.j0(); the two
                // F.u.R calls that follow run in both cases.
                if (composer.O == true) {
                    composer.o(constructor);
                }
                else {
                    composer.j0();
                }
                F.u.R(composer, m0.i_2.e, remember2);
                F.u.R(composer, m0.i_2.d, invoke3);
                m0.h_2 function2 = m0.i_2.f;
                // F.c_2.s runs when composer.O is true or when composer.K() differs from the boxed
                // invoke2.
                if ((composer.O || (!I1.h_2.a(composer.K(), Integer.valueOf(invoke2))))) {
                    F.c_2.s(invoke2, composer, invoke2, function2);
                }
                invoke4.h(new F.C0_2(composer), composer, 0);
                composer.U(2058660585);
                Q_2.a(K1.a_2.A(), null, null, ((D.D_2) composer.m(D.F_2.a)).a, composer, 48, 4);
                F.c_2.u(composer, false, true, false, false);
            }
            else {
                composer.P();
            }
            return v1.l_2.a;
        }
        case 1: {
            F.s_2 composer = (F.s_2) p1;
            if ((((Number) changed).intValue() & 11) != 2 || !composer.B()) {
                m0_2.b("这代表着什么？", null, 0L, 0L, null, z0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            }
            else {
                composer.P();
            }
            return v1.l_2.a;
        }
        default: {
            F.s_2 composer = (F.s_2) p1;
            // Mask example: changed 2 or 6 gives 2 and may skip; changed 0 or 3 always draws.
            if ((((Number) changed).intValue() & 11) != 2 || !composer.B()) {
                long spacing = a.a_2.G(23);
                m0_2.b("它模拟目前大多数主流 App 对手机设备 ID 的多信号记录机制。修改设备信息后，如果当前 ID 保持不变，说明至少一个主要设备关联锚点仍未变化，云端记录仍可能把它识别为同一台设备。\n\nMaple 无法读取第三方 App 的私有算法，因此这是关联性提示，不是对某个平台云端记录的直接证明。", null, ((D.D_2) composer.m(D.F_2.a)).s, 0L, null, null, null, 0L, null, null, spacing, 0, false, 0, 0, null, null, composer, 6, 6, 130042);
            }
            else {
                composer.P();
            }
            return v1.l_2.a;
        }
        }
    }
}
