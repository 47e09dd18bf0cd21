/*
 * Mutable holder for a name, mobile number, password and a raw list of data items.
 */
package com.sydevo.android.model;

import java.util.ArrayList;
import java.util.List;

public class ApiResponse {
	private String name;
	private String mobile;
	private String password;
	/**
	 * Starts as an empty list, but both the four-argument constructor and setData replace it with
	 * whatever they are given, null included.
	 */
	private List data = new ArrayList();

	public ApiResponse(String name, String mobile, String password, List data) {
		this.name = name;
		this.mobile = mobile;
		this.password = password;
		this.data = data;
	}

	public ApiResponse() {}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setData(List data) {
		this.data = data;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Returns the held list itself, so changes made by the caller show up here.
	 */
	public List getData() {
		return data;
	}
}
