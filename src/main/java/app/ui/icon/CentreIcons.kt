@file:JvmName("CentreIcons")

package app.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

// The icons of the main screen's centre keys "work:<tool>" and "act:<icon>", by tool or icon name.
private val ICONS: Map<String, ImageVector> = with(Icons.Filled) {
    mapOf(
        "search" to Search, "web" to Search, "music" to PlayArrow, "radio" to PlayArrow, "play" to PlayArrow,
        "calendar" to DateRange, "reminder" to DateRange, "timer" to DateRange, "alarm" to DateRange,
        "sms" to Send, "telegram" to Send, "send" to Send, "email" to Email, "call" to Call, "phone" to Call,
        "maps" to Place, "place" to Place, "note" to Create, "document" to Create, "memory" to Star,
        "star" to Star, "camera" to Face, "photo" to Face, "vision" to Face, "face" to Face,
        "settings" to Settings, "home" to Home, "info" to Info, "notifications" to Notifications,
        "build" to Build, "code" to Build, "agent" to Build,
    )
}

/** The icon of a name, or null for a name it does not know. */
fun materialIcon(name: String): ImageVector? = ICONS[name.lowercase()]

/** The icon of a tool; tools it does not know get the fallback (Build). */
fun toolIcon(tool: String): ImageVector = materialIcon(tool) ?: app.icons.FallbackIcon.get()
