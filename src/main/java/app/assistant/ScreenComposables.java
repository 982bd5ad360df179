/*
 * Maps each of thirty shared instances, by its index, to one small piece of screen content that g
 * hands to the composer it receives. A call to g casts its first argument to r0.o_2 and its second
 * to Number. The case picked by index then either hands one string to o0.q1_2.b, hands one icon
 * with a label to o0.M_2.a, or calls ActionIcons.Screen, or else calls composer.P() instead. Four
 * cases build their icon from path data on first use and keep it in a static field of another
 * class, so later calls from any instance reuse it. Colors come from ActionIcons fields.
 */
package app.assistant;

import java.util.ArrayList;

/**
 * Each instance is one fixed piece of content chosen only by index, and g holds no other state, so
 * two instances with the same index behave the same. The switch in g covers indexes 0 to 28
 * explicitly, and 29 and any other value, negative ones included, fall to the default case.
 */
public final class ScreenComposables implements T2.e_2 {
    /**
     * The constants are numbered 0 to 29 in declaration order, and each number is the case label
     * in g that serves it. Adding a constant without adding a case sends it to the default branch,
     * which hands over the back icon with a null label.
     */
    public static final ScreenComposables InputCommandHint = new ScreenComposables(0);
    public static final ScreenComposables FinishAction = new ScreenComposables(1);
    public static final ScreenComposables CardsGoneNotice = new ScreenComposables(2);
    public static final ScreenComposables DisableCameraAction = new ScreenComposables(3);
    public static final ScreenComposables NextAction = new ScreenComposables(4);
    public static final ScreenComposables ClearMemoryPrompt = new ScreenComposables(5);
    public static final ScreenComposables ConfirmAction = new ScreenComposables(6);
    public static final ScreenComposables ScreenContent = new ScreenComposables(7);
    public static final ScreenComposables IpiMemoryNotice = new ScreenComposables(8);
    public static final ScreenComposables PasswordHint = new ScreenComposables(9);
    public static final ScreenComposables TelegramSetupHint = new ScreenComposables(10);
    public static final ScreenComposables HowToConnectAction = new ScreenComposables(11);
    public static final ScreenComposables OpenAction = new ScreenComposables(12);
    public static final ScreenComposables SyncTranslationHint = new ScreenComposables(13);
    public static final ScreenComposables SwitchCameraAction = new ScreenComposables(14);
    public static final ScreenComposables SettingsIcon = new ScreenComposables(15);
    public static final ScreenComposables LoginHint = new ScreenComposables(16);
    public static final ScreenComposables ShareAction = new ScreenComposables(17);
    public static final ScreenComposables BackToChatAction = new ScreenComposables(18);
    public static final ScreenComposables RemoveAction = new ScreenComposables(19);
    public static final ScreenComposables BackToStartAction = new ScreenComposables(20);
    public static final ScreenComposables CloseRewriteAction = new ScreenComposables(21);
    public static final ScreenComposables CalendarAction = new ScreenComposables(22);
    public static final ScreenComposables DisableAction = new ScreenComposables(23);
    public static final ScreenComposables ActionNotUndoneNotice = new ScreenComposables(24);
    public static final ScreenComposables VoiceOverAction = new ScreenComposables(25);
    public static final ScreenComposables DownloadAction = new ScreenComposables(26);
    public static final ScreenComposables ClearResultsPrompt = new ScreenComposables(27);
    public static final ScreenComposables BackButtonAction = new ScreenComposables(28);
    public static final ScreenComposables BackIconAction = new ScreenComposables(29);
    /**
     * Read on every call to g to pick the case; it is final and set once in the constructor, so an
     * instance never changes which element it serves.
     */
    public final int index;

    /**
     * Accepts any int without checks; every value outside 0 to 28 takes the default branch of g.
     */
    public ScreenComposables(int index) {
        this.index = index;
    }

