/*
 * Renders the game scan result screen from a ScanViewModel's observed flows. ResultScreen resolves
 * the view model, keeps the finished items, filters them by the chosen ScanLevel, and splits them
 * into a flagged section followed by the SCAN_CATEGORIES groups. Each derived list is held in a
 * slot and rebuilt only when its input changes. It also wires an activity-result launcher whose
 * callback restarts the scan, tints the background from the summary verdict, and draws background,
 * header, findings list and result sheet in one box. ScanOverlay wraps ScanButtonContent for a
 * state in a full-size surface.
 */
package app.detect2;

import F.W0_2;
import F.X0_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.detect.checks.DetectUtilsKt;
import app.detect.report.DetectionUtils;
import app.detector.AnimationHelpers;
import app.detector.PairSet;
import app.detector.ScanButtonContent;
import app.detector.ScanType;
import app.device.MultiSectionContent;
import app.model.Category;
import app.model.DetectionItem;
import app.model.ScanResult;
import app.model.Verdict;
import app.theme.ScanColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

import app.detect3.l1_2;

public abstract class ScanResultScreen {

    /**
     * Display order of the category groups after the flagged section. No category is listed twice,
     * so a non-flagged item lands in at most one group. A category absent from every group is
     * shown only when its item is flagged.
     */
    public static final List<CategoryGroup> SCAN_CATEGORIES = w1.m_2.Y(new CategoryGroup[]{new CategoryGroup("免解设备检测", w1.z.W(Category.UNLOCK_FREE_DEVICE)), new CategoryGroup("Root 检测", w1.z.W(Category.ROOT)), new CategoryGroup("包名与残留检测", w1.z.X(new Category[]{Category.APPS, Category.RESIDUE})), new CategoryGroup("Hook 框架检测", w1.z.X(new Category[]{Category.HOOK, Category.PROCESS, Category.SELINUX})), new CategoryGroup("内存映射检测", w1.z.X(new Category[]{Category.GAME_MEMORY, Category.MEMORY})), new CategoryGroup("CPU / GPU / 设备交叉验证", w1.z.X(new Category[]{Category.CPU, Category.GPU, Category.PROPERTY, Category.DRM})), new CategoryGroup("挂载与驱动残留", w1.z.X(new Category[]{Category.MOUNT, Category.RENDER})), new CategoryGroup("输入/模拟器/信息", w1.z.X(new Category[]{Category.INPUT, Category.MONO, Category.EMULATOR}))});


