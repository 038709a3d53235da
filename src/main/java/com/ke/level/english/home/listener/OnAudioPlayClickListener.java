/*
 * Callback for a request to play audio at a path, with a flag.
 */
package com.ke.level.english.home.listener;

public interface OnAudioPlayClickListener {
   void onAudioPlay(String path,boolean enable);
}
