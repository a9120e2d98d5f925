/*
 * Extends User with login details: a session, an LDAP password, the date that password was last
 * changed, and the login time. UserAction's login methods return this type. syncUserInfo then
 * fills its inherited modules, departments and batches.
 */
package com.sf.module.loginmgmt.domain;

import java.util.Date;

public class RemoteUser extends User {
	/**
	 * A fixed serialization id, so changing it breaks reading of objects serialized with the old
	 * id.
	 */
	private static final long serialVersionUID = 1170627920541657982L;

	private String session;

	private String ldapPassword; // ldap登陆成功后从数据库查询得到

	private Date lastLdapPwdModifiedDt;

	private Date loginDt; // 登录时间

	public Date getLoginDt() {
		return loginDt;
	}

	public void setLoginDt(Date loginDt) {
		this.loginDt = loginDt;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getLdapPassword() {
		return ldapPassword;
	}

	public void setLdapPassword(String ldapPassword) {
		this.ldapPassword = ldapPassword;
	}

	public Date getLastLdapPwdModifiedDt() {
		return lastLdapPwdModifiedDt;
	}

	public void setLastLdapPwdModifiedDt(Date lastLdapPwdModifiedDt) {
		this.lastLdapPwdModifiedDt = lastLdapPwdModifiedDt;
	}
}
