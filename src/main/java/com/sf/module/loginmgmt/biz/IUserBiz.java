/*
 * Declares the data operations behind login and user management, implemented by UserBiz over JDBC:
 * logging in and recording online users, reading a user's modules, departments and cus batches,
 * listing users and modules, and storing login history.
 */
package com.sf.module.loginmgmt.biz;

import com.sf.module.loginmgmt.domain.Module;
import com.sf.module.loginmgmt.domain.OnlineUser;
import com.sf.module.loginmgmt.domain.RemoteUser;
import com.sf.module.loginmgmt.domain.User;
import com.sf.module.loginmgmt.domain.UserLoginHistory;

import java.util.List;

public interface IUserBiz {

	/**
	 * With a null or empty sessionid the password is checked, otherwise the session; a failed
	 * match throws.
	 */
	public RemoteUser login(String userName, String password, String sessionid, String version) throws Exception;
	public List<Module> getModuleByUserName(String userName);
	public List<String> getUserAuthorizedDepartment(String userName);
	public List<String> findCusBatchsByUserName(String userName);
	public List<Module> loadModuleInfos();
	public List<OnlineUser> getAllOnlineUser(String querySql);
	public void deleteOnlineUsers(String userCode);
	public List<String> findAllUsername();
	public List<User> findAllUser();
	public User loadByUserName(String userName);
	public void saveUserLoginInfo(UserLoginHistory userLoginInfo);
}
