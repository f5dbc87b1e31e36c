/*
 * Holds two composition bodies in one class, chosen in i by id, and both return Unit. Id 0 emits
 * three nested layout nodes: an outer row with a logo image, and a column built in the row's scope
 * whose title row carries the app name and a badge icon, with a subtitle below that row. A
 * trailing icon follows the column. Any other id builds a back-arrow icon once, caches it and
 * draws it. The opening calls of each node and the trailing t and F.c_2.u calls must keep their
 * present order relative to each other.
 */
package app.settings2;

import D.F_2;
import D.Q_2;
import D.m0_2;

import F.C0_2;
import F.V0_2;
import F.X0_2;
import F.l0_2;
import F.s_2;
import F.u;

import X.J_2;

import c1.G_2;

import k0.A;
import k0.D_2;

import layout2.N_2;
import layout2.O_2;

import w1.z;

/**
 * Composable bodies of the About header row (id 0) and of the back-arrow icon (other ids).
 */
public final class AboutScreenLambda extends I1.i_2 implements H1.e_2 {
   /**
    * Arity 2 matches i taking a composer and a changed value; ids 0 and 1 select the two switch
    * branches.
    */
   public static final AboutScreenLambda aboutScreenLambda = new AboutScreenLambda(2, 0);
   public static final AboutScreenLambda backArrowLambda = new AboutScreenLambda(2, 1);

   public final int id;

   public AboutScreenLambda(int arity, int id) {
      super(arity);
      this.id = id;
   }

