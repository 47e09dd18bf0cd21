package com.sydevo.android.model;

import java.util.ArrayList;
import java.util.List;

public class ApiResponse {
	private String code;
	private String msg;
	private String request;
	private List data = new ArrayList();

	public ApiResponse(String code, String msg, String request, List data) {
		this.code = code;
		this.msg = msg;
		this.request = request;
		this.data = data;
	}

	public ApiResponse() {}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setData(List data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public List getData() {
		return data;
	}
}
