/*
 * Data holder for one address list entry, linked to its parent through parentId; it has only
 * setters.
 */
package com.briterel.base.model;

/**
 * 地址选择列表的一项（省、市或区）
 */
public class AddressModel extends WTSBaseModel {

	private long id;
	private String name;
	private long parentId;
	/**
	 * The selection flag is false by default.
	 */
	private boolean seleted;

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public void setSeleted(boolean seleted) {
		this.seleted = seleted;
	}
}
