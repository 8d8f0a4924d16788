// Stand-in for io.agora.rtc.mediaio.IVideoSource of the Agora RTC SDK 3.x: a custom video source
// that the engine starts and stops.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    int getCaptureType();

    int getContentHint();
}
