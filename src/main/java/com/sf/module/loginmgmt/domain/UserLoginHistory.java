/*
 * Bean for one login record; saveUserLoginInfo writes its user name, address and time to
 * ts_user_login_history, but not the inherited id.
 */
package com.sf.module.loginmgmt.domain;

import com.sf.remoting.server.base.domain.Entity;

import java.util.Date;

public class UserLoginHistory extends Entity {

	private String userName;

	private String ipAddr;

	/**
	 * Left null in the test, and then stored as null.
	 */
	private Date loginTm;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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
}
