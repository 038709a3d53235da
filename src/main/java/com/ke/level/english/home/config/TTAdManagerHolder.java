/*
 * Declares only a private static boolean flag, sInit, and no methods.
 */
package com.ke.level.english.home.config;

public class TTAdManagerHolder {

    private static boolean sInit;

}
