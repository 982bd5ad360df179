@file:JvmName("FaceContentIndicators")

package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.widget.AnimatedIndicator
import app.widget.TintedIcon

// app.widget.Indicators under the names the face content calls them by.

@Composable
fun tintedIcon(icon: ImageVector, tint: Long, size: Int) = TintedIcon(icon, tint, size)

@Composable
fun indicator(modifier: Modifier, color: Long, durationMs: Long, rings: Int) =
    AnimatedIndicator(modifier, color, durationMs, rings)
