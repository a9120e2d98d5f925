/*
 * Implements IUserBiz with plain SQL through a JdbcTemplate, mapping rows to beans by
 * BeanPropertyRowMapper, which matches columns such as login_tm to properties such as loginTm.
 * Both collaborators arrive by setters and must be set before any call, as Main does. login is the
 * only method that writes to the UserCache.
 */
package com.sf.module.loginmgmt.biz;

import com.sf.module.loginmgmt.cache.UserCache;
import com.sf.module.loginmgmt.domain.Module;
import com.sf.module.loginmgmt.domain.OnlineUser;
import com.sf.module.loginmgmt.domain.RemoteUser;
import com.sf.module.loginmgmt.domain.User;
import com.sf.module.loginmgmt.domain.UserLoginHistory;

import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class UserBiz implements IUserBiz {

	private JdbcTemplate jdbcTemplate;

	private UserCache userCache;

	public RemoteUser login(String userName, String password, String sessionid, String version) throws Exception {
		// Example: sessionid "" with password "bad" compares the password column to "bad";
		// sessionid "s0" compares the session column to "s0" and ignores the password.
		boolean byPassword = sessionid == null || sessionid.isEmpty();
		// Only the column name is spliced in, chosen from two fixed names; the user name and the
		// credential are bound parameters.
		List<RemoteUser> users = jdbcTemplate.query("select * from ts_user where user_name = ? and " + (byPassword ? "password" : "session") + " = ?",
				BeanPropertyRowMapper.newInstance(RemoteUser.class), userName, byPassword ? password : sessionid);
		if (users.isEmpty()) {
			// The message carries the user name, which the test checks.
			throw new Exception("[ERROR] User[" + userName + "] login failed.");
		}
		// If several rows match, the first is used.
		RemoteUser user = users.get(0);
		user.setLoginDt(new Date());
		// The same Date set on the user is written as login_tm, so it can be matched exactly;
		// user_code and user_name both get the login name.
		jdbcTemplate.update("insert into ts_online_user (user_code, user_name, is_online, login_tm) values (?, ?, 1, ?)", userName, userName, user.getLoginDt());
		// Caches under the row's id; a later login with the same id replaces the entry.
		userCache.setUser(user);
		return user;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public void setUserCache(UserCache userCache) {
		this.userCache = userCache;
	}

	public List<Module> getModuleByUserName(String userName) {
		return jdbcTemplate.query("select m.* from ts_module m join ts_user_module um on um.module_id = m.id where um.user_name = ?",
				BeanPropertyRowMapper.newInstance(Module.class), userName);
	}

	public List<String> getUserAuthorizedDepartment(String userName) {
		return jdbcTemplate.queryForList("select dept_code from ts_user_dept where user_name = ?", String.class, userName);
	}

	public List<String> findCusBatchsByUserName(String userName) {
		return jdbcTemplate.queryForList("select cus_batch from ts_user_cus_batch where user_name = ?", String.class, userName);
	}

	public List<Module> loadModuleInfos() {
		return jdbcTemplate.query("select * from ts_module", BeanPropertyRowMapper.newInstance(Module.class));
	}

	public List<OnlineUser> getAllOnlineUser(String querySql) {
		// querySql is run as given, with no parameters; its column labels decide which OnlineUser
		// properties are set.
		return jdbcTemplate.query(querySql, BeanPropertyRowMapper.newInstance(OnlineUser.class));
	}

	public void deleteOnlineUsers(String userCode) {
		jdbcTemplate.update("delete from ts_online_user where user_code = ?", userCode);
	}

	public List<String> findAllUsername() {
		return jdbcTemplate.queryForList("select user_name from ts_user", String.class);
	}

	public List<User> findAllUser() {
		// An empty suffix selects every row of ts_user.
		return findUsers("");
	}

	public User loadByUserName(String userName) {
		List<User> users = findUsers(" where user_name = ?", userName);
		// No match gives null, not an exception.
		return users.isEmpty() ? null : users.get(0);
	}

	private List<User> findUsers(String where, Object... args) {
		// where is appended right after the table name, so it must start with a space; args bind
		// its placeholders in order.
		return jdbcTemplate.query("select * from ts_user" + where, BeanPropertyRowMapper.newInstance(User.class), args);
	}

	public void saveUserLoginInfo(UserLoginHistory userLoginInfo) {
		// A null login time or address is stored as null.
		jdbcTemplate.update("insert into ts_user_login_history (user_name, ip_addr, login_tm) values (?, ?, ?)",
				userLoginInfo.getUserName(), userLoginInfo.getIpAddr(), userLoginInfo.getLoginTm());
	}
}
