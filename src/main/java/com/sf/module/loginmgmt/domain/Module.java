/*
 * Bean for one ts_module row: UserBiz's row mapper fills code and name, plus the id inherited from
 * Entity.
 */
package com.sf.module.loginmgmt.domain;

import com.sf.remoting.server.base.domain.Entity;

public class Module extends Entity {

	private String code;

	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
