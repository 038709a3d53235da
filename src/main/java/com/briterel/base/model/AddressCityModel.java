/*
 * Data holder for one city, holding its id, name and index and the list of districts under it; it
 * is the middle level of the province, city and district tree.
 */
package com.briterel.base.model;

import java.util.List;

/**
 * 市级地址，index 为在上级列表中的位置
 */
public class AddressCityModel extends WTSBaseModel {

	private int index;
	private long id;
	private String name;
	/**
	 * Stored by reference and null until setData is called.
	 */
	private List<AddressAreaModel> data;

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

	/**
	 * 下属区列表
	 */
	public List<AddressAreaModel> getData() {
		return data;
	}

	public void setData(List<AddressAreaModel> data) {
		this.data = data;
	}
}
