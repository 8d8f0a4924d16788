/*
 * Stand-in for com.danikula.videocache.file.FileNameGenerator (AndroidVideoCache): the cache
 * file name of a URL.
 */
package com.danikula.videocache.file;

public interface FileNameGenerator {

    String generate(String url);
}
