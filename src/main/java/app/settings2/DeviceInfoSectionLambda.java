/*
 * Supplies the two section bodies wrapped in AboutComposables, picked by id in h. Id 0 shows four
 * TitledCard rows read from android.os.Build: the OS release, SDK_INT, the first supported ABI and
 * the security patch, with 未知 shown where a value is missing. Any other id shows four InfoCard
 * notices: how data is handled, permitted use, how reliable the results are, and the risk of being
 * wrongly banned. Both branches build any vector icon they need once and keep it in a static
 * field. Each branch passes false as the fifth card argument only for its last card.
 */
package app.settings2;

import F.V0_2;
import F.s_2;

import X.J_2;

import android.os.Build;

import b0.G_2;
import b0.u;
import b0.z;

import java.util.ArrayList;

import layout2.t_2;

import app.detect3.l1_2;

/**
 * Content of the device information section (id 0) and of the usage notice section (other ids).
 */
public final class DeviceInfoSectionLambda extends I1.i_2 implements H1.f_2 {
   /**
    * Arity 3 matches h taking the section receiver, a composer and a changed value; ids 0 and 1
    * pick the branches.
    */
   public static final DeviceInfoSectionLambda infoSectionLambda = new DeviceInfoSectionLambda(3, 0);
   public static final DeviceInfoSectionLambda disclaimerSectionLambda = new DeviceInfoSectionLambda(3, 1);

   public final int id;

   public DeviceInfoSectionLambda(int arity, int id) {
      super(arity);
      this.id = id;
   }

