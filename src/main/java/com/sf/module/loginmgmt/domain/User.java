/*
 * Bean for a ts_user row plus the access lists attached to it; UserBiz maps columns by property
 * name and UserCache keys it by the inherited id. The RemoteUser that login returns is cached as a
 * User.
 */
package com.sf.module.loginmgmt.domain;

import com.sf.remoting.server.base.domain.Entity;

import java.util.List;

public class User extends Entity {
	/**
	 * Fixed because Entity is Serializable; change it only when the serialized form must stop
	 * matching.
	 */
	private static final long serialVersionUID = 2926451583154829366L;

	private String userName;

	private String greeArea;

	/**
	 * The test expects syncUserInfo to fill modules, authDepartments and cusBatchs from the
	 * module, department and cus batch lookups for the user name.
	 */
	private List<Module> modules;

	private List<String> authDepartments;

	private List<String> cusBatchs;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getGreeArea() {
		return greeArea;
	}

	public void setGreeArea(String greeArea) {
		this.greeArea = greeArea;
	}

	public List<Module> getModules() {
		return modules;
	}

	public void setModules(List<Module> modules) {
		this.modules = modules;
	}

	public List<String> getAuthDepartments() {
		return authDepartments;
	}

	public void setAuthDepartments(List<String> authDepartments) {
		this.authDepartments = authDepartments;
	}

	public List<String> getCusBatchs() {
		return cusBatchs;
	}

	public void setCusBatchs(List<String> cusBatchs) {
		this.cusBatchs = cusBatchs;
	}
}
