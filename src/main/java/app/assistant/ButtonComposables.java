/*
 * Draws the contents of 30 buttons from one class. Each static instance carries a variant number
 * from 0 to 29, and f switches on it to pick the label, the argument values and any extra calls
 * placed inside a button's row. A caller hands f a RowScope receiver, an r0.o_2 composer and a
 * boxed int of change flags. Every branch casts and checks these the same way, then either draws
 * or calls P() on the composer, depending on the flags and B(). Only the logout branch keeps
 * shared state: it builds an icon once, stores it in the static field y.c_2.a, and reuses it on
 * later draws.
 */
package app.assistant;

/**
 * Implements the three-argument f of T2.f_2. Since variant is final, one static instance can serve
 * every place that draws that button, and its branch never changes after construction.
 */
public final class ButtonComposables implements T2.f_2 {
    /**
     * Variant numbers run 0 to 29 in declaration order, with no gaps or repeats. No case matches
     * 29, so understood draws through the default branch. Several instances share a label: cancel,
     * cancelDialog, cancelPrompt, cancelSecond and cancelFourth run identical branches, while
     * cancelThird draws the same word with 0L in the third slot.
     */
    public static final ButtonComposables openCalendar = new ButtonComposables(0),
            clear = new ButtonComposables(1),
            yes = new ButtonComposables(2),
            resolveAndContinue = new ButtonComposables(3),
            cancel = new ButtonComposables(4),
            disableBot = new ButtonComposables(5),
            accept = new ButtonComposables(6),
            assignAssistant = new ButtonComposables(7),
            exit = new ButtonComposables(8),
            remove = new ButtonComposables(9),
            openConfirmationPage = new ButtonComposables(10),
            later = new ButtonComposables(11),
            floatingButton = new ButtonComposables(12),
            cancelDialog = new ButtonComposables(13),
            cancelPrompt = new ButtonComposables(14),
            copyVoice = new ButtonComposables(15),
            clearMemory = new ButtonComposables(16),
            clearCache = new ButtonComposables(17),
            publicOffer = new ButtonComposables(18),
            removeAll = new ButtonComposables(19),
            topUp = new ButtonComposables(20),
            listenToAssistant = new ButtonComposables(21),
            privacyPolicy = new ButtonComposables(22),
            logoutOutlined = new ButtonComposables(23),
            cancelSecond = new ButtonComposables(24),
            topUpButton = new ButtonComposables(25),
            cancelThird = new ButtonComposables(26),
            cancelFourth = new ButtonComposables(27),
            update = new ButtonComposables(28),
            understood = new ButtonComposables(29);
    /**
     * Picks the branch in f; set once by the constructor.
     */
    public final int variant;

    /**
     * There is no range check here. A value outside 0 to 28, for example 42 or -1, falls to the
     * default branch and draws the same content as understood.
     */
    public ButtonComposables(final int variant) { this.variant = variant; }

