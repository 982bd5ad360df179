/*
 * Bundles many unrelated one-argument functions into a single Function1 whose constructor-fixed
 * kind picks the branch. Each branch casts the argument to the type it expects, so a mismatched
 * argument throws ClassCastException. Branches format bytes as hex, build Track objects from regex
 * matches of music pages, map language codes, set semantics labels and JSON options. Any kind
 * outside 0 to 28 only casts to BaseItem and returns Unit.
 */
package app.assistant

import android.net.Uri
import app.auth.ActionLogEntry
import app.auth.EntryItem
import app.catalog.ArtistInfo
import app.layout.BaseItem
import app.player.RadioPlayer
import app.player.SeekTask
import app.player.Track

// набор однотипных функций, ветка выбирается по kind
class LambdaMapper(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit so every case yields a value.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        28 -> p1 == null
        // случайное число из диапазона [0x10000, Int.MAX_VALUE]
        27 -> (0x10000..Int.MAX_VALUE).random()
        // Kinds 24 to 26 are identical; a negative byte such as -1 gives ff, since the formatter
        // treats a Byte as unsigned 8-bit.
        26 -> "%02x".format(p1 as Byte)
        25 -> "%02x".format(p1 as Byte)
        24 -> "%02x".format(p1 as Byte)
        // The position is truncated toward zero, so 12.9 seeks to 12.
        23 -> { RadioPlayer.mainHandler.post(SeekTask((p1 as Float).toInt())); Unit }
        // A numeric group 1 becomes the character with that code point, e.g. 65 gives A; a
        // non-integer group keeps the whole match text.
        22 -> { val m = p1 as MatchResult; m.groupValues[1].toIntOrNull()?.let { String(Character.toChars(it)) } ?: m.value }
        21 -> {
            val m = p1 as MatchResult
            val artist = RadioPlayer.decodeHtml(m.groupValues[1].trim())
            val name = RadioPlayer.decodeHtml(m.groupValues[2].trim())
            val path = m.groupValues[3].trim()
            // Only links starting with http and having a non-blank decoded name become tracks;
            // otherwise the match yields null.
            if (path.startsWith("http") && name.isNotBlank()) {
                Track(name, artist, Uri.parse(path), false,
                    mapOf("User-Agent" to RadioPlayer.USER_AGENT, "Referer" to "https://mp3party.net/"))
            } else null
        }
        20 -> (p1 as Track).uri
        19 -> {
            val m = p1 as MatchResult
            val id = m.groupValues[1]
            val artist = RadioPlayer.decodeHtml(m.groupValues[2].trim())
            val title = RadioPlayer.decodeHtml(m.groupValues[3].trim())
            // A blank title yields null; group 1 goes unchanged into the download URL.
            if (title.isBlank()) null
            else Track(title, artist, Uri.parse("https://m.z3.fm/download/$id"), false,
                mapOf("User-Agent" to RadioPlayer.USER_AGENT, "Referer" to "https://m.z3.fm/"))
        }
        18 -> (p1 as Track).uri
        17 -> {
            val m = p1 as MatchResult
            val path = m.groupValues[1]
            // Takes the last path segment, e.g. /track/my-song.mp3 gives my song, later
            // capitalised to My song; the artist stays empty.
            val file = Uri.decode(path.substringAfterLast('/').removeSuffix(".mp3"))
                .replace('-', ' ').trim()
            if (file.isBlank()) null
            else Track(file.replaceFirstChar { ch -> ch.uppercase() }, "",
                Uri.parse("https://musify.club$path"), false,
                mapOf("User-Agent" to RadioPlayer.USER_AGENT, "Referer" to "https://musify.club/"))
        }
        16 -> { val i = p1 as ArtistInfo; "${i.name} (${i.detail})" }
        // Only one set of three backticks is cut from each end, so ```json{}``` gives json{} and
        // the language tag stays.
        15 -> { val m = p1 as MatchResult; m.value.removePrefix("```").removeSuffix("```") }
        14 -> {
            val token = p1 as String
            // The token is used only as the Bearer value of the Authorization header; the result
            // of the last builder call is returned.
            val builder = A.e_2(8)
            builder.h0("https://assistant.example/v1/me")
            builder.I("Authorization", "Bearer $token")
            builder.O("GET", null)
            builder.n()
        }
        // Kinds 11 to 13 behave the same: decoding with this builder's settings skips unknown keys
        // instead of failing.
        13 -> { (p1 as kotlinx.serialization.json.JsonBuilder).ignoreUnknownKeys = true; Unit }
        12 -> { (p1 as kotlinx.serialization.json.JsonBuilder).ignoreUnknownKeys = true; Unit }
        11 -> { (p1 as kotlinx.serialization.json.JsonBuilder).ignoreUnknownKeys = true; Unit }
        // First pair whose code matches wins; an unknown code is returned unchanged.
        10 -> { val code = p1 as String; AGENT_LANGS.firstOrNull { l -> l.first == code }?.second ?: code }
        // Kinds 6 and 9 use integer division, so 10 gives 3 and -10 gives -3.
        9  -> (p1 as Int) / 3
        // Kinds 2, 4, 5 and 8 differ only in the text passed with the receiver.
        8  -> { val receiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; i1.r_2.d(receiver, "Открыть плеер"); Unit }
        7  -> {
            p1 as U.o_2
            // Kinds 3 and 7 build the same value and ignore the argument after the cast.
            U.A_2(
                U.G_2.a(V.e_2.m(360, 0, null, 6), 2).plus(U.G_2.c(V.e_2.m(360, 0, null, 6), 0.72f)),
                U.G_2.b(V.e_2.m(240, 0, null, 6), 2).plus(U.G_2.d(V.e_2.m(240, 0, null, 6)))
            )
        }
        6  -> p1 as Int / 3
        5  -> { val receiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; i1.r_2.d(receiver, "Назад"); Unit }
        4  -> { val receiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; i1.r_2.d(receiver, "AI агент"); Unit }
        3  -> {
            p1 as U.o_2
            U.A_2(
                U.G_2.a(V.e_2.m(360, 0, null, 6), 2).plus(U.G_2.c(V.e_2.m(360, 0, null, 6), 0.72f)),
                U.G_2.b(V.e_2.m(240, 0, null, 6), 2).plus(U.G_2.d(V.e_2.m(240, 0, null, 6)))
            )
        }
        2  -> { val receiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; i1.r_2.d(receiver, "К ассистенту"); Unit }
        // A blank key falls back to source and id joined with no separator.
        1  -> { val e = p1 as EntryItem; e.key.ifBlank { e.source + e.id } }
        0  -> (p1 as ActionLogEntry).ts
        else -> { p1 as BaseItem; Unit }
    }
}
