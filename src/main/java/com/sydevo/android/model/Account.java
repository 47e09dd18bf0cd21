package com.sydevo.android.model;

public class Account {
	
	private String token;
	private String phone;
	private String nickname;
	private String avatarUrl;

	public Account(String token, String phone, String nickname, String avatarUrl) {
		this.token = token;
		this.phone = phone;
		this.nickname = nickname;
		this.avatarUrl = avatarUrl;
	}
	
	public Account() {}
	
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	
}
