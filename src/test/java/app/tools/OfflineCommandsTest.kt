package app.tools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J17: the offline phrases, where one rule could take another's phrase or lose a group. */
class OfflineCommandsTest {
    private fun groups(rule: Regex, text: String) = rule.find(text)?.groupValues?.drop(1)

    @Test
    fun flashlightOnAndOffDoNotTakeEachOther() {
        assertTrue(OfflineCommands.flashlightOn.containsMatchIn("Включи фонарик"))
        assertFalse(OfflineCommands.flashlightOn.containsMatchIn("выключи фонарик"))
        assertTrue(OfflineCommands.flashlightOff.containsMatchIn("выключи фонарик"))
        assertFalse(OfflineCommands.flashlightOff.containsMatchIn("включи фонарик"))
    }

    @Test
    fun timerAndAlarmGroups() {
        assertEquals(listOf("5", "минут"), groups(OfflineCommands.timer, "поставь таймер на 5 минут"))
        assertEquals(listOf("10", ""), groups(OfflineCommands.timer, "засеки 10"))
        assertEquals(listOf("7", "30", ""), groups(OfflineCommands.alarm, "будильник на 7:30"))
        assertEquals(listOf("7", "", "утра"), groups(OfflineCommands.alarm, "разбуди меня в 7 утра"))
        assertEquals(listOf("7", "15", "вечера"), groups(OfflineCommands.alarm, "будильник на 7 часов 15 минут вечера"))
    }

    @Test
    fun soundAndMusicPhrases() {
        assertTrue(OfflineCommands.mute.containsMatchIn("выключи звук"))
        assertFalse(OfflineCommands.mute.containsMatchIn("выключи музыку"))
        assertEquals(listOf("40"), groups(OfflineCommands.volume, "сделай громкость на 40 процентов"))
        assertTrue(OfflineCommands.stopMusic.containsMatchIn("выключи музыку"))
        assertTrue(OfflineCommands.resumeMusic.containsMatchIn("сними с паузы"))
        assertFalse(OfflineCommands.pauseMusic.containsMatchIn("сними с паузы"))
        assertEquals(listOf("телеграм"), groups(OfflineCommands.openApp, "Открой телеграм."))
    }
}