    /**
     * atStart and extended feed the launch effect, the permission callback, the header and the
     * list content; listener and action go only to the list content and the restart entry.
     */
    public static final void ResultScreen(boolean atStart, H1.c_2 listener, boolean extended, H1.a_2 action, ScanViewModel vm, F.s_2 composer, int changed) {
        composer.V(1276173967);
        int dirty;
        // Each of the first four parameters owns a 3-bit field in changed (bits 1-3, 4-6, 7-9,
        // 10-12). A zero field is filled with its upper value (4, 32, 256, 2048) or its lower
        // value (2, 16, 128, 1024), depending on the composer's h or i check.
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(atStart) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(listener) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(extended) ? 256 : 128;
        }
        // The vm field is always marked 0x2000 here, whatever changed holds for it.
        int dirty2 = ((changed & 0x1c00) == 0 ? dirty | (composer.i(action) ? 2048 : 1024) : dirty) | 0x2000;
        ScanViewModel viewModel;
        // Skipping needs every masked field at its lower value: 2|16|128|1024|0x2000 equals 9362.
        // Any upper value, or any caller-set bit inside mask 0xb6db, makes the body run.
        if ((0xb6db & dirty2) == 9362 && composer.B()) {
            composer.P();
            viewModel = vm;
        } else {
            composer.R();
            int dirty3;
            // The passed vm is kept only when bit 0 of changed is set and composer.A() is false;
            // otherwise a ScanViewModel is obtained through the current ViewModelStoreOwner. Both
            // paths clear the vm field bits 0xe000.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
                dirty3 = dirty2 & ~0xe000;
                viewModel = vm;
            } else {
                composer.U(1729797275);
                ViewModelStoreOwner owner = a1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners without HasDefaultViewModelProviderFactory fall back to the fixed extras
                // Z0.a_2.b.
                Z0.b_2 defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Z0.a_2.b;
                ViewModel model = l1_2.R(I1.s_2.a(ScanViewModel.class), owner, defaultViewModelCreationExtras, composer);
                composer.t(false);
                viewModel = (ScanViewModel) model;
                dirty3 = dirty2 & ~0xe000;
            }
            composer.u();
            W0_2 resultsState = F.u.v(viewModel.results, composer);
            F.d0_2 scanningState = F.u.v(viewModel.scanning, composer);
            F.d0_2 progressState = F.u.v(viewModel.progress, composer);
            F.d0_2 selectedState = F.u.v(viewModel.selected, composer);
            F.d0_2 elapsedState = F.u.v(viewModel.elapsedMs, composer);
            F.d0_2 waitingState = F.u.v(viewModel.waiting, composer);
            F.d0_2 summaryState = F.u.v(viewModel.summary, composer);
            composer.U(1678257081);
            // The filter state is created once with ScanLevel.ALL and afterwards reused from its
            // slot, so the chosen level persists across passes.
            Object filterSlot = composer.K();
            F.Y_2 empty = F.m_2.a;
            if (filterSlot == empty) {
                filterSlot = F.u.K(ScanLevel.ALL, F.Y_2.m);
                composer.g0(filterSlot);
            }
            F.d0_2 filterState = (F.d0_2) filterSlot;
            composer.t(false);
            // The result is read from the summary state and forced to null while scanning is true.
            // The verdict, header and sheet therefore all see no result during a scan.
            ScanResult result = (ScanResult) summaryState.getValue();
            if (result == null || isLoading(scanningState)) {
                result = null;
            }
            // With no result, the verdict stays null, which later leaves the background at the
            // plain base color and the header without a hash.
            Verdict verdict = result != null ? DetectionUtils.summarizeVerdict(result) : null;
            List currentResults = (List) resultsState.getValue();
            composer.U(1678263783);
            boolean resultsChanged = composer.g(currentResults);
            Object finishedSlot = composer.K();
            // Finished items are recomputed only when the results list differs or the slot still
            // holds the empty marker. For example, three results of which two pass isFinished give
            // a two-item list.
            if (resultsChanged || finishedSlot == empty) {
                Iterable source = (List) resultsState.getValue();
                ArrayList destination = new ArrayList<>();
                finishedSlot = destination;
                for (Object element : source) {
                    if (DetectionUtils.isFinished((DetectionItem) element)) {
                        destination.add(element);
                    }
                }
                composer.g0(finishedSlot);
            }
            List finishedItems = (List) finishedSlot;
            composer.t(false);
            X0_2 localContext = n0.Q_2.b;
            Context context = (Context) composer.m(localContext);
            // On API 33 and above, hasRead is true without any check; on 32 and below it holds
            // only when a.a_2.k returns 0 for READ_EXTERNAL_STORAGE.
            boolean pre33 = Build.VERSION.SDK_INT <= 32;
            boolean hasRead = !pre33 || a.a_2.k(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            f.b_2 contract = new f.b_2();
            // This is kind 0 of ToggleAction: a true result cancels the running job, clears
            // scanning and waiting, and starts a new scan with the same atStart and extended.
            ToggleAction onPermissionResult = new ToggleAction(viewModel, atStart, extended, 0);
            composer.U(-1408504823);
            F.u.N(contract, composer);
            F.d0_2 currentOnResult = F.u.N(onPermissionResult, composer);
            String scanId = (String) l1_2.J(new Object[0], null, c.b_2.k, composer, 6);
            F.N_2 localOwner = c.g_2.a;
            composer.U(1418020823);
            e.i_2 owner = (e.i_2) composer.m(c.g_2.a);
            if (owner == null) {
                Context current = (Context) composer.m(localContext);
                // Walk the ContextWrapper chain until a registry owner is found
                while (true) {
                    // Only the ContextWrapper chain is walked. The first wrapper that is an e.i_2
                    // wins, and reaching a non-wrapper context yields null, which triggers the
                    // exception below.
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof e.i_2)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    owner = (e.i_2) current;
                    break;
                }
            }
            composer.t(false);
            if (owner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner".toString());
            }
            e.h_2 activityResultRegistry = owner.getActivityResultRegistry();
            composer.U(-1672765924);
            Object holderSlot = composer.K();
            // The launcher holder and the launcher wrapping it are each created once and kept in
            // their slots, so actLauncher stays the same object across passes.
            if (holderSlot == empty) {
                holderSlot = new c.a_2();
                composer.g0(holderSlot);
            }
            c.a_2 launcherHolder = (c.a_2) holderSlot;
            composer.t(false);
            composer.U(-1672765850);
            Object launcherSlot = composer.K();
            if (launcherSlot == empty) {
                launcherSlot = new c.i_2(launcherHolder);
                composer.g0(launcherSlot);
            }
            c.i_2 actLauncher = (c.i_2) launcherSlot;
            composer.t(false);
            composer.U(-1672765582);
            // The registration object is rebuilt when any of the holder, registry, scanId,
            // contract or current callback state changes.
            boolean registrationChanged = composer.g(launcherHolder) | composer.g(activityResultRegistry) | composer.g(scanId) | composer.g(contract) | composer.g(currentOnResult);
            Object registrationSlot = composer.K();
            if (registrationChanged || registrationSlot == empty) {
                registrationSlot = new J0.k_2(launcherHolder, activityResultRegistry, scanId, contract, currentOnResult);
                composer.g0(registrationSlot);
            }
            H1.c_2 registration = (H1.c_2) registrationSlot;
            composer.t(false);
            composer.U(-1239538271);
            composer.U(1618982084);
            // The effect is re-stored only when the registry, scanId or contract changes; a change
            // to the callback state or holder alone does not replace it.
            boolean effectKeysChanged = composer.g(activityResultRegistry) | composer.g(scanId) | composer.g(contract);
            Object effectSlot = composer.K();
            if (effectKeysChanged || effectSlot == empty) {
                composer.g0(new F.K_2(registration));
            }
            composer.t(false);
            composer.t(false);
            composer.t(false);
            long baseColor = ((D.D_2) composer.m(D.F_2.a)).n;
            X.s_2 accent;
            if (verdict == null) {
                accent = null;
            } else {
                // Ordinals map to accents in Verdict declaration order: 0 gives primary, 1 and 3
                // give secondary, and 2 gives tertiary. Reordering Verdict changes the tint.
                switch (verdict.ordinal()) {
                    case 0:
                        accent = new X.s_2(ScanColors.primaryVerdictColor);
                        break;
                    case 1:
                        accent = new X.s_2(ScanColors.secondaryVerdictColor);
                        break;
                    case 2:
                        accent = new X.s_2(ScanColors.tertiaryVerdictColor);
                        break;
                    case 3:
                        accent = new X.s_2(ScanColors.secondaryVerdictColor);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // With a verdict, the animation target is built from the accent (through X.s_2.b with
            // 0.08) and the base color; without one, the target is the base color itself.
            W0_2 bgAnim = l.O_2.a(accent != null ? X.o_2.k(X.s_2.b(0.08F, accent.a), baseColor) : baseColor, m.d_2.m(780, 0, null, 6), "game_result_bg", composer);
            composer.U(1596175702);
            WeakHashMap insetsCache = layout2.W_2.u;
            layout2.W_2 insets = q.b_2.e(composer);
            composer.t(false);
            // Bottom padding adds 104 to the inset value, so an inset of 24 gives 128.
            float bottomPadding = d1.s_2.o(insets.e, composer).a() + 104;
            Boolean boolValueOf = atStart;
            Boolean boolValueOf2 = extended;
            ScanLaunchEffect launchEffect = new ScanLaunchEffect(viewModel, atStart, extended, null);
            // Only the atStart field of the dirty bits is forwarded to the header, combined there
            // with 0xc00.
            int atStartDirty = dirty3 & 0xe;
            F.u.e(boolValueOf, boolValueOf2, launchEffect, composer);
            ScanLevel currentFilter = (ScanLevel) filterState.getValue();
            composer.U(1678314775);
            boolean finishedChanged = composer.g(finishedItems);
            // The filtered list depends on both the finished list and the current filter, so
            // changing either rebuilds it.
            boolean filterChanged = composer.g(currentFilter) | finishedChanged;
            Object filteredSlot = composer.K();
            Verdict perfect = Verdict.PERFECT;
            if (filterChanged || filteredSlot == empty) {
                // Ordinals follow ScanLevel declaration order: 0 keeps all finished items, 1
                // DANGEROUS, 2 SUSPICIOUS, 3 PERFECT, and any other ordinal throws. Reordering
                // ScanLevel changes this mapping.
                int ordinal = ((ScanLevel) filterState.getValue()).ordinal();
                if (ordinal != 0) {
                    ArrayList matching;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            matching = new ArrayList<>();
                            Iterator iterator = finishedItems.iterator();
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (DetectionUtils.verdictOf((DetectionItem) element) == perfect) {
                                    matching.add(element);
                                }
                            }
                        } else {
                            matching = new ArrayList<>();
                            Iterator iterator = finishedItems.iterator();
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (DetectionUtils.verdictOf((DetectionItem) element) == Verdict.SUSPICIOUS) {
                                    matching.add(element);
                                }
                            }
                        }
                    } else {
                        matching = new ArrayList<>();
                        Iterator iterator = finishedItems.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (DetectionUtils.verdictOf((DetectionItem) element) == Verdict.DANGEROUS) {
                                matching.add(element);
                            }
                        }
                    }
                    filteredSlot = matching;
                } else {
                    // The ALL level reuses the finished list object itself instead of copying it.
                    filteredSlot = finishedItems;
                }
                composer.g0(filteredSlot);
            }
            List filteredItems = (List) filteredSlot;
            composer.t(false);
            composer.U(1678329467);
            boolean filteredChanged = composer.g(filteredItems);
            Object sectionsSlot = composer.K();
            if (filteredChanged || sectionsSlot == empty) {
                // Flagged items come first, then the rest grouped by category
                x1.a_2 sections = new x1.a_2();
                ArrayList flagged = new ArrayList<>();
                Iterator iterator = filteredItems.iterator();
                Category unlockFree;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    unlockFree = Category.UNLOCK_FREE_DEVICE;
                    if (!hasNext) {
                        break;
                    }
                    Object element = iterator.next();
                    DetectionItem item = (DetectionItem) element;
                    // An item is flagged when its verdict is not PERFECT and its category is not
                    // UNLOCK_FREE_DEVICE. A DANGEROUS ROOT item is flagged, while a DANGEROUS
                    // UNLOCK_FREE_DEVICE item stays in its group.
                    if (DetectionUtils.verdictOf(item) != perfect && item.category != unlockFree) {
                        flagged.add(element);
                    }
                }
                ArrayList sortedFlagged = DetectUtilsKt.sortAndFlatten(flagged);
                // The flagged section, with its fixed title, is added only when at least one item
                // was flagged, and it always precedes every group.
                if (!sortedFlagged.isEmpty()) {
                    sections.add(new v1.d_2("\u5f02\u5e38\u4f18\u5148", sortedFlagged));
                }
                for (CategoryGroup group : SCAN_CATEGORIES) {
                    ArrayList groupItems = new ArrayList<>();
                    for (Object element : filteredItems) {
                        DetectionItem item = (DetectionItem) element;
                        // Group sections take the complement of the flagged rule, so each item
                        // appears in one place at most. A PERFECT item whose category is in no
                        // group is not shown.
                        if (group.categories.contains(item.category) && (DetectionUtils.verdictOf(item) == perfect || item.category == unlockFree)) {
                            groupItems.add(element);
                        }
                    }
                    // Empty groups are skipped. Under the DANGEROUS filter this leaves only the
                    // flagged section plus any UNLOCK_FREE_DEVICE items.
                    if (!groupItems.isEmpty()) {
                        String title = group.label;
                        sections.add(new v1.d_2(title, groupItems));
                    }
                }
                sectionsSlot = sections.build();
                composer.g0(sectionsSlot);
            }
            List sectionList = (List) sectionsSlot;
            composer.t(false);
            // Two coordinators are kept for the same result, one with no filter and one keyed to
            // the current ScanLevel; both go to the list content.
            PairSet summary = AnimationHelpers.rememberCoordinator(result, null, composer);
            PairSet filteredSummary = AnimationHelpers.rememberCoordinator(result, (ScanLevel) filterState.getValue(), composer);
            R.i_2 modifier = R.i_2.b;
            R.k_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), ((X.s_2) bgAnim.getValue()).a, X.o_2.a_4);
            composer.U(733328855);
            k0.A measurePolicy = q.m_2.c(R.a_2.a, false, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P_3;
            F.l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = k0.N_2.i(boxModifier);
            if (!(composer.a instanceof F.e_2)) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, m0.i_2.e, measurePolicy);
            F.u.R(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKeyHash = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKeyHash)) {
                F.c_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F.c_2.t(0, skippableUpdate, new F.C0_2(composer), composer, 2058660585);
            // The background gets 1.3 when atStart is true and 0.9 otherwise, with 2.1 as its next
            // value.
            DetectUtilsKt.LiquidBackground(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), atStart ? 1.3F : 0.9F, 2.1F, composer, 390);
            // The header receives the result's hashCode, or null while scanning or before any
            // summary exists.
            app.scan.ui.ScanParts.resultHeader(atStart, isLoading(scanningState), result != null ? Integer.valueOf(result.hashCode()) : null,
                    androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), composer, atStartDirty | 0xc00);
            DetectUtilsKt.MapleLeafAnimation(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), composer, 6);
            R.k_2 listModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            float horizontalPadding = 16;
            // List padding is built from 16, 18, 16 and the computed bottomPadding.
            layout2.I_2 contentPadding = new layout2.I_2(horizontalPadding, 18, horizontalPadding, bottomPadding);
            q.d_2 arrangement = q.i_2.a;
            // The list content receives every derived list and state, the resolved view model and
            // the launcher, so it reads the same filter and selection states created above.
            d1.s_2.d(listModifier, null, contentPadding, false, new q.f_2(0), null, null, false,
                    new FindingsListContent(pre33, hasRead, finishedItems, sectionList, filteredItems, atStart, extended, result, listener, scanningState, viewModel, actLauncher, action, summaryState, progressState, elapsedState, waitingState,
                    selectedState, summary, filterState, filteredSummary), composer, 24582, 234);
            // The result sheet gets the same possibly null result and is fixed to ScanType.GAME.
            app.scan.ui.ScanParts.resultSheet(result, ScanType.GAME, null, composer, 56);
            F.c_2.u(composer, false, true, false, false);
        }
        // The restart entry stores the resolved viewModel rather than the vm argument, together
        // with the original changed flags.
        F.q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ContentWrapper(atStart, listener, extended, action, viewModel, changed, 0);
        }
    }

    /**
     * Unboxes the state's value, so the state must hold a non-null Boolean; a null value throws
     * NullPointerException.
     */
    public static final boolean isLoading(F.d0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void ScanOverlay(o.b_2 state, F.s_2 composer, int changed) {
        composer.V(127280958);
        // With the state field at its lower value 2 (masked by 0xb) and composer.B() true, drawing
        // is skipped.
        if ((((changed & 0xe) == 0 ? (composer.i(state) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            D.j0_2.a(androidx.compose.foundation.layout.b_2.e(R.i_2.b, 1.0F), ((D.e0_2) composer.m(D.f0_2.a)).c,
                    X.s_2.b(0.55F, ((D.D_2) composer.m(D.F_2.a)).h), 0L, 0.0F, 0.0F, null,
                    N.h_2.b(composer, -1248200253, new ScanButtonContent(state, 4)), composer, 12582918, 120);
        }
        F.q0_2 restartScope = composer.v();
        if (restartScope != null) {
            // The restart entry reuses MultiSectionContent with the original changed flags and 1
            // as its last argument.
            restartScope.d = new MultiSectionContent(state, changed, 1);
        }
    }
}
