/*
 * Reports whether a string holds at least one CJK unified, Extension A or compatibility ideograph,
 * using one precompiled character class and find().
 */
package com.ke.level.english.book.tool;

import java.util.regex.Pattern;

/**
 * 汉字检查
 */
public class ChineseWordTool {
    /**
     * CJK 统一汉字（含扩展 A）和兼容汉字
     */
    private static final Pattern CHINESE = Pattern.compile("[\u3400-\u4dbf\u4e00-\u9fff\uf900-\ufaff]");

    /**
     * 含有任一汉字时为 true
     */
    public static boolean isContainChinese(String str) {
        return CHINESE.matcher(str).find();
    }
}
