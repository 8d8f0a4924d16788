// Stand-in for the Qiniu SDK's Configuration (com.qiniu.android.storage): upload settings that UploadManager uses
// (chunk size for progress steps, connect and response timeouts in seconds).
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

public final class Configuration {
    public final int chunkSize;
    public final boolean useConcurrentResumeUpload;
    public final int connectTimeout;
    public final boolean useHttps;
    public final int responseTimeout;
    public final Zone zone;

    private Configuration(Builder b) {
        chunkSize = b.chunkSize;
        useConcurrentResumeUpload = b.useConcurrentResumeUpload;
        connectTimeout = b.connectTimeout;
        useHttps = b.useHttps;
        responseTimeout = b.responseTimeout;
        zone = b.zone;
    }

    public static class Builder {
        private int chunkSize = 2 * 1024 * 1024;
        private boolean useConcurrentResumeUpload;
        private int connectTimeout = 10;
        private boolean useHttps = true;
        private int responseTimeout = 60;
        private Zone zone = FixedZone.zone0;

        public Builder chunkSize(int size) {
            chunkSize = size;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            useConcurrentResumeUpload = use;
            return this;
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean use) {
            useHttps = use;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder zone(Zone z) {
            zone = z;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
