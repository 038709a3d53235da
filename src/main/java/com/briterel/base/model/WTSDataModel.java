package com.briterel.base.model;

/**
 * 把一个对象包装成 Serializable，用于 Intent 传值（key 为 "data"）。data 本身也要能序列化
 */
public class WTSDataModel<T> extends WTSBaseModel {

	private T data;

	public WTSDataModel() {
	}

	public WTSDataModel(T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
