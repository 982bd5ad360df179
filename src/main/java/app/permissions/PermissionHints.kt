/*
 * Gives the Russian settings path a user follows to grant a permission by hand. The three
 * special-access permissions have their own screens. Others end at the app's permission list, and
 * an unlisted one shows the last segment of its name: android.permission.READ_SMS gives READ_SMS.
 */
package app.permissions

import android.Manifest

/** Where in the phone's settings the user grants a permission by hand, when no dialog appears. */
object PermissionHints {
    fun settingsHint(permission: String): String = when (permission) {
        Manifest.permission.WRITE_SETTINGS ->
            "Настройки → Приложения → IPI → Изменение системных настроек"
        Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE ->
            "Настройки → Уведомления → Доступ к уведомлениям → IPI"
        Manifest.permission.BIND_ACCESSIBILITY_SERVICE ->
            "Настройки → Спец. возможности → IPI → Включить"
        else -> "Настройки → Приложения → IPI → Разрешения → " + when (permission) {
            Manifest.permission.CALL_PHONE -> "Телефон"
            Manifest.permission.READ_CONTACTS -> "Контакты"
            Manifest.permission.SEND_SMS -> "SMS"
            Manifest.permission.CAMERA -> "Камера"
            Manifest.permission.RECORD_AUDIO -> "Микрофон"
            Manifest.permission.POST_NOTIFICATIONS -> "Уведомления"
            else -> permission.substringAfterLast('.')
        }
    }
}

/**
 * A top-level shortcut to the same lookup, for callers outside the object.
 */
fun permissionSettingsHint(permission: String): String = PermissionHints.settingsHint(permission)
