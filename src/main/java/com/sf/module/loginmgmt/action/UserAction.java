/*
 * Exposes the user web service by passing each call to userBiz, so setUserBiz must be called
 * before any method other than the setters. Login goes through loginSe and then userBiz.login.
 * syncUserInfo, run after a successful login, loads the user's modules, authorized departments and
 * customer batches from userBiz. It sets them on the returned RemoteUser and copies the
 * departments, batches and greeArea onto the cached User, which also needs setUserCache to have
 * been called. The online-user query is turned into plain maps for remote callers.
 */
package com.sf.module.loginmgmt.action;

import com.sf.module.common.tools.DateUtils;
import com.sf.module.loginmgmt.biz.IUserBiz;
import com.sf.module.loginmgmt.cache.UserCache;
import com.sf.module.loginmgmt.domain.Module;
import com.sf.module.loginmgmt.domain.OnlineUser;
import com.sf.module.loginmgmt.domain.RemoteUser;
import com.sf.module.loginmgmt.domain.User;
import com.sf.module.loginmgmt.domain.UserLoginHistory;
import com.sf.remoting.server.base.action.BaseAction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAction extends BaseAction implements IUserAction {

	private IUserBiz userBiz;

	private UserCache userCache;

	public RemoteUser loginSe(String userName, String password, String sessionid, String version) throws Exception {
		return userBiz.login(userName, password, sessionid, version);
	}

	public RemoteUser login(String userName, String password, String version) throws Exception {
		// Password login is the session path with an empty session id, so both entry points reach
		// the same userBiz.login call.
		return loginSe(userName, password, "", version);
	}

	public void setUserBiz(IUserBiz userBiz) {
		this.userBiz = userBiz;
	}

	public RemoteUser syncUserInfo(RemoteUser user, String greeArea) {
		// A null user, or a user without an id, gets a RuntimeException instead of a sync.
		if (user != null && user.getId() != null) {
			// Modules are set only on the returned user; the cached copy below does not receive
			// them.
			user.setModules(getGuiModules(user));
			List<String> authDepts = getUserAuthorizedDepartment(user);
			user.setAuthDepartments(authDepts);
			List<String> cusBatchs = userBiz.findCusBatchsByUserName(user.getUserName());
			user.setCusBatchs(cusBatchs);
			// The cache is read with getUserId() from BaseAction, not with user.getId(). When
			// nothing is cached, only the returned user changes.
			User localUser = userCache.getUser(getUserId());
			if (localUser != null) {
				localUser.setGreeArea(greeArea);
				localUser.setAuthDepartments(authDepts);
				localUser.setCusBatchs(cusBatchs);
				// The cached object is written back with setUser after its fields change.
				userCache.setUser(localUser);
			}
		} else {
			throw new RuntimeException("[ERROR] Object[user] is null when try to sync user info after user login.");
		}
		return user;
	}

	public void setUserCache(UserCache userCache) {
		this.userCache = userCache;
	}

	private List<Module> getGuiModules(User user) {
		return userBiz.getModuleByUserName(user.getUserName());
	}

	/**
	 * Gives back the OnlineUser objects as they are, while findOnlineUserBySql turns the same
	 * query result into maps.
	 */
	public List<OnlineUser> getAllOnlineUser(String querySql) throws SQLException {
		return userBiz.getAllOnlineUser(querySql);
	}

	public List<Map<String, Object>> findOnlineUserBySql(String querySql) {
		List<OnlineUser> list = userBiz.getAllOnlineUser(querySql);
		List<Map<String, Object>> retList = new ArrayList<Map<String, Object>>();
		for (OnlineUser onlineUser : list) {
			Map<String, Object> temp = new HashMap<String, Object>();
			temp.put("deptCode", onlineUser.getDeptCode());
			temp.put("ipAddr", onlineUser.getIpAddr());
			// loginTm becomes a text such as 2020-01-31 08:05:09 in the yyyy-MM-dd HH:mm:ss
			// pattern.
			temp.put("loginTm", DateUtils.getDateStr(onlineUser.getLoginTm(), "yyyy-MM-dd HH:mm:ss"));
			temp.put("node", onlineUser.getNode());
			temp.put("userCode", onlineUser.getUserCode());
			temp.put("userName", onlineUser.getUserName());
			// The int flag becomes a boolean: 1 gives true, and 0 or any other value gives false.
			temp.put("isOnline", onlineUser.getIsOnline() == 1);
			retList.add(temp);
		}
		return retList;
	}

	public void deleteOnlineUsers(String userCode) {
		userBiz.deleteOnlineUsers(userCode);
	}

	public List<Module> loadModuleInfos() {
		return userBiz.loadModuleInfos();
	}

	public List<String> findAllUsername() {
		return userBiz.findAllUsername();
	}

	private List<String> getUserAuthorizedDepartment(User user) {
		return userBiz.getUserAuthorizedDepartment(user.getUserName());
	}

	public List<User> findAllUser() {
		return userBiz.findAllUser();
	}

	public User loadByUserName(String userName) {
		return userBiz.loadByUserName(userName);
	}

	public void saveUserLoginInfo(UserLoginHistory userLoginInfo) {
		userBiz.saveUserLoginInfo(userLoginInfo);
	}
}
