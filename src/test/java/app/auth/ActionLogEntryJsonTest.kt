package app.auth

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The action log is stored as JSON through the entry's generated serializer (J35). */
class ActionLogEntryJsonTest {
    private val serializer = ListSerializer(ActionLogEntry.Companion.serializer())

    @Test
    fun entriesSurviveTheJsonRoundTrip() {
        val entries = listOf(
            ActionLogEntry(1_700_000_000_000, "позвони маме", "call_phone", "Звоню"),
            ActionLogEntry(1_700_000_060_000, "", "set_alarm", ""),
        )
        val text = Json.encodeToString(serializer, entries)
        assertEquals(
            """[{"ts":1700000000000,"command":"позвони маме","action":"call_phone","result":"Звоню"},""" +
                """{"ts":1700000060000,"command":"","action":"set_alarm","result":""}]""",
            text)
        assertEquals(entries, Json.decodeFromString(serializer, text))
    }

    @Test
    fun anEntryWithoutItsResultIsRejected() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """[{"ts":1,"command":"c","action":"a"}]""")
        }
    }
}
