/*
 * Plain mutable holder for one account's device id, state, nickname and mobile number.
 */
package com.sydevo.android.model;

public class Account {
	
	private String deviceId;
	private String state;
	private String nickname;
	private String mobile;

	public Account(String deviceId, String state, String nickname, String mobile) {
		this.deviceId = deviceId;
		this.state = state;
		this.nickname = nickname;
		this.mobile = mobile;
	}
	
	/**
	 * Leaves every field null until the setters are called.
	 */
	public Account() {}
	
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
}
