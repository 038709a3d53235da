/*
 * Declares AdTool, a public class that has no fields or methods.
 */
package com.ke.level.english.home.tool;

public class AdTool {
}
