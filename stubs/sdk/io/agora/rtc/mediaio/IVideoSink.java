// Stand-in for io.agora.rtc.mediaio.IVideoSink of the Agora RTC SDK 3.x: a custom renderer that
// the engine feeds with frames.
package io.agora.rtc.mediaio;

public interface IVideoSink extends IVideoFrameConsumer {
    boolean onInitialize();

    boolean onStart();

    void onStop();

    void onDispose();

    long getEGLContextHandle();

    int getBufferType();

    int getPixelFormat();
}
