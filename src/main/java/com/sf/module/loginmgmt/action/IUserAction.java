package com.sf.module.loginmgmt.action;

import com.sf.module.loginmgmt.domain.Module;
import com.sf.module.loginmgmt.domain.RemoteUser;
import com.sf.module.loginmgmt.domain.User;
import com.sf.module.loginmgmt.domain.UserLoginHistory;
import com.sf.remoting.server.base.action.IAction;

import java.util.List;
import java.util.Map;

import javax.jws.WebService;

@WebService(serviceName = "userAction")
public interface IUserAction extends IAction {

	/**
	 * 根据用户口令或LDAP认证后生成的Session到DB中判断用户是否合法。<br>
	 * 该方法只供内部api调用，外部请用方法login。
	 * 
	 * @param userName
	 * @param password
	 * @param sessionid
	 * @param version
	 * @return 当用户合法返回该用户，否则抛出异常。
	 */
	public RemoteUser loginSe(String userName, String password, String sessionid, String version) throws Exception;

	/**
	 * 仅用于客户端用户名、密码登录。
	 * 
	 * @param userName
	 * @param password
	 * @param version
	 * @return
	 */
	public RemoteUser login(String userName, String password, String version) throws Exception;

	/**
	 * 登陆成功后同步相关用户信息(如：授权的部门，模块）.
	 * 
	 * @param user
	 * @return
	 */
	public RemoteUser syncUserInfo(RemoteUser user, String greeArea);

	/**
	 * 取系统所有模块信息
	 * 
	 * @return
	 */
	public List<Module> loadModuleInfos();

	/**
	 * 查询在线用户
	 * 
	 * @return
	 */
	public List<Map<String, Object>> findOnlineUserBySql(String querySql);

	/**
	 * 删除在线用户
	 * 
	 * @param userCode
	 */
	public void deleteOnlineUsers(String userCode);

	/**
	 * 取所有的用户名列表
	 * 
	 * @return
	 */
	public List<String> findAllUsername();

	/**
	 * 取所有用户列表。
	 * 
	 * @return
	 */
	public List<User> findAllUser();

	/**
	 * 根据用户名取用户信息.
	 * 
	 * @param userName
	 * @return
	 */
	public User loadByUserName(String userName);

	/**
	 * 保存用户登陆历史.
	 * 
	 * @param userLoginInfo
	 */
	public void saveUserLoginInfo(UserLoginHistory userLoginInfo);
}
