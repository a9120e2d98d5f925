/*
 * Holds one online-user record with public fields and matching accessors, so either form can fill
 * it. UserAction.findOnlineUserBySql reads it through the getters and copies each field into a
 * map.
 */
package com.sf.module.loginmgmt.domain;

import java.util.Date;

public class OnlineUser {

	public String userCode;

	public String deptCode;

	public String node;

	/**
	 * findOnlineUserBySql treats only the value 1 as online.
	 */
	public int isOnline; // 在线：1，离线：0

	public String ipAddr;

	/**
	 * Formatted as yyyy-MM-dd HH:mm:ss when it is turned into a map.
	 */
	public Date loginTm;

	public String userName;

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	public Date getLoginTm() {
		return loginTm;
	}

	public void setLoginTm(Date loginTm) {
		this.loginTm = loginTm;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
