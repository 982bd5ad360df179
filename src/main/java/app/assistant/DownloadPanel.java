package app.assistant;

import androidx.compose.ui.Modifier;

import app.dispatch.StringFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.input.IconCache;
import app.tts.LiveSource;

import java.util.List;

/**
 * Composable body chosen by variant. 0 lists found sources, 1 adds a header row with a close icon,
 * and any other value draws the update banner. Every group and node opened below must be closed in
 * the same order on every path, or the composer's slot table falls out of step.
 */
public final class DownloadPanel implements Function2 {
    public final int variant;
    public final UiState state;
    public final AgentViewModel viewModel;

    public DownloadPanel(UiState state, AgentViewModel viewModel, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // Each branch first checks the changed flags. (flags & 3) == 2 means no inputs changed, so
        // while the composer is skipping the whole body is skipped and the previous output is
        // kept.
        switch (this.variant) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                    ui.Modifier padded = androidx.compose.foundation.layout.b_2.h(modifier, 14);
                    layout.MeasureResult columnPolicy = layout.LayoutHelper.columnMeasurePolicy(layout.Arrangement.Top, ui.Alignment.Start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap locals = composer.currentCompositionLocalScope();
                    ui.Modifier materialized = ui.ModifierFactory.materialize(padded, composer);
                    node.ComposeUiNode.Companion.getClass();
                    node.ComposeUiNodeConstructor constructor = node.ComposeUiNodeCompanion.constructor;
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. The matching end(true) closes the column at the end of this
                    // branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.FlowBuilders.set(node.ComposeUiNodeCompanion.setMeasurePolicy, columnPolicy, composer);
                    runtime.FlowBuilders.set(node.ComposeUiNodeCompanion.setLocals, locals, composer);
                    node.ComposeUiSetter setKeyHash = node.ComposeUiNodeCompanion.setKeyHash;
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, which avoids a redundant node update.
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    runtime.FlowBuilders.set(node.ComposeUiNodeCompanion.setModifier, materialized, composer);
                    material.TextKt.text("Нашёл в интернете",
                            null, ActionIcons.ColorAccent, units.ErrorColorKt.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                            131058);
                    float spacing = 6;
                    layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
                    composer.startReplaceGroup(-910260739);
                    // At most four sources are shown; an empty list leaves only the header and the
                    // spacer. Each item gets its own replace group so its click handler is
                    // remembered separately.
                    for (LiveSource source : (List<LiveSource>) kotlin.collections.CollectionsKt.take(this.state.liveSources, 4)) {
                        String title = source.title;
                        long color = androidx.compose.ui.graphics.ColorKt.Color(4285511423L);
                        long fontSize = units.ErrorColorKt.sp(14);
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.startReplaceGroup(-1633490746);
                        AgentViewModel assistantViewModel = this.viewModel;
                        // The bitwise | makes both changed() calls run every time. Each call
                        // consumes a slot, so short-circuiting would shift the slots that are read
                        // afterwards.
                        boolean changed = composer.changedInstance(assistantViewModel) | composer.changed(source);
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt on first composition or when the view model or
                        // the source changes. Otherwise the remembered instance is reused, so the
                        // clickable modifier stays equal and does not force an update.
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new TextItemAction(assistantViewModel, source, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        // This closes the per-item group. The two ends after the loop close the
                        // loop group and then the column node.
                        composer.end(false);
                        material.TextKt.text(title,
                                androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.f(fillWidth,
                                false, null, onClick, 7), 0.0F, spacing, 1), color, fontSize, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, composer, 3456, 3120, 120816);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                    ui.Modifier padded = androidx.compose.foundation.layout.b_2.h(modifier, 14);
                    layout.MeasureResult columnPolicy = layout.LayoutHelper.columnMeasurePolicy(layout.Arrangement.Top, ui.Alignment.Start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap locals = composer.currentCompositionLocalScope();
                    ui.Modifier materialized = ui.ModifierFactory.materialize(padded, composer);
                    node.ComposeUiNode.Companion.getClass();
                    node.ComposeUiNodeConstructor constructor = node.ComposeUiNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    node.ComposeUiSetter setMeasurePolicy = node.ComposeUiNodeCompanion.setMeasurePolicy;
                    runtime.FlowBuilders.set(setMeasurePolicy, columnPolicy, composer);
                    node.ComposeUiSetter setLocals = node.ComposeUiNodeCompanion.setLocals;
                    runtime.FlowBuilders.set(setLocals, locals, composer);
                    node.ComposeUiSetter setKeyHash = node.ComposeUiNodeCompanion.setKeyHash;
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    node.ComposeUiSetter setModifier = node.ComposeUiNodeCompanion.setModifier;
                    runtime.FlowBuilders.set(setModifier, materialized, composer);
                    ui.HorizontalAlignment rowAlignment = ui.Alignment.VerticalCenter;
                    // A nested row for the header and close icon sits inside the column. It reuses
                    // the same node constructor and setters, so its opens and closes must stay
                    // paired with the column's.
                    layout.RowMeasurePolicy rowPolicy = layout.RowHelper.rowMeasurePolicy(layout.Arrangement.Start, rowAlignment, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                    ui.Modifier rowMaterialized = ui.ModifierFactory.materialize(modifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.FlowBuilders.set(setMeasurePolicy, rowPolicy, composer);
                    runtime.FlowBuilders.set(setLocals, rowLocals, composer);
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        StringFormatter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    runtime.FlowBuilders.set(setModifier, rowMaterialized, composer);
                    long accent = ActionIcons.ColorAccent;
                    long headerSize = units.ErrorColorKt.sp(12);
                    material.TextKt.text("Нашёл в интернете",
                            layout.Placeholder.fillRemaining(), accent, headerSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                    androidx.compose.ui.graphics.vector.ImageVector closeIcon = IconCache.closeIcon();
                    ui.Modifier iconSize = androidx.compose.foundation.layout.c_2.j(modifier, 18);
                    composer.startReplaceGroup(5004770);
                    AgentViewModel assistantViewModel = this.viewModel;
                    boolean changed = composer.changedInstance(assistantViewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The close handler is keyed only on the view model instance.
                    if (changed || remembered == empty) {
                        remembered = new CallbackFactory(assistantViewModel, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.end(false);
                    material.IconKt.icon(closeIcon, "Убрать",
                            androidx.compose.foundation.a_2.f(iconSize, false, null, onClose, 7), accent, composer, 3120, 0);
                    // This closes the header row node. The column stays open until the final
                    // end(true).
                    composer.end(true);
                    float spacing = 6;
                    layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
                    composer.startReplaceGroup(-438437514);
                    for (LiveSource source : (List<LiveSource>) kotlin.collections.CollectionsKt.take(this.state.liveSources, 4)) {
                        String title = source.title;
                        long color = androidx.compose.ui.graphics.ColorKt.Color(4285511423L);
                        long fontSize = units.ErrorColorKt.sp(14);
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.startReplaceGroup(-1633490746);
                        // Same pattern as variant 0, except that the item action is built with 1
                        // instead of 0.
                        boolean itemChanged = composer.changedInstance(assistantViewModel) | composer.changed(source);
                        Object itemRemembered = composer.rememberedValue();
                        if (itemChanged || itemRemembered == empty) {
                            itemRemembered = new TextItemAction(assistantViewModel, source, 1);
                            composer.updateRememberedValue(itemRemembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) itemRemembered;
                        composer.end(false);
                        material.TextKt.text(title,
                                androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.f(fillWidth,
                                false, null, onClick, 7), 0.0F, spacing, 1), color, fontSize, null, 0L, null, null, 0L, 2, false, 1,
                                0, null, composer, 3456, 3120, 120816);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                    float gap = 10;
                    // gap (10) is used both in this padding and as the width of the spacer between
                    // the icon and the text.
                    ui.Modifier padded = androidx.compose.foundation.layout.b_2.i(modifier, 14, gap);
                    layout.MeasureResult columnPolicy = layout.LayoutHelper.columnMeasurePolicy(layout.Arrangement.Top, ui.Alignment.Start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap locals = composer.currentCompositionLocalScope();
                    ui.Modifier materialized = ui.ModifierFactory.materialize(padded, composer);
                    node.ComposeUiNode.Companion.getClass();
                    node.ComposeUiNodeConstructor constructor = node.ComposeUiNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    node.ComposeUiSetter setMeasurePolicy = node.ComposeUiNodeCompanion.setMeasurePolicy;
                    runtime.FlowBuilders.set(setMeasurePolicy, columnPolicy, composer);
                    node.ComposeUiSetter setLocals = node.ComposeUiNodeCompanion.setLocals;
                    runtime.FlowBuilders.set(setLocals, locals, composer);
                    node.ComposeUiSetter setKeyHash = node.ComposeUiNodeCompanion.setKeyHash;
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    node.ComposeUiSetter setModifier = node.ComposeUiNodeCompanion.setModifier;
                    runtime.FlowBuilders.set(setModifier, materialized, composer);
                    ui.HorizontalAlignment rowAlignment = ui.Alignment.VerticalCenter;
                    layout.RowMeasurePolicy rowPolicy = layout.RowHelper.rowMeasurePolicy(layout.Arrangement.Start, rowAlignment, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                    ui.Modifier rowMaterialized = ui.ModifierFactory.materialize(modifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.FlowBuilders.set(setMeasurePolicy, rowPolicy, composer);
                    runtime.FlowBuilders.set(setLocals, rowLocals, composer);
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        StringFormatter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    runtime.FlowBuilders.set(setModifier, rowMaterialized, composer);
                    androidx.compose.ui.graphics.vector.ImageVector updateIcon = icons.SettingsIconKt.updateIcon();
                    long accent = ActionIcons.ColorAccent2;
                    material.IconKt.icon(updateIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 20), accent, composer, 3504, 0);
                    layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.n(modifier, gap), composer);
                    UiState uiState = this.state;
                    boolean downloading = uiState.updateDownloading;
                    int progress = uiState.updateProgress;
                    String version = uiState.updateVersion;
                    // Example: downloading, version "2.1", progress 40 gives "Скачиваю 2.1… 40%".
                    // When not downloading the text is "Доступна версия 2.1".
                    String status = downloading ? "Скачиваю " + version + "… " + progress + "%"
                            : kotlin.jvm.internal.Intrinsics.stringPlus("Доступна версия ",
                            version);
                    long textColor = ActionIcons.textColor;
                    long fontSize = units.ErrorColorKt.sp(13);
                    material.TextKt.text(status, layout.Placeholder.fillRemaining(), textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                            131056);
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // While downloading, a spinner replaces the update and dismiss buttons. The
                    // two branches use different group keys, so switching between them replaces
                    // the content instead of reusing the other branch's slots.
                    boolean showProgress = uiState.updateDownloading;
                    if (showProgress) {
                        composer.startReplaceGroup(-997191005);
                        material.ProgressIndicatorKt.circular(androidx.compose.foundation.layout.c_2.j(modifier, 18), accent, 2, 0L, 0, composer, 438, 24);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-996966596);
                        composer.startReplaceGroup(5004770);
                        AgentViewModel assistantViewModel = this.viewModel;
                        boolean changed = composer.changedInstance(assistantViewModel);
                        Object remembered = composer.rememberedValue();
                        // The update and dismiss handlers are remembered in separate groups. Each
                        // is rebuilt only when the view model instance changes.
                        if (changed || remembered == empty) {
                            remembered = new CallbackFactory(assistantViewModel, 22);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onUpdate = (Function0) remembered;
                        composer.end(false);
                        material.ButtonKt.textButton(onUpdate, null, false, null, null, null, ComposableSingletons.updateButtonLabel, composer, 805306368, 510);
                        composer.startReplaceGroup(5004770);
                        boolean dismissChanged = composer.changedInstance(assistantViewModel);
                        Object dismissRemembered = composer.rememberedValue();
                        if (dismissChanged || dismissRemembered == empty) {
                            dismissRemembered = new CallbackFactory(assistantViewModel, 23);
                            composer.updateRememberedValue(dismissRemembered);
                        }
                        Function0 onDismiss = (Function0) dismissRemembered;
                        composer.end(false);
                        material.ButtonKt.iconButton(onDismiss, androidx.compose.foundation.layout.c_2.j(modifier, 30), false, null, ComposableSingletons.dismissButtonIcon, composer,
                                196656, 28);
                        composer.end(false);
                    }
                    composer.end(true);
                    // This group is opened and closed whether or not the bar is drawn, which keeps
                    // the group structure the same across recompositions. Values 0 and 100 draw
                    // the bar; -1 or 101 draw nothing.
                    composer.startReplaceGroup(-1417690599);
                    // The progress bar is only drawn for a valid percentage.
                    if (showProgress && (progress >= 0 && progress < 101)) {
                        layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.e(modifier, 8), composer);
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.startReplaceGroup(5004770);
                        boolean changed = composer.changedInstance(uiState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The progress supplier is remembered per UiState instance and rebuilt
                            // when a different instance arrives.
                            remembered = new collections.LambdaWrapperTwo(1, uiState);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 progressValue = (Function0) remembered;
                        composer.end(false);
                        material.ProgressIndicatorKt.linear(progressValue, fillWidth, accent, 0L, 0, 0.0F, null, composer, 432);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(-1417676938);
                    String error = uiState.updateError;
                    // The error line depends only on updateError being non-null. It can therefore
                    // appear under either the spinner or the buttons.
                    if (error != null) {
                        layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.e(modifier, 6), composer);
                        material.TextKt.text(error, null, androidx.compose.ui.graphics.ColorKt.Color(4293227379L), units.ErrorColorKt.sp(12), null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 3456, 0, 131058);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
