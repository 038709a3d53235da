/*
 * Callback that receives text for speech output together with a play flag.
 */
package com.ke.level.english.home.listener;

public interface OnTTSClickListener {
   void onTTSText(String text,boolean play);
}
