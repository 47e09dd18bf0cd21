/*
 * One labelled row for the manager lists; key names the device field it shows and stays null when
 * built with the three-argument constructor.
 */
package com.sydevo.android;

class ManagerItem {
	final BabyManagerActivity activity;
	String title = null;
	String value = null;
	String key = null;
	
	public ManagerItem(BabyManagerActivity act,String title,String value){
		this.activity = act;
		this.title = title;
		this.value = value;
	}
	
	public ManagerItem(BabyManagerActivity act,String title,String value,String key){
		this.activity = act;
		this.title = title;
		this.value = value;
		this.key = key;
	}
}
