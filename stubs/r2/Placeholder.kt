// Plain stand-in for Coil's image placeholder (see r2.w): a grey box in the given modifier that carries the
// content description as an image.
@file:JvmName("CoilPlaceholder")

package r2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Composable
fun placeholder(modifier: Modifier, contentDescription: String?) {
    Box(
        modifier.background(Color(0x33808080)).semantics {
            if (contentDescription != null) {
                this.contentDescription = contentDescription
                role = Role.Image
            }
        }
    )
}
