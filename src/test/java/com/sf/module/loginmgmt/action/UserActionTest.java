/*
 * Exercises UserAction end to end against an in-memory H2 database built by Main.createUserAction
 * and seeded once before all tests. A second JdbcTemplate on the same URL seeds rows and checks
 * writes directly. All tests share one database and run in no fixed order, so each touches its own
 * rows or only reads seeded ones.
 */
package com.sf.module.loginmgmt.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sf.module.loginmgmt.Main;
import com.sf.module.loginmgmt.domain.RemoteUser;
import com.sf.module.loginmgmt.domain.UserLoginHistory;

import java.util.Arrays;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class UserActionTest {

	private static UserAction userAction;

	private static JdbcTemplate db;

	@BeforeClass
	public static void setUp() {
		// Must be set before createUserAction, which reads it; DB_CLOSE_DELAY=-1 keeps the
		// in-memory database alive between connections, so the second data source sees the same
		// tables.
		System.setProperty("jdbc.url", "jdbc:h2:mem:security;DB_CLOSE_DELAY=-1");
		userAction = Main.createUserAction();
		db = new JdbcTemplate(new DriverManagerDataSource(System.getProperty("jdbc.url")));
		// Tests assume ids follow insert order: the first user and module get id 1, the second id
		// 2; the user module row links the first user to module 1. Two online rows hold only a
		// user code, for the delete test.
		db.batchUpdate("insert into ts_user (user_name, password, session) values ('alice', 'pw', 's1'), ('bob', 'pw', null)",
				"insert into ts_module (code, name) values ('M1', 'Orders'), ('M2', 'Reports')", "insert into ts_user_module values ('alice', 1)",
				"insert into ts_user_dept values ('alice', 'D1')", "insert into ts_user_cus_batch values ('alice', 'B1')",
				"insert into ts_online_user values ('carol', 'Carol', 'D1', 'n1', 1, 'h1', '2026-01-02 03:04:05')",
				"insert into ts_online_user (user_code) values ('dave'), ('erin')");
	}

	@Test
	public void login() throws Exception {
		// Three-argument login goes by password; exactly one online row must carry the returned
		// login time.
		RemoteUser user = userAction.login("alice", "pw", "1.0");
		assertEquals(Long.valueOf(1), user.getId());
		assertEquals(1, db.queryForList("select * from ts_online_user where user_code = 'alice' and is_online = 1 and login_tm = ?", user.getLoginDt()).size());
	}

	@Test
	public void loginSe() throws Exception {
		assertEquals("alice", userAction.loginSe("alice", null, "s1", "1.0").getUserName());
	}

	@Test
	public void wrongPasswordOrSessionIsRefused() {
		// First pair: empty session, so the wrong password is checked; second pair: a non-empty
		// session is checked and the right password is ignored, so both are refused.
		for (String[] credentials : new String[][] { { "bad", "" }, { "pw", "s0" } }) {
			try {
				userAction.loginSe("alice", credentials[0], credentials[1], "1.0");
				fail();
			} catch (Exception e) {
				// UserBiz puts the user name in its failure message.
				assertTrue(e.getMessage().contains("alice"));
			}
		}
	}

	@Test
	public void syncUserInfo() {
		RemoteUser user = new RemoteUser();
		user.setId(1L);
		user.setUserName("alice");
		userAction.syncUserInfo(user, "South");
		assertEquals("M1", user.getModules().get(0).getCode());
		assertEquals(Arrays.asList("D1"), user.getAuthDepartments());
		assertEquals(Arrays.asList("B1"), user.getCusBatchs());
	}

	/**
	 * A user without an id must make syncUserInfo throw.
	 */
	@Test(expected = RuntimeException.class)
	public void syncUserInfoWithoutIdThrows() {
		userAction.syncUserInfo(new RemoteUser(), "South");
	}

	@Test
	public void loadModuleInfos() {
		// Index 1 relies on rows returning in insert order.
		assertEquals("Reports", userAction.loadModuleInfos().get(1).getName());
	}

	@Test
	public void findOnlineUserBySql() {
		Map<String, Object> onlineUser = userAction.findOnlineUserBySql("select * from ts_online_user where user_code = 'carol'").get(0);
		// Keys come back in camel case, with is_online as a Boolean and the login time as the text
		// it was seeded with.
		assertEquals(Boolean.TRUE, onlineUser.get("isOnline"));
		assertEquals("2026-01-02 03:04:05", onlineUser.get("loginTm"));
	}

	@Test
	public void deleteOnlineUsers() {
		// Only the named row goes; the other bare row stays.
		userAction.deleteOnlineUsers("dave");
		assertEquals(Arrays.asList("erin"), db.queryForList("select user_code from ts_online_user where user_code in ('dave', 'erin')", String.class));
	}

	@Test
	public void findAllUsernameAndUser() {
		// Order again relies on insert order.
		assertEquals(Arrays.asList("alice", "bob"), userAction.findAllUsername());
		assertEquals("bob", userAction.findAllUser().get(1).getUserName());
	}

	@Test
	public void loadByUserName() {
		assertEquals(Long.valueOf(2), userAction.loadByUserName("bob").getId());
		// An unknown name gives null rather than throwing.
		assertNull(userAction.loadByUserName("nobody"));
	}

	@Test
	public void saveUserLoginInfo() {
		UserLoginHistory history = new UserLoginHistory();
		history.setUserName("alice");
		history.setIpAddr("h1");
		// loginTm is left unset; queryForObject needs exactly one history row for this user, so no
		// other test may add one.
		userAction.saveUserLoginInfo(history);
		assertEquals("h1", db.queryForObject("select ip_addr from ts_user_login_history where user_name = 'alice'", String.class));
	}
}