    /**
     * The three arguments arrive as Object and are cast inside the matched branch. A receiver that
     * is not a RowScope, or a composer that is not an r0.o_2, throws ClassCastException there
     * before anything is drawn.
     */
    @Override
    public final Object f(final Object receiver, final Object composerObject, final Object changedObject) {
        // These are fetched once before the switch. Only the first branch and the logout branch
        // use modifierCompanion, while every branch returns unit whether it drew or called P().
        final D0.m_2 modifierCompanion = D0.m_2.a;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each variant draws one button's content; the composer skips it when nothing changed
        switch (variant) {
            case 0:
                // The receiver must be a RowScope and the composer an r0.o_2. Any other type fails
                // the cast before anything is drawn.
                final androidx.compose.foundation.layout.RowScope $this$Button = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer = (r0.o_2) composerObject;
                // Any Number is accepted, because only intValue() is taken. A null changedObject
                // throws NullPointerException here, and a non-Number throws ClassCastException.
                final int changed = ((Number)changedObject).intValue();
                // The RowScope cast above lets null through, so this call is the receiver's only
                // null check; it throws with $this$Button as the parameter name.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // The body is skipped only when changed & 17 equals 16 and B() returns true. For
                // example, changed 16 masks to 16 and then consults B(), while changed 17 masks to
                // 17 and draws without calling B(). Changed 0 masks to 0 and also draws, because
                // the && short-circuits before B().
                if ((changed & 17) == 16 && composer.B()) composer.P();
                else {
                    // The three calls run in this order whenever the branch draws. The logout
                    // branch follows the same pattern with its cached icon, 16 in place of 18, and
                    // 6 in place of 8.
                    o0.M_2.a(B.o_2.q(), null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), 0L, composer, 432, 8);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8), composer);
                    // This call passes only the label and the composer, so it uses 6 and 131070,
                    // the pair every label-only call in the class uses.
                    o0.q1_2.b("Открыть календарь", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                // Every branch returns on its own, so no case falls through. Removing a return
                // would run the next case's casts and draw that button as well.
                return unit;
            case 1:
                final androidx.compose.foundation.layout.RowScope $this$TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer2 = (r0.o_2) composerObject;
                final int changed2 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // This is the same test as the first branch, written inverted: (changed & 17) !=
                // 16 || !B() draws exactly when the first branch would, and B() is not called when
                // the masked value differs from 16.
                if ((changed2 & 17) != 16 || !composer2.B()) o0.q1_2.b("Очистить", null, K0.N_2.d(4294933114L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 131066);
                else composer2.P();
                return unit;
            case 2:
                final androidx.compose.foundation.layout.RowScope $this$TextButton2 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer3 = (r0.o_2) composerObject;
                final int changed3 = ((Number)changedObject).intValue();
                // The message string stays $this$TextButton even though the local is numbered.
                // Only the string reaches the exception, so it does not follow the local's name.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.B()) o0.q1_2.b("Да", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                else composer3.P();
                return unit;
            case 3:
                final androidx.compose.foundation.layout.RowScope $this$Button2 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer4 = (r0.o_2) composerObject;
                final int changed4 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button2, "$this$Button");
                if ((changed4 & 17) != 16 || !composer4.B()) o0.q1_2.b("Разрешить и продолжить", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                else composer4.P();
                return unit;
            case 4:
                final androidx.compose.foundation.layout.RowScope $this$TextButton3 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer5 = (r0.o_2) composerObject;
                final int changed5 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");
                // This call appears word for word in cancelDialog, cancelPrompt, cancelSecond and
                // cancelFourth. Editing one branch leaves the other four unchanged.
                if ((changed5 & 17) != 16 || !composer5.B()) o0.q1_2.b("Отмена", null, ActionIcons.accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 390, 0, 131066);
                else composer5.P();
                return unit;
            case 5:
                final androidx.compose.foundation.layout.RowScope $this$TextButton4 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer6 = (r0.o_2) composerObject;
                final int changed6 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton4, "$this$TextButton");
                // This call adds w1.p_2.c(13) in the fourth slot on top of the third-slot value,
                // which moves the pair after the composer to 3462 and 131058. copyVoice,
                // clearMemory, listenToAssistant and update use the same pair.
                if ((changed6 & 17) != 16 || !composer6.B()) o0.q1_2.b("Отключить бота", null, K0.N_2.d(4294933114L), w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 3462, 0, 131058);
                else composer6.P();
                return unit;
            case 6:
                final androidx.compose.foundation.layout.RowScope $this$TextButton5 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer7 = (r0.o_2) composerObject;
                final int changed7 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton5, "$this$TextButton");
                if ((changed7 & 17) != 16 || !composer7.B()) o0.q1_2.b("Принимаю", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                else composer7.P();
                return unit;
            case 7:
                final androidx.compose.foundation.layout.RowScope $this$Button3 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer8 = (r0.o_2) composerObject;
                final int changed8 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button3, "$this$Button");
                if ((changed8 & 17) != 16 || !composer8.B()) o0.q1_2.b("Назначить IPI ассистентом", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                else composer8.P();
                return unit;
            case 8:
                final androidx.compose.foundation.layout.RowScope $this$TextButton6 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer9 = (r0.o_2) composerObject;
                final int changed9 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton6, "$this$TextButton");
                // This call matches the label call inside the logout branch exactly; only that
                // branch also runs an icon and a spacing call before it.
                if ((changed9 & 17) != 16 || !composer9.B()) o0.q1_2.b("Выйти", null, K0.N_2.d(4294933114L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 390, 0, 131066);
                else composer9.P();
                return unit;
            case 9:
                final androidx.compose.foundation.layout.RowScope $this$TextButton7 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer10 = (r0.o_2) composerObject;
                final int changed10 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton7, "$this$TextButton");
                if ((changed10 & 17) != 16 || !composer10.B()) o0.q1_2.b("Убрать", null, K0.N_2.d(4294933114L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 390, 0, 131066);
                else composer10.P();
                return unit;
            case 10:
                final androidx.compose.foundation.layout.RowScope $this$Button4 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer11 = (r0.o_2) composerObject;
                final int changed11 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button4, "$this$Button");
                if ((changed11 & 17) != 16 || !composer11.B()) o0.q1_2.b("Открыть страницу подтверждения", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                else composer11.P();
                return unit;
            case 11:
                final androidx.compose.foundation.layout.RowScope $this$TextButton8 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer12 = (r0.o_2) composerObject;
                final int changed12 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton8, "$this$TextButton");
                if ((changed12 & 17) != 16 || !composer12.B()) o0.q1_2.b("Позже", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                else composer12.P();
                return unit;
            case 12:
                final androidx.compose.foundation.layout.RowScope $this$Button5 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer13 = (r0.o_2) composerObject;
                final int changed13 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button5, "$this$Button");
                if ((changed13 & 17) != 16 || !composer13.B()) o0.q1_2.b("Плавающая кнопка", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                else composer13.P();
                return unit;
            case 13:
                final androidx.compose.foundation.layout.RowScope $this$TextButton9 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer14 = (r0.o_2) composerObject;
                final int changed14 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton9, "$this$TextButton");
                if ((changed14 & 17) != 16 || !composer14.B()) o0.q1_2.b("Отмена", null, ActionIcons.accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 390, 0, 131066);
                else composer14.P();
                return unit;
            case 14:
                final androidx.compose.foundation.layout.RowScope $this$TextButton10 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer15 = (r0.o_2) composerObject;
                final int changed15 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton10, "$this$TextButton");
                if ((changed15 & 17) != 16 || !composer15.B()) o0.q1_2.b("Отмена", null, ActionIcons.accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 390, 0, 131066);
                else composer15.P();
                return unit;
            case 15:
                final androidx.compose.foundation.layout.RowScope $this$TextButton11 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer16 = (r0.o_2) composerObject;
                final int changed16 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton11, "$this$TextButton");
                if ((changed16 & 17) != 16 || !composer16.B()) o0.q1_2.b("Студия голоса (клонирование) →", null, ActionIcons.accentColor2, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 3462, 0, 131058);
                else composer16.P();
                return unit;
            case 16:
                final androidx.compose.foundation.layout.RowScope $this$TextButton12 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer17 = (r0.o_2) composerObject;
                final int changed17 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton12, "$this$TextButton");
                if ((changed17 & 17) != 16 || !composer17.B()) o0.q1_2.b("Очистить память", null, K0.N_2.d(4294933114L), w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 3462, 0, 131058);
                else composer17.P();
                return unit;
            case 17:
                final androidx.compose.foundation.layout.RowScope $this$TextButton13 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer18 = (r0.o_2) composerObject;
                final int changed18 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton13, "$this$TextButton");
                // This is identical to the clear branch, so clear and clearCache draw the same
                // label with the same third-slot value and flags.
                if ((changed18 & 17) != 16 || !composer18.B()) o0.q1_2.b("Очистить", null, K0.N_2.d(4294933114L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 390, 0, 131066);
                else composer18.P();
                return unit;
            case 18:
                final androidx.compose.foundation.layout.RowScope $this$TextButton14 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer19 = (r0.o_2) composerObject;
                final int changed19 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton14, "$this$TextButton");
                // publicOffer, privacyPolicy and understood pass ActionIcons.accentColor2 with 0L
                // in the fourth slot, so they keep the 390 and 131066 pair rather than 3462 and
                // 131058.
                if ((changed19 & 17) != 16 || !composer19.B()) o0.q1_2.b("Публичная оферта", null, ActionIcons.accentColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 390, 0, 131066);
                else composer19.P();
                return unit;
            case 19:
                final androidx.compose.foundation.layout.RowScope $this$TextButton15 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer20 = (r0.o_2) composerObject;
                final int changed20 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton15, "$this$TextButton");
                // This is the only call passing 12 to w1.p_2.c; the others pass 13. It still uses
                // 3462 and 131058, so across the class that pair tracks which slots are filled,
                // not the values in them.
                if ((changed20 & 17) != 16 || !composer20.B()) o0.q1_2.b("Убрать всё", null, ActionIcons.accentColor, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 3462, 0, 131058);
                else composer20.P();
                return unit;
            case 20:
                final androidx.compose.foundation.layout.RowScope $this$Button6 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer21 = (r0.o_2) composerObject;
                final int changed21 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button6, "$this$Button");
                // This is the only call with p1.k_2.N in the fifth slot. With the third and fourth
                // slots at 0L, the pair becomes 196614 and 131038 instead of 6 and 131070.
                if ((changed21 & 17) != 16 || !composer21.B()) o0.q1_2.b("Пополнить", null, 0L, 0L, p1.k_2.N, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 196614, 0, 131038);
                else composer21.P();
                return unit;
            case 21:
                final androidx.compose.foundation.layout.RowScope $this$TextButton16 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer22 = (r0.o_2) composerObject;
                final int changed22 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton16, "$this$TextButton");
                if ((changed22 & 17) != 16 || !composer22.B()) o0.q1_2.b("▶ Прослушать голос ассистента", null, ActionIcons.accentColor2, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 3462, 0, 131058);
                else composer22.P();
                return unit;
            case 22:
                final androidx.compose.foundation.layout.RowScope $this$TextButton17 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer23 = (r0.o_2) composerObject;
                final int changed23 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton17, "$this$TextButton");
                if ((changed23 & 17) != 16 || !composer23.B()) o0.q1_2.b("Политика конфиденциальности", null, ActionIcons.accentColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 390, 0, 131066);
                else composer23.P();
                return unit;
            case 23:
                final androidx.compose.foundation.layout.RowScope $this$OutlinedButton = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer24 = (r0.o_2) composerObject;
                final int changed24 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                // Unlike the other branches, this one makes three calls and may build an icon
                // first, so its first drawing pass does more work than later ones.
                if ((changed24 & 17) != 16 || !composer24.B()) {
                    // y.c_2.a is static, so the icon built here is shared by every
                    // ButtonComposables instance. While it is null, the block below builds it.
                    Q0.e_2 logoutIcon = y.c_2.a;
                    // Build the logout icon once and cache it
                    if (logoutIcon == null) {
                        // The builder receives the name string and true. The icon it produces
                        // holds the single path built below.
                        final Q0.d_2 builder = new Q0.d_2("AutoMirrored.Filled.Logout", true);
                        final int defaultFillType = Q0.B_2.a;
                        final K0.V_2 fill = new K0.V_2(K0.w.b);
                        // The path's commands form two runs, each ended by e(). The coordinates
                        // are fixed numbers, and since the result is cached, any change to them
                        // shows on every later draw.
                        final A.B0_2 path = new A.B0_2(1);
                        path.n(17.0f, 7.0f);
                        path.m(-1.41f, 1.41f);
                        path.l(18.17f, 11.0f);
                        path.j(8.0f);
                        path.u(2.0f);
                        path.k(10.17f);
                        path.m(-2.58f, 2.58f);
                        path.l(17.0f, 17.0f);
                        path.m(5.0f, -5.0f);
                        path.e();
                        // The second run begins here, after the first run's e(). Both runs are
                        // handed to the builder together as path.J.
                        path.n(4.0f, 5.0f);
                        path.k(8.0f);
                        path.t(3.0f);
                        path.j(4.0f);
                        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.u(14.0f);
                        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.k(8.0f);
                        path.u(-2.0f);
                        path.j(4.0f);
                        path.t(5.0f);
                        path.e();
                        Q0.d_2.a(builder, path.J, fill);
                        // The icon is stored before drawing, so later passes skip the builder
                        // entirely. Nothing in this class ever sets the field back to null.
                        logoutIcon = builder.b();
                        y.c_2.a = logoutIcon;
                    }
                    // This call passes the same K0.N_2.d(4294933114L) value that the label call
                    // below receives in its third slot, followed by 3504 and 0 after the composer.
                    // The first branch instead leaves that slot at 0L and uses 432 and 8.
                    o0.M_2.a(logoutIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16), K0.N_2.d(4294933114L), composer24, 3504, 0);
                    // This uses 6 here where the first branch uses 8, and the image call above
                    // uses 16 where that branch uses 18.
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 6), composer24);
                    o0.q1_2.b("Выйти", null, K0.N_2.d(4294933114L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 390, 0, 131066);
                }
                else composer24.P();
                return unit;
            case 24:
                final androidx.compose.foundation.layout.RowScope $this$TextButton18 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer25 = (r0.o_2) composerObject;
                final int changed25 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton18, "$this$TextButton");
                if ((changed25 & 17) != 16 || !composer25.B()) o0.q1_2.b("Отмена", null, ActionIcons.accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 390, 0, 131066);
                else composer25.P();
                return unit;
            case 25:
                final androidx.compose.foundation.layout.RowScope $this$Button7 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer26 = (r0.o_2) composerObject;
                final int changed26 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button7, "$this$Button");
                // This is the label-only counterpart of topUp: the same word, null in the fifth
                // slot, and the 6 and 131070 pair.
                if ((changed26 & 17) != 16 || !composer26.B()) o0.q1_2.b("Пополнить", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                else composer26.P();
                return unit;
            case 26:
                final androidx.compose.foundation.layout.RowScope $this$TextButton19 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer27 = (r0.o_2) composerObject;
                final int changed27 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton19, "$this$TextButton");
                // This is the only Отмена call with 0L in the third slot, so it uses 6 and 131070
                // while the other five use 390 and 131066.
                if ((changed27 & 17) != 16 || !composer27.B()) o0.q1_2.b("Отмена", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                else composer27.P();
                return unit;
            case 27:
                final androidx.compose.foundation.layout.RowScope $this$TextButton20 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer28 = (r0.o_2) composerObject;
                final int changed28 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton20, "$this$TextButton");
                if ((changed28 & 17) != 16 || !composer28.B()) o0.q1_2.b("Отмена", null, ActionIcons.accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 390, 0, 131066);
                else composer28.P();
                return unit;
            case 28:
                final androidx.compose.foundation.layout.RowScope $this$TextButton21 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer29 = (r0.o_2) composerObject;
                final int changed29 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton21, "$this$TextButton");
                // It follows the same slot pattern as copyVoice and listenToAssistant:
                // ActionIcons.accentColor2 in the third slot and w1.p_2.c(13) in the fourth.
                if ((changed29 & 17) != 16 || !composer29.B()) o0.q1_2.b("Обновить", null, ActionIcons.accentColor2, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 3462, 0, 131058);
                else composer29.P();
                return unit;
            // This branch catches 29 and every value outside 0 to 28. A new instance given variant
            // 30 without its own case would draw Понятно here too.
            default:
                final androidx.compose.foundation.layout.RowScope $this$TextButton22 = (androidx.compose.foundation.layout.RowScope) receiver;
                final r0.o_2 composer30 = (r0.o_2) composerObject;
                final int changed30 = ((Number)changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton22, "$this$TextButton");
                // Like every other branch, this returns kotlin.Unit whether it drew the label or
                // called P(), so a caller cannot tell from the result which path ran.
                if ((changed30 & 17) != 16 || !composer30.B()) o0.q1_2.b("Понятно", null, ActionIcons.accentColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 390, 0, 131066);
                else composer30.P();
                return unit;
        }
    }
}
