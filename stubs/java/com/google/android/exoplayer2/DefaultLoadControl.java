/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.DefaultLoadControl. MediaPlayer does its
 * own buffering, so there is nothing to hold.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
