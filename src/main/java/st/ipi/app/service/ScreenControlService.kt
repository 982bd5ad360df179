package st.ipi.app.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

/**
 * The accessibility service behind the screen_* device tools: reads the texts on the screen,
 * taps a text or a point, swipes, types into the focused field and presses the system keys.
 * The user switches it on in the accessibility settings; [instance] is set while it runs.
 */
class ScreenControlService : AccessibilityService() {

    override fun onServiceConnected() {
        instance = this
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    fun run(action: String, text: String?, x: Int?, y: Int?, direction: String?, key: String?): String = when (action) {
        "screen_read" -> {
            val texts = ArrayList<String>()
            collect(rootInActiveWindow, texts)
            if (texts.isEmpty()) "На экране нет текста." else "На экране: " + texts.distinct().take(60).joinToString("; ")
        }
        "screen_tap" -> if (text != null) {
            // The text itself is often not clickable, its row or button is.
            var node = rootInActiveWindow?.findAccessibilityNodeInfosByText(text)?.firstOrNull()
                ?: error("не вижу на экране «$text»")
            while (!node.isClickable) node = node.parent ?: error("«$text» не нажимается")
            if (!node.performAction(AccessibilityNodeInfo.ACTION_CLICK)) error("не получилось нажать «$text»")
            "Нажал «$text»."
        } else {
            if (x == null || y == null) error("не указано, куда нажать")
            gesture(x.toFloat(), y.toFloat(), x.toFloat(), y.toFloat(), 50)
            "Нажал в точку $x, $y."
        }
        "screen_swipe" -> {
            val size = resources.displayMetrics
            val cx = size.widthPixels / 2f
            val cy = size.heightPixels / 2f
            val dx = size.widthPixels / 3f
            val dy = size.heightPixels / 3f
            // The direction is the way the finger moves.
            when (direction) {
                "up" -> gesture(cx, cy + dy, cx, cy - dy, 300)
                "down" -> gesture(cx, cy - dy, cx, cy + dy, 300)
                "left" -> gesture(cx + dx, cy, cx - dx, cy, 300)
                "right" -> gesture(cx - dx, cy, cx + dx, cy, 300)
                else -> error("не указано направление (up, down, left, right)")
            }
            "Провёл по экрану: $direction."
        }
        "screen_type" -> {
            val field = rootInActiveWindow?.findFocus(AccessibilityNodeInfo.FOCUS_INPUT) ?: error("нет поля ввода в фокусе")
            val value = Bundle()
            value.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text ?: "")
            if (!field.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, value)) error("поле не принимает текст")
            "Ввёл текст."
        }
        else -> {
            val global = keys[key] ?: error("не знаю кнопку «$key»")
            if (!performGlobalAction(global)) error("не получилось нажать «$key»")
            "Нажал «$key»."
        }
    }

    private fun collect(node: AccessibilityNodeInfo?, into: MutableList<String>) {
        if (node == null) return
        (node.text ?: node.contentDescription)?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { into.add(it) }
        for (i in 0 until node.childCount) collect(node.getChild(i), into)
    }

    private fun gesture(fromX: Float, fromY: Float, toX: Float, toY: Float, ms: Long) {
        val path = Path()
        path.moveTo(fromX, fromY)
        path.lineTo(toX, toY)
        val stroke = GestureDescription.StrokeDescription(path, 0, ms)
        if (!dispatchGesture(GestureDescription.Builder().addStroke(stroke).build(), null, null)) {
            error("жесты недоступны")
        }
    }

    companion object {
        @Volatile @JvmField var instance: ScreenControlService? = null

        private val keys = mapOf(
            "back" to GLOBAL_ACTION_BACK,
            "home" to GLOBAL_ACTION_HOME,
            "recents" to GLOBAL_ACTION_RECENTS,
            "notifications" to GLOBAL_ACTION_NOTIFICATIONS,
            "quick_settings" to GLOBAL_ACTION_QUICK_SETTINGS,
            "lock" to GLOBAL_ACTION_LOCK_SCREEN,
        )
    }
}
