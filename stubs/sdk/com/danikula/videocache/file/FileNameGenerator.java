// Stand-in for com.danikula.videocache.file.FileNameGenerator (AndroidVideoCache): names a cache file.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
