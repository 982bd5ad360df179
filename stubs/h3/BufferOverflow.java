// Stand-in for kotlinx.coroutines.channels.BufferOverflow under a made-up package: holds the real constant.
package h3;

public final class BufferOverflow {
    private BufferOverflow() {}

    public static final kotlinx.coroutines.channels.BufferOverflow DROP_OLDEST = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST;
}
