// Stand-in for io.agora.rtc.mediaio.MediaIO of the Agora RTC SDK 3.x: the frame format enums of
// custom video sources and sinks.
package io.agora.rtc.mediaio;

/**
 * Each enum here has one constant, where the Agora SDK's enums list several.
 */
public class MediaIO {

    public enum PixelFormat {
        RGBA(4);

        private final int value;

        PixelFormat(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    public enum BufferType {
        BYTE_ARRAY(2);

        private final int value;

        BufferType(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    public enum CaptureType {
        CAMERA(0);

        private final int value;

        CaptureType(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    public enum ContentHint {
        NONE(0);

        private final int value;

        ContentHint(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }
}
