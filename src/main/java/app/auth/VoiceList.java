/*
 * Groups the preset voice list and the cloned voice list with the selected voice string, and
 * compares them by value.
 */
package app.auth;

import app.dispatch.StringFormatter;
import java.util.List;

public final class VoiceList {
    /**
     * These fields are declared as Object although the constructor takes List. equals and hashCode
     * still dispatch to the List implementations, which compare elements in order.
     */
    public final Object clones;
    public final Object presets;
    public final String selectedVoice;

    public VoiceList(List presets, List clones, String selectedVoice) {
        this.presets = presets;
        this.clones = clones;
        this.selectedVoice = selectedVoice;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceList)) {
            return false;
        }
        VoiceList voiceList = (VoiceList) other;
        // Calls equals on its own three fields, so none of them may be null when equals or
        // hashCode runs.
        return this.presets.equals(voiceList.presets) && this.clones.equals(voiceList.clones) && this.selectedVoice.equals(voiceList.selectedVoice);
    }

    public int hashCode() {
        return this.selectedVoice.hashCode() + ((this.clones.hashCode() + (this.presets.hashCode() * 31)) * 31);
    }

    public String toString() {
        return StringFormatter.appendClose(new StringBuilder("VoiceList(presets=").append(this.presets).append(", clones=").append(this.clones).append(", selectedVoice="), this.selectedVoice, ")");
    }
}
