/*
 * Callback that delivers a message string together with a result object of any type.
 */
package com.ke.level.english.home.listener;

public interface OnQueryListener {
   <T> void onResult(String tip, T object);
}