   @Override
   public final Object i(Object composer, Object changedArg) {
      kotlin.Unit unit = v1.l_2.a;
      switch (this.id) {
         case 0: {
            // Example: changedArg 6 gives 6 & 0xB = 2, so the body can be skipped; changedArg 3
            // gives 3, so the row is always emitted.
            s_2 $composer = (s_2) composer;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) changedArg).intValue() & 0xB) != 2 || !$composer.B()) {
               R.i_2 modifierBase = R.i_2.b;
               // Built from modifierBase with 1.0F and 16, and used only for the outer row's
               // content through k0.N_2.i; the title row starts again from modifierBase.
               R.k_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.e(modifierBase,
                     1.0F), 16);
               R.c_2 verticalAlignment = R.a_2.o;
               $composer.U(693286680);
               q.d_2 horizontalArrangement = q.i_2.a;
               // The same arrangement and alignment values also build the title row's policy, so
               // changing either one alters both rows.
               A rowPolicy = N_2.a(horizontalArrangement, verticalAlignment, $composer);
               $composer.U(-1323940314);
               // Read from P_3 before the node is opened; F.c_2.s writes it only when $composer.O
               // is set or I1.h_2.a returns false for K() and this hash.
               int rowHash = $composer.P_3;
               l0_2 rowLocals = $composer.p();
               m0.n_2 nodeFactory = m0.i_2.b;
               N.c_2 rowContent = k0.N_2.i(rowModifier);
               // Computed once and checked before each of the three nodes; when it is false, u.G()
               // runs and, should it return, throw null raises a NullPointerException.
               boolean hasApplier = $composer.a instanceof F.e_2;
               if (!hasApplier) {
                  u.G();
                  throw null;
               }
               $composer.X();
               // With $composer.O set, the node is created from nodeFactory; otherwise j0 is
               // called. The policy, locals and hash steps after this run in both cases.
               if ($composer.O) {
                  $composer.o(nodeFactory);
               } else {
                  $composer.j0();
               }
               m0.h_2 setMeasurePolicy = m0.i_2.e;
               u.R($composer, setMeasurePolicy, rowPolicy);
               m0.h_2 setCompositionLocals = m0.i_2.d;
               u.R($composer, setCompositionLocals, rowLocals);
               m0.h_2 setCompositeHash = m0.i_2.f;
               if ($composer.O || !I1.h_2.a($composer.K(), rowHash)) {
                  F.c_2.s(rowHash, $composer, rowHash, setCompositeHash);
               }
               F.c_2.t(0, rowContent, new C0_2($composer), $composer, 2058660585);
               O_2 rowScope = O_2.a;
               a0.b_2 logo = d1.o_2.K($composer);
               D_2 contentScale = k0.i_2.a;
               z.g(logo, "Cedar检测",
                     f0.c_2.i(androidx.compose.foundation.layout.b_2.n(modifierBase, 70), v.e_2.a), null, contentScale, 0.0F,
                     null, $composer, 24632);
               z.o($composer, androidx.compose.foundation.layout.b_2.q(modifierBase, 15));
               R.k_2 columnModifier = O_2.a(rowScope, 1.0F);
               $composer.U(-483455358);
               // Both rows get their policy from N_2.a, but the column's comes from q.s_2.a with
               // q.i_2.c and R.a_2.q.
               A columnPolicy = q.s_2.a(q.i_2.c, R.a_2.q, $composer);
               $composer.U(-1323940314);
               int columnHash = $composer.P_3;
               l0_2 columnLocals = $composer.p();
               N.c_2 columnContent = k0.N_2.i(columnModifier);
               if (!hasApplier) {
                  u.G();
                  throw null;
               }
               $composer.X();
               if ($composer.O) {
                  $composer.o(nodeFactory);
               } else {
                  $composer.j0();
               }
               u.R($composer, setMeasurePolicy, columnPolicy);
               u.R($composer, setCompositionLocals, columnLocals);
               if ($composer.O || !I1.h_2.a($composer.K(), columnHash)) {
                  F.c_2.s(columnHash, $composer, columnHash, setCompositeHash);
               }
               F.c_2.t(0, columnContent, new C0_2($composer), $composer, 2058660585);
               $composer.U(693286680);
               A titleRowPolicy = N_2.a(horizontalArrangement, verticalAlignment, $composer);
               $composer.U(-1323940314);
               int titleRowHash = $composer.P_3;
               l0_2 titleRowLocals = $composer.p();
               N.c_2 titleRowContent = k0.N_2.i(modifierBase);
               if (!hasApplier) {
                  u.G();
                  throw null;
               }
               $composer.X();
               if ($composer.O) {
                  $composer.o(nodeFactory);
               } else {
                  $composer.j0();
               }
               u.R($composer, setMeasurePolicy, titleRowPolicy);
               u.R($composer, setCompositionLocals, titleRowLocals);
               if ($composer.O || !I1.h_2.a($composer.K(), titleRowHash)) {
                  F.c_2.s(titleRowHash, $composer, titleRowHash, setCompositeHash);
               }
               F.c_2.t(0, titleRowContent, new C0_2($composer), $composer, 2058660585);
               m0_2.b("Cedar检测", null, 0L, a.a_2.G(20), null, z0.k_2.p, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, $composer, 199686, 0, 131030);
               z.o($composer, androidx.compose.foundation.layout.b_2.q(modifierBase, 5));
               b0.f_2 badgeIcon = K1.a_2.C();
               X0_2 colorSchemeLocal = F_2.a;
               // The badge tint is the a field of the value $composer.m returns for F_2.a; the
               // subtitle text and the trailing icon read its s field instead.
               long primaryColor = ((D.D_2) $composer.m(colorSchemeLocal)).a;
               Q_2.a(badgeIcon, null, androidx.compose.foundation.layout.b_2.n(modifierBase, 17), primaryColor, $composer, 432, 0);
               F.c_2.u($composer, false, true, false, false);
               z.o($composer, androidx.compose.foundation.layout.b_2.f(modifierBase, 4));
               m0_2.b("By.Cedar · 了解本应用", null, ((D.D_2) $composer.m(colorSchemeLocal)).s,
                     a.a_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078,
                     0, 131058);
               // These four t calls sit between the subtitle and the trailing icon, and the
               // F.c_2.u call after that icon is the last call of this branch.
               $composer.t(false);
               $composer.t(true);
               $composer.t(false);
               $composer.t(false);
               Q_2.a(K1.a_2.u(), "打开关于本应用", null, ((D.D_2) $composer.m(colorSchemeLocal)).s, $composer,
                     48, 4);
               F.c_2.u($composer, false, true, false, false);
            } else {
               // Skipping calls only $composer.P(); Unit is returned on both paths.
               $composer.P();
            }
            return unit;
         }
         default: {
            s_2 $composer = (s_2) composer;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) changedArg).intValue() & 0xB) != 2 || !$composer.B()) {
               // G_2.e acts as a static cache: the first call that finds it null builds the arrow
               // and stores it there, and later calls reuse that value.
               b0.f_2 iconArrowBackMaterialSymbol = G_2.e;
               if (iconArrowBackMaterialSymbol == null) {
                  b0.e_2 iconBuilder = new b0.e_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int fillType = b0.G_2.a;

                  J_2 fillBrush = new J_2(X.s_2.b);
                  // Commands are appended in order, and pathBuilder.a() is called last; its a
                  // field is then passed to b0.e_2.a with 0 and the fill brush.
                  V0_2 pathBuilder = new V0_2(1);
                  pathBuilder.h(20.0F, 11.0F);
                  pathBuilder.d(7.83F);
                  pathBuilder.g(5.59F, -5.59F);
                  pathBuilder.f(12.0F, 4.0F);
                  pathBuilder.g(-8.0F, 8.0F);
                  pathBuilder.g(8.0F, 8.0F);
                  pathBuilder.g(1.41F, -1.41F);
                  pathBuilder.f(7.83F, 13.0F);
                  pathBuilder.d(20.0F);
                  pathBuilder.l(-2.0F);
                  pathBuilder.a();
                  b0.e_2.a(iconBuilder, pathBuilder.a, 0, fillBrush);
                  b0.f_2 builtIcon = iconBuilder.b();
                  iconArrowBackMaterialSymbol = builtIcon;
                  G_2.e = builtIcon;
               }

               // The icon is drawn with the description 返回, and 0L is passed in the slot where the
               // header's icons pass a tint.
               Q_2.a(iconArrowBackMaterialSymbol, "返回", null, 0L, $composer, 48, 12);
            } else {
               $composer.P();
            }
            return unit;
         }
      }
   }
}
