/*
 * Supplies nineteen shared two-argument composable callbacks, one per static instance, each
 * drawing one fixed icon, text line or colour-wrapped surface for the assistant screen. All
 * instances share the single invoke method, which switches on the variant number fixed at
 * construction, so the numbers given to the static fields and the case labels must stay in step.
 * Each branch casts the first argument to the r0.o_2 composer and the second to a Number of change
 * flags, and returns Unit. Colours come from the static fields of ActionIcons, and the vector for
 * variant 4 is built lazily into the static T0.c_2.k slot.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    /**
     * Some instances render the same content under different names: copyIcon and copyIconAlt are
     * identical, removeIcon and removeIconAlt are identical, and hideIcon differs from them only
     * in its string.
     */
    public static final ActionButtonLambda copyIcon = new ActionButtonLambda(0);
    public static final ActionButtonLambda closeIcon = new ActionButtonLambda(1);
    public static final ActionButtonLambda termsUpdatedTitle = new ActionButtonLambda(2);
    public static final ActionButtonLambda logoutWarningText = new ActionButtonLambda(3);
    public static final ActionButtonLambda swapIcon = new ActionButtonLambda(4);
    public static final ActionButtonLambda removeIcon = new ActionButtonLambda(5);
    public static final ActionButtonLambda downloadAccentIcon = new ActionButtonLambda(6);
    public static final ActionButtonLambda historyIcon = new ActionButtonLambda(7);
    public static final ActionButtonLambda logoutTitle = new ActionButtonLambda(8);
    public static final ActionButtonLambda typingIndicatorText = new ActionButtonLambda(9);
    public static final ActionButtonLambda removeIconAlt = new ActionButtonLambda(10);
    public static final ActionButtonLambda hideIcon = new ActionButtonLambda(11);
    public static final ActionButtonLambda channelInfoTitle = new ActionButtonLambda(12);
    public static final ActionButtonLambda copyIconAlt = new ActionButtonLambda(13);
    public static final ActionButtonLambda sendIcon = new ActionButtonLambda(14);
    public static final ActionButtonLambda downloadIcon = new ActionButtonLambda(15);
    public static final ActionButtonLambda openIcon = new ActionButtonLambda(16);
    public static final ActionButtonLambda coloredSurface = new ActionButtonLambda(17);
    /**
     * Variant 18 has no case label of its own; it and any number outside 0 to 17 reach the default
     * branch, which draws the back arrow.
     */
    public static final ActionButtonLambda backIcon = new ActionButtonLambda(18);
    /**
     * Chooses the branch in invoke; it is set once by the constructor and cannot change
     * afterwards.
     */
    public final int variant;

    /**
     * Public, so callers can create further instances beside the static ones; any kind not matched
     * by cases 0 to 17 renders the back arrow.
     */
    public ActionButtonLambda(int kind) {
        this.variant = kind;
    }

    // Each variant skips its content when recomposition reports nothing changed
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Base modifier used only by branches that pass it to layout.c_2.j or layout.b_2.i;
        // branches that pass null instead never touch it.
        D0.m_2 modifierCompanion = D0.m_2.a;
        switch (this.variant) {
            case 0: {
                r0.o_2 composer = (r0.o_2) composerArg;
                // The early branch is taken only when the low two bits of the flags equal 2 and
                // composer.B() also returns true; flags 6 give 6 & 3 = 2 and may skip, while flags
                // 3 give 3 and always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The same W2.a_2.q() vector source is used by variant 13.
                    Q0.e_2 icon = W2.a_2.q();
                    long tint = ActionIcons.mutedColor;
                    // Every string in this method is a literal with no resource lookup, so each
                    // wording lives only in its own branch and must be changed there.
                    o0.M_2.a(icon, "Копировать", androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Icon branches that pass null for the modifier always use the trailing pair
                    // 3120, 4, while those that pass a modifier use 3504, 0; keep the pair matched
                    // to whether a modifier is given.
                    o0.M_2.a(T0.c_2.x(), "Закрыть", null, ActionIcons.mutedColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Only the string and composer are set here; every other argument is null,
                    // zero or false, unlike variants 3, 8, 9 and 12, which set a colour and in
                    // some cases a size.
                    o0.q1_2.b("Обновлены условия", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Uses mutedColor and w1.p_2.c(14); variant 9 calls the same helper with 13.
                    o0.q1_2.b("Сессия на этом устройстве завершится, напоминания отключатся.", null, ActionIcons.mutedColor, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Build the swap icon once and cache it
                    Q0.e_2 imageVector = T0.c_2.k;
                    // The null test is the only guard, so once this branch or any other code
                    // stores a vector in T0.c_2.k, that vector is drawn and the path below is
                    // never rebuilt.
                    if (imageVector == null) {
                        // The builder gets the name string and false; the path below is made of
                        // two subpaths, each closed by a call to e().
                        Q0.d_2 imageVectorBuilder = new Q0.d_2("Filled.SwapHoriz", false);
                        int defaultTintBlend = Q0.B_2.a;
                        // K0.w.b is wrapped in K0.V_2 and later handed, with the finished path
                        // list, to Q0.d_2.a.
                        K0.V_2 solidColor = new K0.V_2(K0.w.b);
                        A.B0_2 pathBuilder = new A.B0_2(1);
                        pathBuilder.n(6.99F, 11.0F);
                        pathBuilder.l(3.0F, 15.0F);
                        pathBuilder.m(3.99F, 4.0F);
                        pathBuilder.u(-3.0F);
                        pathBuilder.j(14.0F);
                        pathBuilder.u(-2.0F);
                        pathBuilder.j(6.99F);
                        pathBuilder.u(-3.0F);
                        pathBuilder.e();
                        pathBuilder.n(21.0F, 9.0F);
                        pathBuilder.m(-3.99F, -4.0F);
                        pathBuilder.u(3.0F);
                        pathBuilder.j(10.0F);
                        pathBuilder.u(2.0F);
                        pathBuilder.k(7.01F);
                        pathBuilder.u(3.0F);
                        pathBuilder.l(21.0F, 9.0F);
                        pathBuilder.e();
                        // pathBuilder.J is read only after both subpaths are complete, so segments
                        // added after this line would not reach the vector.
                        Q0.d_2.a(imageVectorBuilder, pathBuilder.J, solidColor);
                        imageVector = imageVectorBuilder.b();
                        // Stored before drawing, so the next invocation of this variant takes the
                        // cached route.
                        T0.c_2.k = imageVector;
                    }
                    o0.M_2.a(imageVector, "Поменять местами", null, ActionIcons.accentColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Variants 5, 10 and 11 share T0.c_2.x(), the modifier argument 16 and
                    // mutedColor; 5 and 10 are identical, and 11 differs only in its string.
                    Q0.e_2 icon = T0.c_2.x();
                    long tint = ActionIcons.mutedColor;
                    o0.M_2.a(icon, "Убрать", androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Same vector source as variant 15, but tinted with accentColor and given no
                    // modifier.
                    o0.M_2.a(B.o_2.r(), "Скачать", null, ActionIcons.accentColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    o0.M_2.a(y.c_2.p(), "История", null, ActionIcons.mutedColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Variants 8 and 12 pass textColor with the same trailing numbers 390, 0,
                    // 131066 and differ only in their string.
                    o0.q1_2.b("Выйти из аккаунта?", null, ActionIcons.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    long tint = ActionIcons.mutedColor;
                    long fontSize = w1.p_2.c(13);
                    // The only text branch given a modifier, built by layout.b_2.i with 12 and 8;
                    // it also sets both colour and size, which goes with its own trailing numbers
                    // 3510 and 131056.
                    o0.q1_2.b("Orbit печатает…", androidx.compose.foundation.layout.b_2.i(modifierCompanion, 12, 8), tint, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q0.e_2 icon = T0.c_2.x();
                    long tint = ActionIcons.mutedColor;
                    o0.M_2.a(icon, "Убрать", androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q0.e_2 icon = T0.c_2.x();
                    long tint = ActionIcons.mutedColor;
                    o0.M_2.a(icon, "Скрыть", androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    o0.q1_2.b("Как Orbit ведёт канал", null, ActionIcons.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q0.e_2 icon = W2.a_2.q();
                    long tint = ActionIcons.mutedColor;
                    o0.M_2.a(icon, "Копировать", androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The send icon is tinted with backgroundColor, while the other icons use the
                    // muted, accent or on-background colours.
                    o0.M_2.a(y.c_2.t(), "Отправить", null, ActionIcons.backgroundColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q0.e_2 icon = B.o_2.r();
                    long tint = ActionIcons.mutedColor;
                    // Variants 15 and 16 pass 20 to layout.c_2.j where the other modifier branches
                    // pass 16 or 18.
                    o0.M_2.a(icon, "Скачать", androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Q0.e_2 icon = y.c_2.q();
                    long tint = ActionIcons.accentColor;
                    o0.M_2.a(icon, "Открыть", androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Wraps ComposableSingletons.surfaceContent in a colour set built from five
                    // ActionIcons colours. textColor is passed twice.
                    o0.O_2.a(o0.x_2.c(ActionIcons.accentColor, ActionIcons.backgroundColor, ActionIcons.textColor, ActionIcons.surfaceColor, ActionIcons.textColor, -122882), null, null, ComposableSingletons.surfaceContent, composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                r0.o_2 composer = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // a.a_2.w() supplies the vector, which is drawn with textColor and no
                    // modifier.
                    o0.M_2.a(a.a_2.w(), "Назад", null, ActionIcons.textColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