    /**
     * Serves index 28 only, since it is private and case 28 is its single caller. It makes the
     * same o0.M_2.a call as case 20: the icon from a.a_2.w(), the label "Назад", a null third
     * argument and ActionIcons.accentColor2.
     */
    private final Object renderBackButton(Object composerObject, Object changed) {
        // The cast throws ClassCastException if the caller passes anything other than an r0.o_2,
        // before any bit test runs.
        r0.o_2 composer = (r0.o_2) composerObject;
        // Only the low two bits of changed are tested. For changed = 6, 6 & 3 = 2, so the result
        // rests on composer.B(): false hands the icon over and true calls P(). For changed = 1, 1
        // & 3 = 1, and the icon is handed over without calling B() at all, because ||
        // short-circuits. A null changed throws NullPointerException at intValue(), and a
        // non-Number throws ClassCastException.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
            o0.M_2.a(a.a_2.w(), "Назад", null, ActionIcons.accentColor2, composer, 3120, 4);
        } else {
            // P() is called only on the branch that hands nothing over, so one invocation never
            // does both.
            composer.P();
        }
        // Every branch returns the same kotlin.Unit.INSTANCE whether it drew or called P(). Callers cannot
        // tell which path ran.
        return kotlin.Unit.INSTANCE;
    }

    // Every case skips rendering when the composer reports nothing changed and it may skip.
    @Override
    public final Object g(Object composerObject, Object changed) {
        // Each case repeats the same cast and bit test rather than doing them once before the
        // switch. A change to that test must be made in every case and in renderBackButton.
        switch (this.index) {
            // Index 0 hands over a string with ActionIcons.accentColor and leaves the fourth
            // argument at 0L. Cases 2, 8, 10 and 24 pass w1.p_2.c(14) in that slot instead.
            case 0: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // Cases 0, 5 and 27 set only a color and end in 390, 0, 131066. Cases 6, 9 and
                    // 16 set neither a color nor the fourth argument and end in 6, 0, 131070.
                    o0.q1_2.b("Напишите команду…", null, ActionIcons.accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 1 passes the icon from T0.c_2.x() with ActionIcons.textColor and a null third
            // argument. Cases 3, 19, 21 and 23 use the same getter with other labels and colors,
            // and with a third argument built from D0.m_2.a.
            case 1: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // Every o0.M_2.a call in this file that has a null third argument ends in
                    // 3120, 4. Every call with a c_2.j value there ends in 3504, 0. Keep that
                    // pairing if a third argument is added or removed.
                    o0.M_2.a(T0.c_2.x(), "Завершить", null, ActionIcons.textColor, composer, 3120, 4);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 2 passes a longer notice with ActionIcons.accentColor and w1.p_2.c(14) as the
            // fourth argument. Cases 8 and 24 use the same argument shape with other strings.
            case 2: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("Карточки исчезнут с экрана. Файлы останутся в истории и на сервере — открыть их можно будет в разделе «История».", null, ActionIcons.accentColor, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 3 passes the T0.c_2.x() icon again, here with ActionIcons.accentColor and
            // c_2.j(D0.m_2.a, 20) as the third argument.
            case 3: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // companion is only a local alias for D0.m_2.a; cases 4, 12 and others read
                    // the same field inline.
                    D0.m_2 companion = D0.m_2.a;
                    o0.M_2.a(T0.c_2.x(), "Выключить камеру", androidx.compose.foundation.layout.c_2.j(companion, 20), ActionIcons.accentColor, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 4 passes the icon from D3.d_2.Z() with ActionIcons.textColor. Its value of 24
            // is the largest passed to c_2.j in this switch.
            case 4: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(D3.d_2.Z(), "Дальше", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 24), ActionIcons.textColor, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 5 and index 8 both address clearing what IPI keeps. Their strings are separate
            // literals, so editing one does not change the other.
            case 5: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("Очистить память IPI?", null, ActionIcons.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 6 hands over a plain string with 0L for the color and no other optional
            // arguments set, the same shape as cases 9 and 16.
            case 6: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("Подтвердите действие", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 7 sets no string, color or icon of its own; ActionIcons.Screen receives 0 and
            // 1 as its last two ints.
            case 7: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // This is the only case that calls ActionIcons.Screen instead of an o0 call.
                    // It passes null first and the composer second.
                    ActionIcons.Screen(null, composer, 0, 1);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 8 has the same argument shape as case 2, with a string saying that what IPI
            // remembered (name, preferences) will be forgotten for good.
            case 8: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("IPI забудет всё, что запомнил о вас (имя, предпочтения). Это нельзя отменить.", null, ActionIcons.accentColor, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 9 and index 16 are the field labels "Пароль" and "Логин или email", both
            // handed over with no color.
            case 9: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("Пароль", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 10 keeps the whole setup text in one literal. \n separates the numbered steps,
            // and a blank line comes before the usage examples.
            case 10: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("1. В Telegram откройте @BotFather и отправьте /newbot — он выдаст ТОКЕН.\n2. Добавьте бота АДМИНИСТРАТОРОМ в свой канал (право публиковать посты).\n3. Вставьте токен сюда и нажмите «Подключить» — канал привяжется сам.\n\nДальше просто говорите IPI: «запости про…», «покажи пример поста», «публикуй каждый день в 10 утра» — он сочинит текст, сгенерирует картинку и опубликует.", null, ActionIcons.accentColor, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 11 is the only case that builds the help outline icon. The result is kept in
            // a.a_2.d, and a.a_2 is the same class whose w() and z() supply the icons for cases
            // 13, 18, 20, 28 and the default.
            case 11: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    D0.m_2 companion = D0.m_2.a;
                    // Build the help icon once and cache it.
                    Q0.e_2 icon = a.a_2.d;
                    // The null check runs on every call that reaches this branch, but the build
                    // below runs only until the field is first set. After that, every later call
                    // from any instance receives the same icon object.
                    if (icon == null) {
                        Q0.d_2 builder = new Q0.d_2("Filled.HelpOutline", false);
                        int fillType = Q0.B_2.a;
                        // One fill built from K0.w.b is created here and passed, together with the
                        // finished path, to Q0.d_2.a.
                        K0.V_2 fill = new K0.V_2(K0.w.b);
                        // The path calls below fall into four groups, each ending with path.e(),
                        // and all of them gather in path.J before it is handed to the builder.
                        A.B0_2 path = new A.B0_2(1);
                        path.n(11.0F, 18.0F);
                        path.k(2.0F);
                        path.u(-2.0F);
                        path.k(-2.0F);
                        path.u(2.0F);
                        path.e();
                        path.n(12.0F, 2.0F);
                        path.g(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.p(4.48F, 10.0F, 10.0F, 10.0F);
                        path.p(10.0F, -4.48F, 10.0F, -10.0F);
                        path.o(17.52F, 2.0F, 12.0F, 2.0F);
                        path.e();
                        path.n(12.0F, 20.0F);
                        path.h(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.p(3.59F, -8.0F, 8.0F, -8.0F);
                        path.p(8.0F, 3.59F, 8.0F, 8.0F);
                        path.p(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.e();
                        path.n(12.0F, 6.0F);
                        path.h(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.k(2.0F);
                        path.h(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        path.p(2.0F, 0.9F, 2.0F, 2.0F);
                        path.h(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
                        path.k(2.0F);
                        path.h(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
                        path.h(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.e();
                        // Q0.d_2.a is called only after every path call has run, and builder.b()
                        // only after that. This way the builder has received path.J before the
                        // icon is built.
                        Q0.d_2.a(builder, path.J, fill);
                        icon = builder.b();
                        // The cache is written only after b() returns, so the field goes from null
                        // straight to the built icon.
                        a.a_2.d = icon;
                    }
                    // The cached icon is handed over with the label "Как подключить",
                    // ActionIcons.accentColor and 20 for c_2.j.
                    o0.M_2.a(icon, "Как подключить", androidx.compose.foundation.layout.c_2.j(companion, 20), ActionIcons.accentColor, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 12 passes the icon from y.c_2.q() with ActionIcons.accentColor2 and 20.
            case 12: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(y.c_2.q(), "Открыть", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 20), ActionIcons.accentColor2, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 13 passes the icon from a.a_2.z() with accentColor2 and a null third argument.
            case 13: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(a.a_2.z(), "Синхронный перевод", null, ActionIcons.accentColor2, composer, 3120, 4);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 14 builds the camera switch icon from three parts on first use and caches it
            // in D3.d_2.a. That is the class whose Z() supplies the icon for case 4.
            case 14: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // Build the camera-switch icon once and cache it.
                    Q0.e_2 icon = D3.d_2.a;
                    if (icon == null) {
                        Q0.d_2 builder = new Q0.d_2("Filled.Cameraswitch", false);
                        int fillType = Q0.B_2.a;
                        long black;
                        // The value of K0.w.b is kept in black so that the same long value feeds
                        // all three fills, each of which is a separate K0.V_2.
                        K0.V_2 fill = new K0.V_2(black = K0.w.b);
                        // The first part is a path of two groups, each ending with path.e(). It is
                        // added with its fill before either node list.
                        A.B0_2 path = new A.B0_2(1);
                        path.n(16.0F, 7.0F);
                        path.k(-1.0F);
                        path.m(-1.0F, -1.0F);
                        path.k(-4.0F);
                        path.l(9.0F, 7.0F);
                        path.j(8.0F);
                        path.g(6.9F, 7.0F, 6.0F, 7.9F, 6.0F, 9.0F);
                        path.u(6.0F);
                        path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.k(8.0F);
                        path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.t(9.0F);
                        path.g(18.0F, 7.9F, 17.1F, 7.0F, 16.0F, 7.0F);
                        path.e();
                        path.n(12.0F, 14.0F);
                        path.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.h(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        path.p(2.0F, 0.9F, 2.0F, 2.0F);
                        path.g(14.0F, 13.1F, 13.1F, 14.0F, 12.0F, 14.0F);
                        path.e();
                        Q0.d_2.a(builder, path.J, fill);
                        // The second and third parts skip A.B0_2 and list Q0 node objects
                        // directly. Each list gets its own K0.V_2, but all use the same color
                        // value.
                        K0.V_2 upperFill = new K0.V_2(black);
                        // 32 is only the initial capacity; each of the two lists ends up holding
                        // seven nodes.
                        ArrayList upperNodes = new ArrayList<>(32);
                        upperNodes.add(new Q0.l_2(8.57F, 0.51F));
                        upperNodes.add(new Q0.q_2(4.48F, 4.48F));
                        upperNodes.add(new Q0.u_2(2.04F));
                        upperNodes.add(new Q0.o_2(4.72F, 0.47F, 8.48F, 4.23F, 8.95F, 8.95F));
                        upperNodes.add(new Q0.o_2(0.0F, 0.0F, 2.0F, 0.0F, 2.0F, 0.0F));
                        upperNodes.add(new Q0.i(23.34F, 3.02F, 15.49F, -1.59F, 8.57F, 0.51F));
                        // One Q0.h_2.b object ends both lists; the same reference is added twice.
                        Q0.h_2 close = Q0.h_2.b;
                        upperNodes.add(close);
                        Q0.d_2.a(builder, upperNodes, upperFill);
                        K0.V_2 lowerFill = new K0.V_2(black);
                        ArrayList lowerNodes = new ArrayList<>(32);
                        // The lower list starts with a Q0.l_2 built from 10.95 and 21.96 and ends
                        // with the shared close node. The three Q0.d_2.a calls run in a fixed
                        // order: path first, upper list second, lower list third.
                        lowerNodes.add(new Q0.l_2(10.95F, 21.96F));
                        lowerNodes.add(new Q0.i(6.23F, 21.49F, 2.47F, 17.73F, 2.0F, 13.01F));
                        lowerNodes.add(new Q0.o_2(0.0F, 0.0F, -2.0F, 0.0F, -2.0F, 0.0F));
                        lowerNodes.add(new Q0.o_2(0.66F, 7.97F, 8.51F, 12.58F, 15.43F, 10.48F));
                        lowerNodes.add(new Q0.q_2(-4.48F, -4.48F));
                        lowerNodes.add(new Q0.u_2(21.96F));
                        lowerNodes.add(close);
                        Q0.d_2.a(builder, lowerNodes, lowerFill);
                        // b() runs only after all three parts are added, and the cache is then
                        // set, so later calls skip this whole block.
                        icon = builder.b();
                        D3.d_2.a = icon;
                    }
                    // The icon is handed over with the label "Сменить камеру", accentColor2 and
                    // 20.
                    o0.M_2.a(icon, "Сменить камеру", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 20), ActionIcons.accentColor2, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 15 builds the settings icon on first use and caches it in B.o_2.i. B.o_2 also
            // supplies q() and r(), used by cases 22 and 26.
            case 15: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // Build the settings icon once and cache it.
                    Q0.e_2 icon = B.o_2.i;
                    if (icon == null) {
                        Q0.d_2 builder = new Q0.d_2("Filled.Settings", false);
                        int fillType = Q0.B_2.a;
                        K0.V_2 fill = new K0.V_2(K0.w.b);
                        // There are two groups of path calls, each closed by path.e(). The first
                        // is a long run of alternating calls, and the second is short and opens
                        // with path.n(12.0F, 15.6F).
                        A.B0_2 path = new A.B0_2(1);
                        path.n(19.14F, 12.94F);
                        path.h(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.h(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.m(2.03F, -1.58F);
                        path.h(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.m(-1.92F, -3.32F);
                        path.h(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.m(-2.39F, 0.96F);
                        path.h(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.l(14.4F, 2.81F);
                        path.h(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.k(-3.84F);
                        path.h(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.l(9.25F, 5.35F);
                        path.g(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        path.l(5.24F, 5.33F);
                        path.h(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.l(2.74F, 8.87F);
                        path.g(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        path.m(2.03F, 1.58F);
                        path.g(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        path.p(0.02F, 0.64F, 0.07F, 0.94F);
                        path.m(-2.03F, 1.58F);
                        path.h(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.m(1.92F, 3.32F);
                        path.h(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.m(2.39F, -0.96F);
                        path.h(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.m(0.36F, 2.54F);
                        path.h(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.k(3.84F);
                        path.h(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.m(0.36F, -2.54F);
                        path.h(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.m(2.39F, 0.96F);
                        path.h(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.m(1.92F, -3.32F);
                        path.h(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        path.l(19.14F, 12.94F);
                        path.e();
                        path.n(12.0F, 15.6F);
                        path.h(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.p(1.62F, -3.6F, 3.6F, -3.6F);
                        path.p(3.6F, 1.62F, 3.6F, 3.6F);
                        path.o(13.98F, 15.6F, 12.0F, 15.6F);
                        path.e();
                        Q0.d_2.a(builder, path.J, fill);
                        icon = builder.b();
                        B.o_2.i = icon;
                    }
                    // This is the only one of the four cached icons handed over with a null third
                    // argument, which is why it pairs with 3120, 4.
                    o0.M_2.a(icon, "Настройки", null, ActionIcons.accentColor, composer, 3120, 4);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("Логин или email", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 17 builds the share icon once from a path of a single group and caches it in
            // C.j_2.Q. The same class's u() supplies the icon for case 25.
            case 17: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // Build the share icon once and cache it.
                    Q0.e_2 icon = C.j_2.Q;
                    if (icon == null) {
                        Q0.d_2 builder = new Q0.d_2("Filled.Share", false);
                        int fillType = Q0.B_2.a;
                        K0.V_2 fill = new K0.V_2(K0.w.b);
                        A.B0_2 path = new A.B0_2(1);
                        path.n(18.0F, 16.08F);
                        path.h(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                        path.l(8.91F, 12.7F);
                        path.h(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                        path.p(-0.04F, -0.47F, -0.09F, -0.7F);
                        path.m(7.05F, -4.11F);
                        path.h(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                        path.h(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.p(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.p(-3.0F, 1.34F, -3.0F, 3.0F);
                        path.h(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                        path.l(8.04F, 9.81F);
                        path.g(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                        path.h(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.p(1.34F, 3.0F, 3.0F, 3.0F);
                        path.h(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                        path.m(7.12F, 4.16F);
                        path.h(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.h(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                        path.h(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                        path.p(-1.31F, -2.92F, -2.92F, -2.92F);
                        path.e();
                        Q0.d_2.a(builder, path.J, fill);
                        icon = builder.b();
                        C.j_2.Q = icon;
                    }
                    // The icon is handed over with the label "Поделиться", accentColor2 and 18.
                    o0.M_2.a(icon, "Поделиться", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 18), ActionIcons.accentColor2, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 18 uses the same icon and label as cases 20 and 28, but with
            // ActionIcons.textColor instead of accentColor2.
            case 18: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(a.a_2.w(), "Назад", null, ActionIcons.textColor, composer, 3120, 4);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 19 passes the T0.c_2.x() icon with the label "Убрать", accentColor and 18.
            // Case 23 differs from it only in its label.
            case 19: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    D0.m_2 companion = D0.m_2.a;
                    o0.M_2.a(T0.c_2.x(), "Убрать", androidx.compose.foundation.layout.c_2.j(companion, 18), ActionIcons.accentColor, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(a.a_2.w(), "Назад", null, ActionIcons.accentColor2, composer, 3120, 4);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 21 uses the same getter with 16, the smallest value passed to c_2.j in this
            // switch.
            case 21: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(T0.c_2.x(), "Закрыть переписку", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 16), ActionIcons.accentColor, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 22 passes the icon from B.o_2.q() with accentColor and a null third argument.
            case 22: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(B.o_2.q(), "Календарь", null, ActionIcons.accentColor, composer, 3120, 4);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    D0.m_2 companion = D0.m_2.a;
                    o0.M_2.a(T0.c_2.x(), "Выключить", androidx.compose.foundation.layout.c_2.j(companion, 18), ActionIcons.accentColor, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 24 has the same argument shape as cases 2 and 8, with the general notice that
            // the action cannot be undone.
            case 24: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("Это действие нельзя отменить.", null, ActionIcons.accentColor, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 25 passes the icon from C.j_2.u() with accentColor2 and 18.
            case 25: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(C.j_2.u(), "Озвучить", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 18), ActionIcons.accentColor2, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 26 passes the icon from B.o_2.r() with accentColor and 20.
            case 26: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.M_2.a(B.o_2.r(), "Скачать", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 20), ActionIcons.accentColor, composer, 3504, 0);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 27 is a question with textColor, the same shape as cases 0 and 5.
            case 27: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    o0.q1_2.b("Убрать все результаты?", null, ActionIcons.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 28 goes through renderBackButton instead of an inline block, and its output
            // matches case 20.
            case 28:
                return renderBackButton(composerObject, changed);
            // This branch is reached by index 29 and by any index outside 0 to 28. It passes the
            // a.a_2.w() icon with accentColor2.
            default: {
                r0.o_2 composer = (r0.o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // Passing null as the label, where cases 18, 20 and 28 pass "Назад", is the
                    // only difference from case 20.
                    o0.M_2.a(a.a_2.w(), null, null, ActionIcons.accentColor2, composer, 3120, 4);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
