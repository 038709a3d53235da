/*
 * Stand-in for OkGo's com.lzy.okgo.model.Progress: how far a download has come.
 */
package com.lzy.okgo.model;

public class Progress {

    /** Bytes written so far. */
    public long currentSize;
    /** Length of the whole body, -1 when the server does not say. */
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
