/*
 * Hex color strings for views that set their colors in code.
 */
package com.briterel.base.tool;

public class ColorConstant {
    /**
     * Eight digits put alpha first, so alpha 00 makes this fully transparent; every other constant
     * uses six RGB digits and is therefore opaque.
     */
    public static final String transparent = "#00000000";
    public static final String colorlightGray = "#C3C3C3";
    public static final String colorEditText = "#999999";
    public static final String colorTitleText = "#444443";
    public static final String colorTileGreen = "#1ABC9C";
    public static final String colorEditTextDark = "#666666";
    public static final String itemWhiteGrayDark = "#EFEFEF";
    public static final String colorWhite = "#FFFFFF";
    public static final String colorBackgroud = "#FFFFFF";
    public static final String colorPrimary = "#3F51B5";
    public static final String colorPrimaryDark = "#303F9F";
    public static final String colorAccent = "#FF4081";
    public static final String itemWhiteGray = "#FAFAFA";
    public static final String colorMiddleGray = "#A6A6A6";
    public static final String dialog_diver = "#c8c8c8";
}
