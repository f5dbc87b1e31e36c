/*
 * Builds the device-fingerprint screen. DeviceInfoContent obtains a HardwareInfoViewModel and
 * observes its field list and loading flag. It groups the FingerprintField items into titled
 * sections with buildSection and the static key sets, then passes them in an ItemSource to
 * MotionSwitcher inside a background box; a remembered boolean flag decides whether ErrorDialog is
 * composed. FingerprintHeader places the animated DeviceAvatar above three ActionButton tiles, and
 * InfoSection, InfoRow, InfoItemIcon and LoadingIndicator draw glass panels and field rows. Each
 * composable opens a restart group, emits its nodes (most first check dirty bits to see whether
 * they can skip) and registers a restart block with its arguments.
 */
package app.device;

import app.items.ItemSource;
import app.anim.AnimSpecs;
import app.anim.AnimateState;
import app.anim.Easings;
import app.anim.InfiniteFloat;
import app.common.AvatarLambda;
import ui.Alignment;
import ui.Alignments;
import R.HorizontalAlignment;
import ui.ModifierCompanion;
import R.Scope;
import R.VerticalAlignment;
import kotlin.Unit;
import app.detect.checks.DetectUtilsKt;
import app.detect3.StreamUtils;
import app.detector.ClickCallbackLambda;
import app.detector.DialogButtonLambda;
import app.dimens.DpUtils;
import app.dimens.RoundedCornerShape;
import arrange.Arrangements;
import app.foundation.BoxLayouts;
import app.foundation.ColumnLayout;
import arrange.InsetsHolder;
import app.foundation.InsetsLocals;
import app.foundation.PaddingValuesImpl;
import app.foundation.RowLayout;
import app.foundation.RowScopeInstance;
import arrange.SpacedArrangement;
import functions.BaselineInvoker;
import functions.Check;
import kotlin.jvm.functions.Function2;
import app.graphics.Color;
import shapes.Shapes;
import app.graphics.SolidColor;
import app.iconset.IconCache;
import app.icons.IconDefaults;
import app.icons.ImageVector;
import app.icons.ImageVectorBuilder;
import app.indication.Indication;
import app.interaction.ClickCallbackLambdaState;
import app.kit.UiKit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.layout.LayoutUtils;
import k0.MeasurePolicy;
import app.layout.node.ComposeUiNode;
import app.layout.node.NodeFactory;
import app.layout.node.NodeSetter;
import app.layout.node.UiNodes;
import app.node.ComposableLambdas;
import app.node.ProbeSpec;
import app.platform.Haptics;
import app.platform.PlatformLocals;
import kotlin.collections.CollectionsKt;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.selection.Selection;
import app.text.StringUtils2;
import app.text.FontWeights;
import app.text.style.TextAlign;
import app.theme.AlertDialogs;
import app.theme.AppColors;
import app.theme.Icon;
import app.theme.IconContent;
import app.theme.LocalColors;
import app.theme.PairScopeBlock;
import app.theme.Panel;
import app.theme.ScopeBlock;
import app.theme.Text;
import app.ui.Applier;
import app.ui.ComposeScreenLambda;
import app.ui.ComposerConstants;
import F.s_2;
import app.ui.CompositionContext;
import app.ui.CompositionLocal;
import app.ui.Flags;
import app.ui.Flow;
import app.ui.HashUtil;
import app.ui.Marker;
import app.ui.MountEntry;
import app.ui.PathBuilder;
import app.ui.ScopeUpdateScope;
import app.ui.StateFlow;
import app.ui2.ComposeContent;
import app.ui3.FlagSetter;
import app.util.Closeables;
import app.viewmodel.CreationExtras;
import app.viewmodel.ExtrasDefaults;
import app.viewmodel.compose.ViewModelLocals;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holder with only static members. The key sets decide which FingerprintField lands in which
 * section, and the methods are the composables of this screen.
 */
public abstract class DeviceInfoKt {

    /**
     * Exact-match keys for the basic-information section. buildSection tests each field key with
     * Set.contains, so a key that differs in case or prefix is left out.
     */
    public static final Set deviceModelKeys = ScanUiHelpers.setOf(new String[]{"device_model", "device_brand", "device_manufacturer",
            "device_product", "device_device", "device_board", "device_hardware", "oppo_region"});

    /**
     * Keys for the system-version section. A field whose key is in none of these sets and matches
     * none of the prefix rules in DeviceInfoContent appears in no section.
     */
    public static final Set androidKeys = ScanUiHelpers.setOf(new String[]{"android_version", "android_sdk", "security_patch", "build_id",
            "build_time", "build_fingerprint", "build_tags", "build_type"});

    /**
     * Keys for the CPU section. Each section is filtered on its own, so a key placed in two sets
     * would show the same field in both sections.
     */
    public static final Set cpuKeys = ScanUiHelpers.setOf(new String[]{"cpu_series", "cpu_implementer", "cpu_part", "cpu_variant",
            "cpu_arch", "cpu_cores", "cpu_present", "cpu_online", "cpu_capacity", "cpu_max_freq", "cpu_min_freq",
            "cpu_cur_freq", "cpu_features_key"});

    /**
     * Keys for the SoC/platform section, including the two SIM state keys. Display order follows
     * the field list, not the order written in this set.
     */
    public static final Set socKeys = ScanUiHelpers.setOf(new String[]{"ro_board_platform", "ro_soc_model", "ro_chipname", "ro_hardware",
            "cpu_abi", "sim_state_1", "sim_state_2"});

    /**
     * Keys for the identity section, which is first in the display order. The DRM error key is
     * included, so an error entry shows beside the DRM values when present.
     */
    public static final Set identityKeys = ScanUiHelpers.setOf(new String[]{"android_id", "device_uuid_install", "oaid", "drm_device_unique_id",
            "drm_id_length", "drm_security_level", "drm_system_id", "drm_error"});

    /**
     * Keys for the unlock-status section, made of the boot verification and OEM unlock fields.
     */
    public static final Set bootKeys = ScanUiHelpers.setOf(new String[]{"boot_vb_state", "boot_flash_locked", "boot_vbmeta", "boot_verity",
            "oem_unlock"});

    /**
     * Keys for the combined storage and GPU section. The RAM and heap figures are also grouped
     * here.
     */
    public static final Set storageKeys = ScanUiHelpers.setOf(new String[]{"storage_total", "storage_free", "ram_physical_total",
            "ram_physical_available", "ram_heap_total", "ram_heap_max", "gpu_sysfs", "gpu_maps", "gpu_egl",
            "gpu_vulkan"});

