// Stand-in for Tiny 1.1 (callback.FileCallback, obfuscated as b.g): the members this app calls, written from its callers.
package com.zxy.tiny.b;

/** Hears the end of a file compression, on the main thread. */
public interface g {

    /** outfile is the compressed file's path on success; t is the cause on failure. */
    void a(boolean isSuccess, String outfile, Throwable t);
}
