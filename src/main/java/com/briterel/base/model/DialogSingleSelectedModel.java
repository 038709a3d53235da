/*
 * One row of a single-choice dialog: a name fixed in the constructor and a selected flag that can
 * be changed afterwards.
 */
package com.briterel.base.model;

/**
 * 单选对话框的一行
 */
public class DialogSingleSelectedModel extends WTSBaseModel {

	private String name;
	private boolean selected;

	public DialogSingleSelectedModel(String name, boolean selected) {
		this.name = name;
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
