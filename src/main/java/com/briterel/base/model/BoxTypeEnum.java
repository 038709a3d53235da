/*
 * Box types, each paired with a lowercase string code that getValue returns.
 */
package com.briterel.base.model;

public enum BoxTypeEnum {
    CN_P("cnp"),
    CN_H("cnh"),
    EN_P("enp"),
    EN_H("enh"),
    MATH_H("matchh"),
    CND("cnd");

    private String value;

    BoxTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
