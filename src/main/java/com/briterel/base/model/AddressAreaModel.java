/*
 * Data holder for one district entry, holding its id, display name and index through getters and
 * setters; it extends WTSBaseModel like the other address levels.
 */
package com.briterel.base.model;

/**
 * 区级地址，index 为在上级列表中的位置
 */
public class AddressAreaModel extends WTSBaseModel {

	private int index;
	private long id;
	private String name;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