   @Override
   public final Object h(Object receiver, Object composer, Object changedArg) {
      kotlin.Unit unit = v1.l_2.a;
      switch (this.id) {
         case 0: {
            t_2 $this$SettingsSection = (t_2) receiver;
            s_2 $composer = (s_2) composer;
            // Example: changed 18 gives 18 & 81 = 16, so the cards may be skipped; changed 17
            // gives 17, and they are always emitted.
            int changed = ((Number) changedArg).intValue();
            I1.h_2.f($this$SettingsSection, "$this$SettingsSection");
            // skip when nothing changed and the composer allows skipping
            if ((changed & 81) != 16 || !$composer.B()) {
               // K1.a_2.a_4 caches the device icon: it is built from the path below only while the
               // field is null, then reused on every later call.
               b0.f_2 iconDeviceInfoMaterialSymbol = K1.a_2.a_4;
               if (iconDeviceInfoMaterialSymbol == null) {
                  b0.e_2 iconBuilder = new b0.e_2("Filled.Android", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = G_2.a;

                  J_2 fillBrush = new J_2(X.s_2.b);
                  // All three outlines go into one builder, each ended by a(), so the whole icon
                  // is added with a single b0.e_2.a call.
                  V0_2 pathBuilder = new V0_2(1);
                  pathBuilder.h(17.6F, 9.48F);
                  pathBuilder.g(1.84F, -3.18F);
                  pathBuilder.c(0.16F, -0.31F, (float) 0.04, -0.69F, -0.26F, -0.85F);
                  pathBuilder.c(-0.29F, -0.15F, -0.65F, -0.06F, -0.83F, (float) 0.22);
                  pathBuilder.g(-1.88F, 3.24F);
                  pathBuilder.c(-2.86F, -1.21F, -6.08F, -1.21F, -8.94F, 0.0F);
                  pathBuilder.f(5.65F, 5.67F);
                  pathBuilder.c(-0.19F, -0.29F, -0.58F, -0.38F, -0.87F, (float) -0.2);
                  pathBuilder.b(4.5F, 5.65F, (float) 4.41, (float) 6.01, (float) 4.56, (float) 6.3);
                  pathBuilder.f(6.4F, 9.48F);
                  pathBuilder.b(3.3F, 11.25F, (float) 1.28, (float) 14.44, (float) 1.0, (float) 18.0);
                  pathBuilder.e(22.0F);
                  pathBuilder.b(22.72F, 14.44F, (float) 20.7, (float) 11.25, (float) 17.6, 9.48F);
                  pathBuilder.a();
                  pathBuilder.h(7.0F, 15.25F);
                  pathBuilder.c(-0.69F, 0.0F, -1.25F, -0.56F, -1.25F, -1.25F);
                  pathBuilder.c(0.0F, -0.69F, (float) 0.56, -1.25F, (float) 1.25, -1.25F);
                  pathBuilder.i(8.25F, 13.31F, 8.25F, 14.0F);
                  pathBuilder.b(8.25F, 14.69F, (float) 7.69, 15.25F, 7.0F, 15.25F);
                  pathBuilder.a();
                  pathBuilder.h(17.0F, 15.25F);
                  pathBuilder.c(-0.69F, 0.0F, -1.25F, -0.56F, -1.25F, -1.25F);
                  pathBuilder.c(0.0F, -0.69F, (float) 0.56, -1.25F, (float) 1.25, -1.25F);
                  pathBuilder.j(1.25F, 0.56F, (float) 1.25, (float) 1.25);
                  pathBuilder.b(18.25F, 14.69F, (float) 17.69, 15.25F, 17.0F, 15.25F);
                  pathBuilder.a();
                  b0.e_2.a(iconBuilder, pathBuilder.a, 0, fillBrush);
                  b0.f_2 builtIcon = iconBuilder.b();
                  iconDeviceInfoMaterialSymbol = builtIcon;
                  K1.a_2.a_4 = builtIcon;
               }

               // color is reused and reassigned for later cards, so each card takes the value set
               // just above its call.
               long color = SettingsScreens.colorPrimaryLight;
               String release = Build.VERSION.RELEASE;
               // RELEASE is passed to I1.h_2.e together with its field name before it is shown as
               // the card's value.
               I1.h_2.e(release, "RELEASE");
               SettingsScreens.TitledCard(iconDeviceInfoMaterialSymbol, color, "Android 版本", release, true, $composer, 25008);

               // SDK_INT is shown as its decimal text, so level 34 appears as 34; this card takes
               // its icon from a.a_2.D() and uses colorCardDark.
               SettingsScreens.TitledCard(a.a_2.D(), SettingsScreens.colorCardDark, "API Level", String.valueOf(Build.VERSION.SDK_INT), true, $composer, 25008);

               b0.f_2 iconSystemUpdate = K1.a_2.x();
               color = SettingsScreens.colorSurfaceTint;
               String[] supportedAbis = Build.SUPPORTED_ABIS;
               I1.h_2.e(supportedAbis, "SUPPORTED_ABIS");
               String primaryAbi;
               // An empty array leaves primaryAbi null, which is shown as 未知; otherwise only index
               // 0 is shown, so a list of arm64-v8a then armeabi-v7a shows arm64-v8a.
               if (supportedAbis.length == 0) {
                  primaryAbi = null;
               } else {
                  primaryAbi = supportedAbis[0];
               }

               SettingsScreens.TitledCard(iconSystemUpdate, color, "CPU ABI", primaryAbi == null ? "未知" : primaryAbi, true, $composer, 25008);
               b0.f_2 iconSecurityPatch = d1.o_2.C();
               color = SettingsScreens.colorAccentPink;
               // SECURITY_PATCH falls back to the same 未知 text when it is null.
               String securityPatch = Build.VERSION.SECURITY_PATCH;

               // This is the last card of the section: it gets false here, while the three above
               // get true.
               SettingsScreens.TitledCard(iconSecurityPatch, color, "安全补丁", securityPatch == null ? "未知" : securityPatch, false, $composer, 25008);
            } else {
               $composer.P();
            }

            return unit;
         }
         default: {
            t_2 $this$SettingsSection = (t_2) receiver;
            s_2 $composer = (s_2) composer;
            int changed = ((Number) changedArg).intValue();
            I1.h_2.f($this$SettingsSection, "$this$SettingsSection");
            // skip when nothing changed and the composer allows skipping
            if ((changed & 81) != 16 || !$composer.B()) {
               // Each notice card gets 28080, 32 and a null modifier, like the three after it.
               b0.f_2 iconPrivacy = l1_2.y();
               SettingsScreens.InfoCard(
                  iconPrivacy,
                  "数据如何处理？",
                  "检测结果、设备标识及读取到的系统状态均在本机处理，Cedar 不会将任何检测数据上传至自有或第三方云端。硬件证明链可信时仅通过 HTTPS 下载 Google 官方证书吊销列表，请求不携带检测结果或设备标识；QQ 与 Telegram 只会在你主动点击后由系统选择的外部应用处理。",
                  SettingsScreens.colorCardDark,
                  true,
                  null,
                  $composer,
                  28080,
                  32
               );
               // a.a_2.d caches the gavel icon. Unlike the other icons, it is built from four
               // separate lists, one per shape, and each list is added with its own J_2 brush over
               // the same X.s_2.b value.
               b0.f_2 iconGavelMaterialSymbol = a.a_2.d;
               if (iconGavelMaterialSymbol == null) {
                  b0.e_2 iconBuilder = new b0.e_2("Filled.Gavel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = G_2.a;

                  long black = X.s_2.b;

                  J_2 headBrush = new J_2(black);
                  // Each list starts with a b0.n_2 entry and ends with the shared close object,
                  // with 32 as its initial capacity.
                  ArrayList headPath = new ArrayList(32);
                  headPath.add(new b0.n_2(5.25F, (float) 8.069));
                  headPath.add(new u((float) 2.83, (float) -2.827));
                  headPath.add(new u((float) 14.134, (float) 14.15));
                  headPath.add(new u((float) -2.83, (float) 2.827));
                  // One b0.j_2.c instance ends all four lists.
                  b0.j_2 close = b0.j_2.c;

                  headPath.add(close);
                  b0.e_2.a(iconBuilder, headPath, 0, headBrush);
                  J_2 upperBrush = new J_2(black);
                  ArrayList upperPath = new ArrayList(32);
                  upperPath.add(new b0.n_2(9.486F, (float) 3.827));
                  upperPath.add(new u(2.828F, (float) -2.829));
                  upperPath.add(new u(5.658F, (float) 5.656));
                  upperPath.add(new u(-2.828F, (float) 2.829));
                  upperPath.add(close);
                  b0.e_2.a(iconBuilder, upperPath, 0, upperBrush);
                  J_2 lowerBrush = new J_2(black);
                  ArrayList lowerPath = new ArrayList(32);
                  lowerPath.add(new b0.n_2(0.999F, (float) 12.315));
                  lowerPath.add(new u(2.828F, -2.828F));
                  lowerPath.add(new u(5.657F, 5.657F));
                  lowerPath.add(new u(-2.828F, 2.828F));
                  lowerPath.add(close);
                  b0.e_2.a(iconBuilder, lowerPath, 0, lowerBrush);
                  J_2 baseBrush = new J_2(black);
                  ArrayList basePath = new ArrayList(32);
                  // The base list uses b0.t_2 and z entries, with 12 and -12 around a 2.0F step,
                  // where the other three lists use u steps.
                  basePath.add(new b0.n_2((float) 1, 21.0F));
                  basePath.add(new b0.t_2((float) 12));
                  basePath.add(new z(2.0F));
                  basePath.add(new b0.t_2((float) -12));

                  basePath.add(close);
                  b0.e_2.a(iconBuilder, basePath, 0, baseBrush);
                  b0.f_2 builtIcon = iconBuilder.b();

                  iconGavelMaterialSymbol = builtIcon;
                  a.a_2.d = builtIcon;
               }

               // Only this card and the last one pass their color through the reused local.
               long color = SettingsScreens.colorPrimaryLight;
               SettingsScreens.InfoCard(
                  iconGavelMaterialSymbol,
                  "允许怎样使用？",
                  "请仅在本人设备或已获得设备所有者明确授权的环境中使用。不得将本应用用于规避平台规则、作弊、侵害他人权益或其他违法违规活动，由不当使用产生的责任由使用者承担。",
                  color,
                  true,
                  null,
                  $composer,
                  28080,
                  32
               );
               b0.f_2 iconSecurityPatchMaterialSymbol = d1.o_2.C();
               SettingsScreens.InfoCard(
                  iconSecurityPatchMaterialSymbol,
                  "检测结果是否绝对？",
                  "结果是当前时刻、当前应用权限和可见系统视图下的启发式参考。OEM 差异、权限限制、内核级隐藏及后续环境变化都可能造成未知、误报或漏报，不构成安全审计、合规认证或专业意见。",
                  SettingsScreens.colorWhite,
                  true,
                  null,
                  $composer,
                  28080,
                  32
               );
               b0.f_2 iconLinkRemoveMaterialSymbol = f0.c_2.x();

               color = SettingsScreens.colorAccentPink;
               // This is the last notice: it passes false where the three above pass true.
               SettingsScreens.InfoCard(
                  iconLinkRemoveMaterialSymbol,
                  "能否保证不会误封？",
                  "不能。通过基础或 Ultra 检测只能降低部分环境异常带来的风险，无法控制第三方平台的检测策略、账号行为判定及服务条款。安装模块、修改系统或使用第三方工具前请自行评估风险。",
                  color,
                  false,
                  null,
                  $composer,
                  28080,
                  32
               );
            } else {
               // Skipping calls only $composer.P(); Unit is returned either way.
               $composer.P();
            }

            return unit;
         }
      }
   }
}