    /**
     * Root composable of the screen. The view-model argument is a default: when it is not already
     * resolved, it is looked up from the current ViewModelStoreOwner. The stable-ID field, the
     * model name and the section list are each remembered against the observed item list.
     */
    public static final void DeviceInfoContent(HardwareInfoViewModel hardwareInfoViewModel, s_2 composer, int changed) {
        composer.startRestartGroup(1810006392);
        HardwareInfoViewModel viewModel;
        // ORing 2 treats the view-model slot as unchanged, so skipping depends only on bit 0, bit
        // 3 and whether the composer allows it. For example, changed = 0 gives (2 & 0xb) == 2,
        // which is true.
        if (((changed | 2) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = hardwareInfoViewModel;
        } else {
            composer.startDefaults();
            // Bit 0 set while the defaults are still valid means the default was already resolved,
            // so the passed view model is kept and no lookup runs.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = hardwareInfoViewModel;
            } else {
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                // With no store owner there is nowhere to ask for the view model, so the call
                // fails with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners that provide a default factory also provide their creation extras; any
                // other owner gets the empty extras.
                CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                ViewModel createdViewModel = StreamUtils.viewModel(Reflection.getOrCreateKotlinClass(HardwareInfoViewModel.class), owner, defaultViewModelCreationExtras, composer);
                // Closes the lookup group on the path that resolved a new view model.
                composer.endGroup(false);
                viewModel = (HardwareInfoViewModel) createdViewModel;
            }
            composer.endDefaults();
            // observe holds the current item list and observe2 the loading flag. Both are read
            // through getValue here and are also handed to ItemSource.
            Flow observe = Flags.v(viewModel.getItems(), composer);
            Flow observe2 = Flags.v(viewModel.isLoading(), composer);
            // Flag that controls the error dialog. It is created by FalseFlagProvider and has no
            // keys (the empty Object array), and it is also passed into ItemSource.
            Flow flow = (Flow) StreamUtils.rememberSaveable(new Object[0], null, FalseFlagProvider.INSTANCE, composer, 6);
            List itemsValue = (List) observe.getValue();
            composer.startReplaceableGroup(995200194);
            // Each derived value sits in its own replaceable group. It is recomputed only when
            // changed() reports a different list or nothing has been remembered yet (the empty
            // marker).
            boolean itemsChanged = composer.changed(itemsValue);
            Object rememberedValue = composer.rememberedValue();
            Marker empty = ComposerConstants.empty;
            if (itemsChanged || rememberedValue == empty) {
                // Linear search for the first field keyed stable_device_id. If no field matches,
                // the loop sets null, and that null is what gets remembered and handed to
                // ItemSource.
                Iterator it = ((List) observe.getValue()).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((FingerprintField) next).key, "stable_device_id")) {
                            rememberedValue = (FingerprintField) next;
                            break;
                        }
                    } else {
                        rememberedValue = null;
                        break;
                    }
                }
                // The result is written back even when it is null, so a missing field stays cached
                // until the list changes.
                composer.updateRememberedValue(rememberedValue);
            }
            FingerprintField fingerprintField = (FingerprintField) rememberedValue;
            composer.endGroup(false);
            List itemsValue2 = (List) observe.getValue();
            composer.startReplaceableGroup(995203055);
            boolean itemsChanged2 = composer.changed(itemsValue2);
            Object rememberedValue2 = composer.rememberedValue();
            if (itemsChanged2 || rememberedValue2 == empty) {
                Iterator it2 = ((List) observe.getValue()).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (Intrinsics.areEqual(((FingerprintField) next2).key, "device_model")) {
                            rememberedValue2 = (FingerprintField) next2;
                            break;
                        }
                    } else {
                        rememberedValue2 = null;
                        break;
                    }
                }
                FingerprintField fingerprintField2 = (FingerprintField) rememberedValue2;
                // Only the value string is remembered. A field with value ABC gives ABC; a missing
                // device_model field, or one whose value is null, gives the empty string.
                String value = fingerprintField2 != null ? fingerprintField2.value : null;
                if (value == null) {
                    value = "";
                }
                rememberedValue2 = value;
                composer.updateRememberedValue(rememberedValue2);
            }
            String str = (String) rememberedValue2;
            composer.endGroup(false);
            List itemsValue3 = (List) observe.getValue();
            composer.startReplaceableGroup(995206372);
            boolean itemsChanged3 = composer.changed(itemsValue3);
            Object rememberedValue3 = composer.rememberedValue();
            if (itemsChanged3 || rememberedValue3 == empty) {
                // All nine sections are filtered from this one snapshot of the items, so they stay
                // consistent with each other.
                List list = (List) observe.getValue();
                ArrayList keyFields = new ArrayList<>();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    // Keys are taken from the data instead of a fixed set: every key starting with
                    // key_ joins, for example key_a and key_b. The match is case-sensitive because
                    // the ignore-case argument is false.
                    if (StringUtils2.startsWith(((FingerprintField) next3).key, "key_", false)) {
                        keyFields.add(next3);
                    }
                }
                ArrayList keyNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyFields, 10));
                for (FingerprintField keyField : (ArrayList<FingerprintField>) keyFields) {
                    keyNames.add(keyField.key);
                }
                // toSet drops duplicate keys. Two fields both keyed key_a become one set entry,
                // but buildSection still includes both fields, because it filters the list, not
                // the set.
                Set set = ListUtils.toSet(keyNames);
                ArrayList networkFields = new ArrayList<>();
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    Object next4 = it4.next();
                    FingerprintField fingerprintField3 = (FingerprintField) next4;
                    String key;
                    // A field counts as network data when its key is exactly network_ip or starts
                    // with mac_ or ip_. The key variable is assigned inside the condition and is
                    // read only when the first test fails.
                    if (Intrinsics.areEqual(fingerprintField3.key, "network_ip") || StringUtils2.startsWith(key = fingerprintField3.key, "mac_", false)
                            || StringUtils2.startsWith(key, "ip_", false)) {
                        networkFields.add(next4);
                    }
                }
                ArrayList networkNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networkFields, 10));
                for (FingerprintField networkField : (ArrayList<FingerprintField>) networkFields) {
                    networkNames.add(networkField.key);
                }
                Set set2 = ListUtils.toSet(networkNames);
                // buildSection returns null when nothing matches, so any of the section variables
                // that follow may be null.
                Section identitySection = buildSection("身份关联", Closeables.identityIcon(), list, identityKeys);
                // Icons are built once and cached in static fields.
                ImageVector keyIcon = UiKit.vpnKeyIcon;
                if (keyIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VpnKey", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = IconDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(12.65F, 10.0F);
                    path.curveTo(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                    path.curveToRelative(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                    path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
                    path.curveToRelative(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                    path.horizontalLineTo(17.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.horizontalLineTo(12.65F);
                    path.close();
                    path.moveTo(7.0F, 14.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    // builder.build() produces the vector stored in UiKit.vpnKeyIcon, so this path
                    // code runs only while that field is still null.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    keyIcon = builder.build();
                    UiKit.vpnKeyIcon = keyIcon;
                }
                Section keySection = buildSection("密钥信息", keyIcon, list, set);
                Section basicSection = buildSection("基本信息", UiKit.infoIcon(), list, deviceModelKeys);
                Section systemSection = buildSection("系统版本", StreamUtils.systemIcon(), list, androidKeys);
                Section cpuSection = buildSection("CPU 信息", Closeables.cpuIcon(), list, cpuKeys);
                // Same lazy pattern as the key icon. The icon is built on the first composition
                // that finds IconCache.developerBoardIcon null and reused afterwards.
                ImageVector boardIcon = IconCache.developerBoardIcon;
                if (boardIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeveloperBoard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = IconDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(22.0F, 9.0F);
                    path.lineTo(22.0F, 7.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.lineTo(20.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.lineTo(4.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.lineTo(20.0F, 9.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(18.0F, 19.0F);
                    path.lineTo(4.0F, 19.0F);
                    path.lineTo(4.0F, 5.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineToRelative(14.0F);
                    path.close();
                    path.moveTo(6.0F, 13.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(4.0F);
                    path.lineTo(6.0F, 17.0F);
                    path.close();
                    path.moveTo(12.0F, 7.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.close();
                    path.moveTo(6.0F, 7.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(5.0F);
                    path.lineTo(6.0F, 12.0F);
                    path.close();
                    path.moveTo(12.0F, 11.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    boardIcon = builder.build();
                    IconCache.developerBoardIcon = boardIcon;
                }
                Section socSection = buildSection("SoC / 平台", boardIcon, list, socKeys);
                Section unlockSection = buildSection("解锁状态", StreamUtils.unlockIcon(), list, bootKeys);
                // The storage icon follows the same pattern. The null check on
                // IconCache.storageIcon is the only thing that decides whether the path is
                // rebuilt.
                ImageVector storageIcon = IconCache.storageIcon;
                if (storageIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Storage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = IconDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(2.0F, 20.0F);
                    path.horizontalLineToRelative(20.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.lineTo(2.0F, 16.0F);
                    path.verticalLineToRelative(4.0F);
                    path.close();
                    path.moveTo(4.0F, 17.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(4.0F, 19.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    path.moveTo(2.0F, 4.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(20.0F);
                    path.lineTo(22.0F, 4.0F);
                    path.lineTo(2.0F, 4.0F);
                    path.close();
                    path.moveTo(6.0F, 7.0F);
                    path.lineTo(4.0F, 7.0F);
                    path.lineTo(4.0F, 5.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(2.0F, 14.0F);
                    path.horizontalLineToRelative(20.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.lineTo(2.0F, 10.0F);
                    path.verticalLineToRelative(4.0F);
                    path.close();
                    path.moveTo(4.0F, 11.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(4.0F, 13.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    storageIcon = builder.build();
                    IconCache.storageIcon = storageIcon;
                }
                Section storageSection = buildSection("存储 / GPU", storageIcon, list, DeviceInfoKt.storageKeys);
                // The wifi icon is built into Closeables.wifiIcon the first time the field is
                // null, and is then reused by the network section.
                ImageVector wifiIcon = Closeables.wifiIcon;
                if (wifiIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = IconDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(1.0F, 9.0F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.curveToRelative(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                    path.lineToRelative(2.0F, -2.0F);
                    path.curveTo(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
                    path.close();
                    path.moveTo(9.0F, 17.0F);
                    path.lineToRelative(3.0F, 3.0F);
                    path.lineToRelative(3.0F, -3.0F);
                    path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                    path.close();
                    path.moveTo(5.0F, 13.0F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.curveToRelative(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                    path.lineToRelative(2.0F, -2.0F);
                    path.curveTo(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    wifiIcon = builder.build();
                    Closeables.wifiIcon = wifiIcon;
                }
                // Display order is fixed: identity, keys, basic, system, CPU, SoC, unlock,
                // storage, network. The network section is built after the array is allocated but
                // still goes in the last slot, so build order does not change display order.
                Section[] sectionArr = new Section[9];
                sectionArr[0] = identitySection;
                Section networkSection = buildSection("网络地址", wifiIcon, list, set2);
                sectionArr[1] = keySection;
                sectionArr[2] = basicSection;
                sectionArr[3] = systemSection;
                sectionArr[4] = cpuSection;
                sectionArr[5] = socSection;
                sectionArr[6] = unlockSection;
                sectionArr[7] = storageSection;
                sectionArr[8] = networkSection;
                // The array, whose slots may hold null for empty sections, becomes the remembered
                // section list.
                rememberedValue3 = ListUtils2.listOfArray(sectionArr);
                composer.updateRememberedValue(rememberedValue3);
            }
            List sections = (List) rememberedValue3;
            composer.endGroup(false);
            // Haptics come from a composition local and are passed on in ItemSource. The insets
            // below are read inside their own replaceable group.
            Haptics haptics = (Haptics) composer.consume(PlatformLocals.haptics);
            composer.startReplaceableGroup(1596175702);
            WeakHashMap holders = InsetsHolder.holders;
            InsetsHolder insetsHolder = InsetsLocals.current(composer);
            composer.endGroup(false);
            // Status-bar top inset plus 104; for example, an inset of 24 gives 128. The value
            // becomes the fourth padding argument of the list content.
            float bottomPadding = screens.ScreenEffects.paddingOf(insetsHolder.statusBars, composer).top() + 104;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Background modifier painted with the theme background color in a rectangle shape; it
            // becomes the root box's modifier.
            Scope background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F),
                    ((AppColors) composer.consume(LocalColors.colorScheme)).background, Shapes.RECTANGLE);
            composer.startReplaceableGroup(733328855);
            // Box aligned top-start. Before any child is emitted, the node setup that follows runs
            // in order: applier check, create or reuse, measure policy, locals, key hash.
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compositeKeyHash;
            CompositionContext currentLocalMap = composer.currentLocalMap();
            UiNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.factory;
            ProbeSpec materialize = LayoutUtils.materialize(background);
            // An applier of any other type is an error. composerError is called, and if it
            // returns, throw null raises a NullPointerException.
            if (!(composer.applier instanceof Applier)) {
                Flags.composerError();
                throw null;
            }
            composer.startReusableNode();
            // inserting means this position is new in the composition, so a node is created;
            // otherwise the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, ComposeUiNode.setMeasurePolicy, boxPolicy);
            Flags.setNodeValue(composer, ComposeUiNode.setLocalMap, currentLocalMap);
            NodeSetter nodeSetter = ComposeUiNode.setKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.setHash(keyHash, composer, keyHash, nodeSetter);
            }
            HashUtil.updateNode(0, materialize, new MountEntry(composer), composer, 2058660585);
            // Children are emitted in this order: liquid background, leaf animation, then the
            // switcher holding the content.
            DetectUtilsKt.LiquidBackground(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), 1.05F, 3.2F, composer, 438);
            DetectUtilsKt.MapleLeafAnimation(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), composer, 6);
            Scope listModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            float horizontalPadding = 13;
            // Content padding is 13 on both sides, 12 at the top, and the inset-based value as the
            // fourth argument. ItemSource bundles the stable-ID field, sections, model name, view
            // model, dialog flag, both observed streams and haptics.
            DetectUtilsKt.MotionSwitcher(listModifier, null, new PaddingValuesImpl(horizontalPadding, 12, horizontalPadding, bottomPadding), false, null, null, null, false,
                    new ItemSource(fingerprintField, sections, str, viewModel, flow, observe, observe2, haptics), composer, 6, 250);
            HashUtil.endNodeGroups(composer, false, true, false, false);
            // The dialog is composed only while the flag reads true. Its dismiss callback is
            // remembered against the flag object, so the same FlagSetter is reused until the flag
            // instance changes.
            if ((Boolean) flow.getValue()) {
                composer.startReplaceableGroup(995280701);
                boolean changedFlow = composer.changed(flow);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedFlow || rememberedValue4 == empty) {
                    rememberedValue4 = new FlagSetter(flow, 6);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Check onDismiss = (Check) rememberedValue4;
                composer.endGroup(false);
                ErrorDialog(onDismiss, composer, 0);
            }
        }
        // The restart block keeps the original changed flags and the resolved view model, not the
        // nullable parameter.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock(changed, 7, viewModel);
        }
    }

    /**
     * Alert dialog with a 26-radius shape. The callback is passed as the dialog's first argument
     * and also into the confirm button, and the remaining content comes from shared singleton
     * lambdas.
     */
    public static final void ErrorDialog(Check check, s_2 composer, int changed) {
        composer.startRestartGroup(1249115353);
        int dirty;
        // Slot 0 (bits 1 to 3) records the callback: 4 when changedInstance reports a different
        // instance, 2 when it is the same. A caller that already filled the slot keeps its own
        // bits.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(check) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when the callback slot reads 2 and bits 0 and 3 are clear; for example, dirty 2
        // gives 2 & 0xb = 2.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = DpUtils.rounded(26);
            // dirty & 0xe forwards the callback slot to the dialog, OR-ed with fixed flag bits for
            // the other arguments.
            AlertDialogs.alertDialog(check, ComposableLambdas.composableLambda(composer, 736246049, new DialogConfirmButton(check, 3)), null, null,
                    ComposableSingletons.THIRD_LAMBDA, ComposableSingletons.FOURTH_LAMBDA, ComposableSingletons.FIFTH_LAMBDA, shape, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, dirty & 0xe | 0x1b6030, 0, 16140);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MultiSectionContent(check, changed, 0);
        }
    }

    /**
     * Avatar made of layered parts in a centered box: a wave canvas, a circularly clipped canvas,
     * and the identity icon tinted onPrimary. When z is true the wave phase animates; otherwise it
     * stays at 0.
     */
    public static final void DeviceAvatar(boolean z, Scope scope, s_2 composer, int changed) {
        composer.startRestartGroup(-1242382988);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (bits 4 to 6) records the modifier: 32 when it changed, 16 when not.
        int dirty2 = (changed & 0x70) == 0 ? dirty | (composer.changed(scope) ? 32 : 16) : dirty;
        // Both slots unchanged give 2 + 16 = 18. Mask 0x5b keeps bits 0, 1, 3, 4 and 6, so any
        // changed or forced slot breaks the match.
        if ((dirty2 & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The transition exists only inside this group while z is true. When z turns false,
            // the animation is dropped from composition and the phase falls back to 0.
            composer.startReplaceableGroup(-1307446799);
            float phase;
            if (z) {
                // Runs linearly from 0 to 6.2831855, one full turn in radians, every 1500 ms,
                // repeating. Only the current float is read here.
                phase = ((Number) AnimSpecs.infiniteFloat(AnimSpecs.rememberTransition("device_avatar_liquid", composer, 0), 0.0F, 6.2831855F,
                        AnimSpecs.repeatable(AnimSpecs.tween(1500, 0, Easings.linear, 2), 1, 4), "device_avatar_phase", composer, 28728, 0).state.getValue())
                        .floatValue();
            } else {
                phase = 0.0F;
            }
            composer.endGroup(false);
            CompositionLocal colorsLocal = LocalColors.colorScheme;
            long primary = ((AppColors) composer.consume(colorsLocal)).primary;
            long secondary = ((AppColors) composer.consume(colorsLocal)).secondary;
            long primaryContainer = ((AppColors) composer.consume(colorsLocal)).primaryContainer;
            long onPrimary = ((AppColors) composer.consume(colorsLocal)).onPrimary;
            Scope avatarModifier = androidx.compose.foundation.layout.b_2.n(scope, 134);
            Alignment center = Alignments.center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compositeKeyHash;
            CompositionContext currentLocalMap = composer.currentLocalMap();
            UiNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.factory;
            ProbeSpec materialize = LayoutUtils.materialize(avatarModifier);
            if (!(composer.applier instanceof Applier)) {
                Flags.composerError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, ComposeUiNode.setMeasurePolicy, boxPolicy);
            Flags.setNodeValue(composer, ComposeUiNode.setLocalMap, currentLocalMap);
            NodeSetter nodeSetter = ComposeUiNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.setHash(keyHash, composer, keyHash, nodeSetter);
            }
            HashUtil.updateNode(0, materialize, new MountEntry(composer), composer, 2058660585);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Scope fillModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            composer.startReplaceableGroup(1338000377);
            // The wave drawer is rebuilt when the phase, the primary color or z changes. (dirty2 &
            // 0xe) == 4 is the z slot reporting a change.
            boolean waveChanged = composer.changed(phase) | composer.changed(primary) | (dirty2 & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            Marker empty = ComposerConstants.empty;
            if (waveChanged || rememberedValue == empty) {
                rememberedValue = new WaveCanvasDrawer(phase, primary, z);
                composer.updateRememberedValue(rememberedValue);
            }
            BaselineInvoker baselineInvoker = (BaselineInvoker) rememberedValue;
            composer.endGroup(false);
            screens.ScreenEffects.canvas(fillModifier, baselineInvoker, composer, 6);
            Scope scopeClip = IconCache.clip(androidx.compose.foundation.layout.b_2.n(modifierCompanion, 108), DpUtils.CIRCLE);
            composer.startReplaceableGroup(1338018589);
            // The clipped drawer depends on four values. If any of them changes, a new
            // WavePathDrawer replaces the remembered one; otherwise the cached one is reused.
            boolean pathChanged = composer.changed(primaryContainer) | composer.changed(phase) | composer.changed(primary) | composer.changed(secondary);
            Object rememberedValue2 = composer.rememberedValue();
            if (pathChanged || rememberedValue2 == empty) {
                rememberedValue2 = new WavePathDrawer(primaryContainer, phase, primary, secondary);
                composer.updateRememberedValue(rememberedValue2);
            }
            BaselineInvoker baselineInvoker2 = (BaselineInvoker) rememberedValue2;
            composer.endGroup(false);
            screens.ScreenEffects.canvas(scopeClip, baselineInvoker2, composer, 0);
            // The icon is emitted after both canvases, with the onPrimary tint read at the start
            // of the body.
            Icon.icon(Closeables.identityIcon(), null, androidx.compose.foundation.layout.b_2.n(modifierCompanion, 50), onPrimary, composer, 432, 0);
            HashUtil.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures z, the modifier and the original changed flags, not
            // dirty2.
            endRestartGroup.block = new AvatarLambda(z, scope, changed, 2);
        }
    }

    /**
     * Clickable glass tile with an icon above a label. It scales to 0.94 while pressed. z goes to
     * the click modifier and also picks the icon and text colors.
     */
    public static final void ActionButton(ImageVector imageVector, String str, boolean z, R.k_2 scope, H1.a_2 check, s_2 composer, int changed) {
        composer.startRestartGroup(-1074854783);
        int dirty;
        // Five parameter slots of three bits each, starting at bit 1. The values 4, 32, 256, 2048
        // and 16384 mark a change; 2, 16, 128, 1024 and 8192 mark none.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(scope) ? 2048 : 1024;
        }
        int dirty2 = (0xe000 & changed) == 0 ? dirty | (composer.changedInstance(check) ? 16384 : 8192) : dirty;
        // All five unchanged sum to 2 + 16 + 128 + 1024 + 8192 = 9362. Mask 0xb6db keeps bit 0 and
        // the low and high bit of each slot, so any changed or forced slot prevents the skip.
        if ((dirty2 & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1616490288);
            // The interaction state is remembered once, with no keys. The same instance feeds the
            // press observer and the click modifier, so the pressed state and clicks refer to one
            // source.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerConstants.empty) {
                rememberedValue = new ClickCallbackLambdaState();
                composer.updateRememberedValue(rememberedValue);
            }
            ClickCallbackLambdaState clickCallbackLambdaState = (ClickCallbackLambdaState) rememberedValue;
            composer.endGroup(false);
            StateFlow pressed = (StateFlow) ScanUiHelpers.rememberPressed(clickCallbackLambdaState, composer, 6);
            Indication indication = (Indication) composer.consume(PlatformLocals.indication);
            // Targets 0.94 while pressed and 1.0 otherwise, over a 100 ms tween. The value is
            // applied to both scale axes below.
            StateFlow pressScale = AnimateState.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.94F : 1.0F, AnimSpecs.tween(100, 0, null, 6),
                    "profile_action_press", composer, 3120);
            // The wrapping order is: scale on the incoming modifier, then the glass surface with
            // radius 20 and the pressed flag, then the click handler with z, the indication and
            // ClickCallbackLambda around the callback.
            Scope buttonModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.d(ScanUiHelpers.glassSurface(androidx.compose.ui.graphics.a_2.b(scope,
                    ((Number) pressScale.getValue()).floatValue(), ((Number) pressScale.getValue()).floatValue(), 0.0F, 0.0F, null,
                    false, 131068), DpUtils.rounded(20), null, (Boolean) pressed.getValue(), false, false, 54), clickCallbackLambdaState, null, z, null,
                    new ClickCallbackLambda(indication, check, 2), 24), 0.0F, 12, 1);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compositeKeyHash;
            CompositionContext currentLocalMap = composer.currentLocalMap();
            UiNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.factory;
            ProbeSpec materialize = LayoutUtils.materialize(buttonModifier);
            if (!(composer.applier instanceof Applier)) {
                Flags.composerError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, ComposeUiNode.setMeasurePolicy, columnPolicy);
            Flags.setNodeValue(composer, ComposeUiNode.setLocalMap, currentLocalMap);
            NodeSetter nodeSetter = ComposeUiNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.setHash(keyHash, composer, keyHash, nodeSetter);
            }
            HashUtil.updateNode(0, materialize, new MountEntry(composer), composer, 2058660585);
            long iconTint;
            // Each branch has its own group key, so the composer can tell the enabled and disabled
            // paths apart when z flips.
            if (z) {
                composer.startReplaceableGroup(-466020753);
                iconTint = ((AppColors) composer.consume(LocalColors.colorScheme)).primary;
            } else {
                composer.startReplaceableGroup(-466018949);
                // Disabled tint is onSurfaceVariant at 45 percent alpha.
                iconTint = Color.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.colorScheme)).onSurfaceVariant);
            }
            composer.endGroup(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // dirty2 & 0xe passes the icon slot straight through; 0x1b0 supplies fixed bits for
            // the remaining arguments.
            Icon.icon(imageVector, null, androidx.compose.foundation.layout.b_2.n(modifierCompanion, 23), iconTint, composer, dirty2 & 0xe | 0x1b0, 0);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 5));
            long fontSize = UiKit.sp(12);
            FontWeights fontWeight = FontWeights.semiBold;
            long textColor;
            if (z) {
                composer.startReplaceableGroup(-466011535);
                textColor = ((AppColors) composer.consume(LocalColors.colorScheme)).onSurface;
            } else {
                composer.startReplaceableGroup(-466010216);
                textColor = ((AppColors) composer.consume(LocalColors.colorScheme)).onSurfaceVariant;
            }
            composer.endGroup(false);
            // dirty2 >> 3 moves the label slot from bits 4 to 6 down to bits 1 to 3, the text's
            // first slot. For example, a changed label (32) becomes 4.
            Text.text(str, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty2 >> 3 & 0xe | 0x30c00, 0, 131026);
            HashUtil.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all five arguments and the original changed flags.
            endRestartGroup.block = new StyledContentRenderer(imageVector, str, z, scope, check, changed);
        }
    }

    /**
     * Header column: scaled avatar, title, a subtitle with the model name and count, then a row of
     * three equal-weight buttons. i is the count shown, str the optional model name, z the loading
     * state, and z2 enables the copy button.
     */
    public static final void FingerprintHeader(int i, String str, boolean z, boolean z2, H1.a_2 refreshAction, H1.a_2 copyAction, H1.a_2 check,
            s_2 composer, int changed) {
        composer.startRestartGroup(-1798539458);
        int dirty;
        // Same three-bit layout across seven slots. Slot 6 (bits 19 to 21) holds the help
        // callback, with 1048576 for changed and 524288 for unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(z2) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.changedInstance(refreshAction) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(copyAction) ? 131072 : 65536;
        }
        int dirty2 = (0x380000 & changed) == 0 ? dirty | (composer.changedInstance(check) ? 1048576 : 524288) : dirty;
        // Seven unchanged slots give 9362 + 65536 + 524288 = 599186, which is what mask 0x2db6db
        // must leave for the call to skip.
        if ((dirty2 & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1996353004);
            Object rememberedValue = composer.rememberedValue();
            Marker empty = ComposerConstants.empty;
            if (rememberedValue == empty) {
                // The entry flag starts false and is remembered without keys, so it keeps its
                // value across recompositions.
                rememberedValue = Flags.mutableStateOf(Boolean.FALSE, Marker.structuralPolicy);
                composer.updateRememberedValue(rememberedValue);
            }
            Flow flow = (Flow) rememberedValue;
            composer.endGroup(false);
            // Scale targets 1.0 while the flag is true and 0.78 while it is false, moving by a
            // spring built from 0.72 and 260.
            StateFlow avatarScale = AnimateState.animateFloat(((Boolean) flow.getValue()).booleanValue() ? 1.0F : 0.78F,
                    AnimSpecs.spring(0.72F, 260.0F, null, 4), "fingerprint_avatar_enter", composer, 3120);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(1996360636);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The effect object is created once and given the entry flag; runEffect starts it
                // keyed on Unit. The avatar scale above follows whatever value that flag takes.
                rememberedValue2 = new FlagSetterCoroutine(flow, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 enterEffect = (Function2) rememberedValue2;
            composer.endGroup(false);
            Flags.runEffect(composer, enterEffect, unit);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Scope columnModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 1.0F), 4,
                    6);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compositeKeyHash;
            CompositionContext currentLocalMap = composer.currentLocalMap();
            UiNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.factory;
            ProbeSpec materialize = LayoutUtils.materialize(columnModifier);
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                Flags.composerError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            Flags.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
            Flags.setNodeValue(composer, setLocalMap, currentLocalMap);
            NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.setHash(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtil.updateNode(0, materialize, new MountEntry(composer), composer, 2058660585);
            Scope avatarModifier = androidx.compose.ui.graphics.a_2.b(modifierCompanion, ((Number) avatarScale.getValue()).floatValue(),
                    ((Number) avatarScale.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131068);
            // dirty2 >> 6 moves z's slot (bits 7 to 9) into bits 1 to 3, DeviceAvatar's first
            // slot. The same shifted value is reused later for the help callback.
            int shifted6 = dirty2 >> 6;
            DeviceAvatar(z, avatarModifier, composer, shifted6 & 0xe);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 13));
            Text.text("设备指纹", null, 0L, UiKit.sp(28), null, FontWeights.bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131030);
            // With str ABC and i 42 the subtitle is ABC · 42 followed by the suffix. A null or
            // empty str leaves only the count and suffix.
            Text.text((StringUtils2.isNullOrEmpty(str) ? "" : str + " · ") + i + " 项本机标识", null,
                    ((AppColors) composer.consume(LocalColors.colorScheme)).onSurfaceVariant, UiKit.sp(14), null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0,
                    0, null, null, composer, 3072, 0, 130546);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 18));
            Scope rowModifier = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 1.0F);
            SpacedArrangement spacedArrangement = new SpacedArrangement(9);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(spacedArrangement, Alignments.centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.compositeKeyHash;
            CompositionContext currentLocalMap2 = composer.currentLocalMap();
            ProbeSpec materialize2 = LayoutUtils.materialize(rowModifier);
            // hasApplier was computed for the column and is reused for the row, since both use the
            // same composer.
            if (!hasApplier) {
                Flags.composerError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setMeasurePolicy, rowPolicy);
            Flags.setNodeValue(composer, setLocalMap, currentLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                HashUtil.setHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            HashUtil.updateNode(0, materialize2, new MountEntry(composer), composer, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Refresh is enabled only while not loading, and its label switches with z. dirty2 &
            // 0xe000 forwards the refresh callback, which sits in slot 4 in both methods.
            ActionButton(UiKit.refreshIcon(), z ? "刷新中" : "刷新", !z, RowScopeInstance.weight(rowScope, 1.0F), refreshAction, composer, dirty2 & 0xe000);
            ImageVector copyIcon = UiKit.contentCopyIcon;
            if (copyIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = IconDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Color.black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(16.0F, 1.0F);
                path.lineTo(4.0F, 1.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(4.0F, 3.0F);
                path.horizontalLineToRelative(12.0F);
                path.lineTo(16.0F, 1.0F);
                path.close();
                path.moveTo(19.0F, 5.0F);
                path.lineTo(8.0F, 5.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(11.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(19.0F, 21.0F);
                path.lineTo(8.0F, 21.0F);
                path.lineTo(8.0F, 7.0F);
                path.horizontalLineToRelative(11.0F);
                path.verticalLineToRelative(14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                copyIcon = builder.build();
                UiKit.contentCopyIcon = copyIcon;
            }
            Scope copyModifier = RowScopeInstance.weight(rowScope, 1.0F);
            int shifted3 = dirty2 >> 3;
            // shifted3 moves z2 from bits 10 to 12 into bits 7 to 9 (0x380, ActionButton's enabled
            // slot). It also moves the copy callback from bits 16 to 18 into bits 13 to 15
            // (0xe000). 0x30 fills the label slot with fixed bits.
            ActionButton(copyIcon, "复制 ID", z2, copyModifier, copyAction, composer, shifted3 & 0x380 | 0x30 | shifted3 & 0xe000);
            // Help is always enabled. shifted6 & 0xe000 brings the check callback from bits 19 to
            // 21 into ActionButton's callback slot.
            ActionButton(IconCache.helpIcon(), "说明", true, RowScopeInstance.weight(rowScope, 1.0F), check, composer, shifted6 & 0xe000 | 0x1b0);
            // Two node groups are closed here: the button row first, then the header column.
            HashUtil.endNodeGroups(composer, false, true, false, false);
            HashUtil.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all seven arguments and the original changed flags.
            endRestartGroup.block = new IdentityCardLambda(i, str, z, z2, refreshAction, copyAction, check, changed);
        }
    }

    /**
     * Field row: label with an optional conflict icon, an optional source line, the value, and for
     * conflicting fields an optional verification note. A conflict switches the label and value
     * colors to the error color and tints the row background.
     */
    public static final void InfoRow(FingerprintField fingerprintField, s_2 composer, int changed) {
        composer.startRestartGroup(1086725188);
        // Single slot: skips only when the field reads unchanged and bits 0 and 3 are clear.
        if ((((changed & 0xe) == 0 ? (composer.changed(fingerprintField) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long labelColor;
            if (fingerprintField.isConflict) {
                composer.startReplaceableGroup(-361221871);
                labelColor = ((AppColors) composer.consume(LocalColors.colorScheme)).error;
            } else {
                composer.startReplaceableGroup(-361220683);
                labelColor = ((AppColors) composer.consume(LocalColors.colorScheme)).onSurface;
            }
            composer.endGroup(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Scope fullWidth = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 1.0F);
            composer.startReplaceableGroup(-361217675);
            boolean conflict = fingerprintField.isConflict;
            // Conflicting rows get errorContainer at 28 percent alpha; other rows get the
            // transparent color.
            long rowBackground = conflict ? Color.withAlpha(0.28F, ((AppColors) composer.consume(LocalColors.colorScheme)).errorContainer) : Color.transparent;
            composer.endGroup(false);
            Scope backgroundModifier = androidx.compose.foundation.a_2.b(fullWidth, rowBackground, Shapes.RECTANGLE);
            // 15 is used both as the horizontal padding and as the warning icon's size argument.
            float horizontalPadding = 15;
            Scope paddedModifier = androidx.compose.foundation.layout.b_2.j(backgroundModifier, horizontalPadding, 9);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compositeKeyHash;
            CompositionContext currentLocalMap = composer.currentLocalMap();
            UiNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.factory;
            ProbeSpec materialize = LayoutUtils.materialize(paddedModifier);
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                Flags.composerError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            Flags.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
            Flags.setNodeValue(composer, setLocalMap, currentLocalMap);
            NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.setHash(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtil.updateNode(0, materialize, new MountEntry(composer), composer, 2058660585);
            VerticalAlignment top = Alignments.top;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, top, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.compositeKeyHash;
            CompositionContext currentLocalMap2 = composer.currentLocalMap();
            ProbeSpec materialize2 = LayoutUtils.materialize(modifierCompanion);
            if (!hasApplier) {
                Flags.composerError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setMeasurePolicy, rowPolicy);
            Flags.setNodeValue(composer, setLocalMap, currentLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                HashUtil.setHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            HashUtil.updateNode(0, materialize2, new MountEntry(composer), composer, 2058660585);
            Scope labelModifier = RowScopeInstance.weight(RowScopeInstance.INSTANCE, 1.0F);
            long labelSize = UiKit.sp(12.5);
            FontWeights fontWeight = FontWeights.semiBold;
            Text.text(fingerprintField.label, labelModifier, labelColor, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131024);
            composer.startReplaceableGroup(-150058444);
            // The warning icon appears only for conflicts, with a content description and the
            // label color. It is built lazily into StreamUtils.warningIcon like the other icons.
            if (conflict) {
                ImageVector warningIcon = StreamUtils.warningIcon;
                if (warningIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = IconDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(1.0F, 21.0F);
                    path.horizontalLineToRelative(22.0F);
                    path.lineTo(12.0F, 2.0F);
                    path.lineTo(1.0F, 21.0F);
                    path.close();
                    path.moveTo(13.0F, 18.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(13.0F, 14.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(4.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    warningIcon = builder.build();
                    StreamUtils.warningIcon = warningIcon;
                }
                Icon.icon(warningIcon, "属性来源不一致",
                        androidx.compose.foundation.layout.b_2.n(modifierCompanion, horizontalPadding), labelColor, composer, 432, 0);
            }
            HashUtil.endNodeGroups(composer, false, false, true, false);
            composer.endGroup(false);
            composer.startReplaceableGroup(1452863650);
            // The source line is skipped when the source is null or empty. Otherwise it is drawn
            // at 10 sp with a 13 sp line height and 68 percent alpha.
            if (!StringUtils2.isNullOrEmpty(fingerprintField.source)) {
                long sourceColor = Color.withAlpha(0.68F, ((AppColors) composer.consume(LocalColors.colorScheme)).onSurfaceVariant);
                long sourceSize = UiKit.sp(10);
                long sourceLineHeight = UiKit.sp(13);
                Text.text(fingerprintField.source, null, sourceColor, sourceSize, null, null, null, 0L, null, null, sourceLineHeight, 0, false, 0, 0, null, null, composer, 3072,
                        6, 130034);
            }
            composer.endGroup(false);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 3));
            // valueColor is the label color, so the value and the verification text also turn to
            // the error color on conflicts.
            long valueColor = labelColor;
            // The value is drawn by FingerprintFieldLambda with valueColor, wrapped by
            // Selection.container.
            Selection.container(null, ComposableLambdas.composableLambda(composer, 1030196619, new FingerprintFieldLambda(fingerprintField, valueColor)), composer, 48);
            composer.startReplaceableGroup(1452879699);
            // The verification note needs both a conflict and non-empty text; on a field without a
            // conflict it is never shown.
            if (conflict && !StringUtils2.isNullOrEmpty(fingerprintField.verification)) {
                ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 5));
                long verificationSize = UiKit.sp(11);
                long verificationLineHeight = UiKit.sp(15);
                Text.text(fingerprintField.verification, null, valueColor, verificationSize, null, null, null, 0L, null, null, verificationLineHeight, 0, false, 0, 0, null, null, composer, 3072,
                        6, 130034);
            }
            HashUtil.endNodeGroups(composer, false, false, true, false);
            composer.endGroup(false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock(changed, 6, fingerprintField);
        }
    }

    /**
     * Title row (icon, spacer, title) followed by a glass panel whose content lambda receives the
     * section. Unlike the other composables here, it computes no dirty bits and never calls
     * skipToGroupEnd, so its body runs on every invocation.
     */
    public static final void InfoSection(Section section, s_2 composer, int changed) {
        composer.startRestartGroup(1159371794);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        float verticalPadding = 5;
        // Padding of 5 on two sides, with the other two at 0.
        Scope headerModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, verticalPadding, 0.0F, 0.0F, verticalPadding, 6);
        VerticalAlignment top = Alignments.top;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, top, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compositeKeyHash;
        CompositionContext currentLocalMap = composer.currentLocalMap();
        UiNodes.companion.getClass();
        NodeFactory nodeFactory = ComposeUiNode.factory;
        ProbeSpec materialize = LayoutUtils.materialize(headerModifier);
        if (!(composer.applier instanceof Applier)) {
            Flags.composerError();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Flags.setNodeValue(composer, ComposeUiNode.setMeasurePolicy, rowPolicy);
        Flags.setNodeValue(composer, ComposeUiNode.setLocalMap, currentLocalMap);
        NodeSetter nodeSetter = ComposeUiNode.setKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            HashUtil.setHash(keyHash, composer, keyHash, nodeSetter);
        }
        HashUtil.updateNode(0, materialize, new MountEntry(composer), composer, 2058660585);
        b0.f_2 icon = section.icon;
        CompositionLocal colorsLocal = LocalColors.colorScheme;
        long iconTint = ((AppColors) composer.consume(colorsLocal)).primary;
        Icon.icon(icon, null, androidx.compose.foundation.layout.b_2.n(modifierCompanion, 16), iconTint, composer, 432, 0);
        ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(modifierCompanion, 7));
        long titleColor = ((AppColors) composer.consume(colorsLocal)).primary;
        long titleSize = UiKit.sp(13.5);
        FontWeights fontWeight = FontWeights.semiBold;
        Text.text(section.title, null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                131026);
        HashUtil.endNodeGroups(composer, false, true, false, false);
        float cornerRadius = 23;
        RoundedCornerShape shape = DpUtils.rounded(cornerRadius);
        long transparent = Color.transparent;
        // The panel shape and its glass surface share a 23 radius. The surface modifier is also
        // given a 300 ms tween with the standard easing.
        Panel.panel(androidx.compose.animation.b_2.a(ScanUiHelpers.glassSurface(modifierCompanion, DpUtils.rounded(cornerRadius), null, false, false, false, 62),
                AnimSpecs.tween(300, 0, Easings.standard, 2)), shape, transparent, 0L, 0.0F, 0.0F, null,
                ComposableLambdas.composableLambda(composer, 209902061, new ComposeScreenLambda(10, section)), composer, 12583296, 120);
        // The restart block keeps the section and the original changed flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock(changed, 8, section);
        }
    }

    /**
     * Glass placeholder panel whose content receives an endlessly repeating phase.
     */
    public static final void LoadingIndicator(int i, s_2 composer) {
        composer.startRestartGroup(1704628360);
        // i serves as the changed flags: 0 with a skipping composer skips the body.
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The phase runs from 0 to 6.2831855 every 1300 ms. The InfiniteFloat holder itself is
            // passed to the content, which reads the value there.
            InfiniteFloat phase = AnimSpecs.infiniteFloat(AnimSpecs.rememberTransition("fingerprint_loading", composer, 0), 0.0F, 6.2831855F,
                    AnimSpecs.repeatable(AnimSpecs.tween(1300, 0, Easings.linear, 2), 1, 4), "fingerprint_loading_phase", composer, 28728, 0);
            Scope fullWidth = androidx.compose.foundation.layout.b_2.e(ModifierCompanion.INSTANCE, 1.0F);
            float cornerRadius = 23;
            Panel.panel(ScanUiHelpers.glassSurface(fullWidth, DpUtils.rounded(cornerRadius), null, false, false, false, 62), DpUtils.rounded(cornerRadius), Color.transparent,
                    0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(composer, -1176207645, new ComposeContent(phase, 3)), composer, 12583296, 120);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns this method with the same i.
            endRestartGroup.block = new SwitchContentRenderer(i, 0);
        }
    }

    /**
     * Glass panel whose IconContent lambda receives the callback, the onPrimary color and the
     * field.
     */
    public static final void InfoItemIcon(FingerprintField fingerprintField, Check check, s_2 composer, int changed) {
        composer.startRestartGroup(-234182997);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(fingerprintField) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two unchanged slots give 2 + 16 = 18 under mask 0x5b, the only case where the body can
        // be skipped.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(check) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long onPrimary = ((AppColors) composer.consume(LocalColors.colorScheme)).onPrimary;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            float cornerRadius = 23;
            Panel.panel(ScanUiHelpers.glassSurface(modifierCompanion, DpUtils.rounded(cornerRadius), null, false, false, false, 62), DpUtils.rounded(cornerRadius),
                    Color.transparent, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(composer, -1725322000, new IconContent(check, onPrimary, fingerprintField)), composer, 12583296, 120);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps both arguments and the original changed flags.
            endRestartGroup.block = new PairScopeBlock(changed, 8, fingerprintField, check);
        }
    }

    /** Returns a section with the fields whose keys are in {@code set}, or null when none match. */
    public static final Section buildSection(String str, ImageVector imageVector, List list, Set set) {
        ArrayList matches = new ArrayList<>();
        // Matches keep list order, and duplicates are kept too: two fields keyed device_model both
        // enter the section. An empty list or empty set gives no matches.
        for (Object obj : list) {
            if (set.contains(((FingerprintField) obj).key)) {
                matches.add(obj);
            }
        }
        return matches.isEmpty() ? null : new Section(str, imageVector, matches);
    }
}
