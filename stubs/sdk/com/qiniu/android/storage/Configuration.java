// Stand-in for the Qiniu SDK's Configuration (com.qiniu.android.storage): upload settings that UploadManager uses
// (chunk size for progress steps, connect and response timeouts in seconds).
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public final class Configuration {
    public final int chunkSize;
    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder b) {
        chunkSize = b.chunkSize;
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
    }

    public static class Builder {
        private int chunkSize = 2 * 1024 * 1024;
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder chunkSize(int size) {
            chunkSize = size;
            return this;
        }

        /** One request carries the whole file here. */
        public Builder useConcurrentResumeUpload(boolean use) {
            return this;
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /** The backend replacement's address (yuexia.main.url) decides the scheme. */
        public Builder useHttps(boolean use) {
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        /** Uploads go to the backend replacement whatever the zone. */
        public Builder zone(Zone z) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
