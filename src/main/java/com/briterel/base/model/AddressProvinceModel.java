/*
 * Data holder for one province, the top of the province, city and district tree, holding its id,
 * name and index and the cities under it.
 */
package com.briterel.base.model;

import java.util.List;

/**
 * 省级地址，index 为在省列表中的位置
 */
public class AddressProvinceModel extends WTSBaseModel {

	private int index;
	private long id;
	private String name;
	/**
	 * Stored by reference and null until setData is called.
	 */
	private List<AddressCityModel> data;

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
	 * 下属市列表
	 */
	public List<AddressCityModel> getData() {
		return data;
	}

	public void setData(List<AddressCityModel> data) {
		this.data = data;
	}
}
