package app.assistant;

import app.dispatch.StringFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Variants 0–3 each draw a single text button, differing only in the CallbackFactory number and
 * the label singleton. Any other value draws the out-of-credits row.
 */
public final class ButtonRow implements Function2 {
    public final int variant;
    public final AgentViewModel viewModel;

    public ButtonRow(AgentViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit;
        // Cases 0–3 set unit and break to the shared return at the end. The default case returns
        // directly.
        switch (this.variant) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                // (changedArg & 3) == 2 means no inputs changed. While skipping, the button is
                // left as it was and no group is opened.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    unit = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    AgentViewModel assistantViewModel = this.viewModel;
                    composer.startReplaceGroup(5004770);
                    // The callback lives in its own replace group and is rebuilt only on first
                    // composition or when the view model instance changes. Reusing it keeps
                    // onClick equal between recompositions.
                    boolean changed = composer.changedInstance(assistantViewModel);
                    Object obj = composer.rememberedValue();
                    if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        obj = new CallbackFactory(assistantViewModel, 16);
                        composer.updateRememberedValue(obj);
                    }
                    composer.end(false);
                    material.ButtonKt.textButton((Function0) obj, null, false, null, null, null, ComposableSingletons.firstButtonLabel, composer, 805306368, 510);
                    unit = kotlin.Unit.INSTANCE;
                    break;
                }
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    unit = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    AgentViewModel assistantViewModel = this.viewModel;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(assistantViewModel);
                    Object obj = composer.rememberedValue();
                    if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        obj = new CallbackFactory(assistantViewModel, 17);
                        composer.updateRememberedValue(obj);
                    }
                    composer.end(false);
                    material.ButtonKt.textButton((Function0) obj, null, false, null, null, null, ComposableSingletons.secondButtonLabel, composer, 805306368, 510);
                    unit = kotlin.Unit.INSTANCE;
                    break;
                }
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    unit = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    AgentViewModel assistantViewModel = this.viewModel;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(assistantViewModel);
                    Object obj = composer.rememberedValue();
                    if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        obj = new CallbackFactory(assistantViewModel, 18);
                        composer.updateRememberedValue(obj);
                    }
                    composer.end(false);
                    material.ButtonKt.textButton((Function0) obj, null, false, null, null, null, ComposableSingletons.thirdButtonLabel, composer, 805306368, 510);
                    unit = kotlin.Unit.INSTANCE;
                    break;
                }
            }
            case 3: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    unit = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    AgentViewModel assistantViewModel = this.viewModel;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(assistantViewModel);
                    Object obj = composer.rememberedValue();
                    if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        obj = new CallbackFactory(assistantViewModel, 19);
                        composer.updateRememberedValue(obj);
                    }
                    composer.end(false);
                    material.ButtonKt.textButton((Function0) obj, null, false, null, null, null, ComposableSingletons.fourthButtonLabel, composer, 805306368, 510);
                    unit = kotlin.Unit.INSTANCE;
                    break;
                }
            }
            default: {
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                runtime.Composer composer = (runtime.Composer) composerArg;
                // Skipping returns before any node is opened, so this path needs no end call.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit2;
                }
                ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                ui.Modifier padded = androidx.compose.foundation.layout.b_2.h(modifier, 14);
                ui.HorizontalAlignment rowAlignment = ui.Alignment.VerticalCenter;
                // Row with vertically centered children: the icon, a 10 spacer, the text, then the
                // button.
                layout.RowMeasurePolicy rowPolicy = layout.RowHelper.rowMeasurePolicy(layout.Arrangement.Start, rowAlignment, composer, 48);
                int keyHash = composer.compoundKeyHash;
                runtime.CompositionLocalMap locals = composer.currentCompositionLocalScope();
                ui.Modifier materialized = ui.ModifierFactory.materialize(padded, composer);
                node.ComposeUiNode.Companion.getClass();
                node.ComposeUiNodeConstructor constructor = node.ComposeUiNodeCompanion.constructor;
                // A node is created only while inserting and reused otherwise. The end(true) just
                // before the return closes it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.FlowBuilders.set(node.ComposeUiNodeCompanion.setMeasurePolicy, rowPolicy, composer);
                runtime.FlowBuilders.set(node.ComposeUiNodeCompanion.setLocals, locals, composer);
                node.ComposeUiSetter setKeyHash = node.ComposeUiNodeCompanion.setKeyHash;
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    StringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                runtime.FlowBuilders.set(node.ComposeUiNodeCompanion.setModifier, materialized, composer);
                androidx.compose.ui.graphics.vector.ImageVector creditsIcon = alerts.AlertIcons.creditsIcon();
                long accent = ActionIcons.ColorAccent2;
                material.IconKt.icon(creditsIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 22), accent, composer, 3504, 0);
                layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.n(modifier, 10), composer);
                long textColor = ActionIcons.textColor;
                long fontSize = units.ErrorColorKt.sp(14);
                material.TextKt.text("Кредиты закончились",
                        layout.Placeholder.fillRemaining(), textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                composer.startReplaceGroup(5004770);
                AgentViewModel assistantViewModel2 = this.viewModel;
                boolean changed = composer.changedInstance(assistantViewModel2);
                Object obj2 = composer.rememberedValue();
                // The button handler is rebuilt only when the view model instance changes or on
                // first composition.
                if (changed || obj2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    obj2 = new CallbackFactory(assistantViewModel2, 24);
                    composer.updateRememberedValue(obj2);
                }
                Function0 onClick = (Function0) obj2;
                composer.end(false);
                layout.PaddingValues contentPadding = material.ButtonDefaults.contentPadding;
                material.ButtonKt.button(onClick, null, false, null, material.ButtonDefaults.colors(accent, ActionIcons.ColorBackground, composer), null, null, null, ComposableSingletons.creditsButtonLabel, composer,
                        805306368, 494);
                composer.end(true);
                return unit2;
            }
        }
        return unit;
    }
}
