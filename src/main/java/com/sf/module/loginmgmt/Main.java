/*
 * Wires the login service by hand and publishes it as a SOAP web service with Apache CXF.
 * createUserAction builds a JDBC data source, runs schema.sql on it, and hands one UserCache to
 * both UserBiz and UserAction, so users cached at login are visible to the action. main passes
 * that action to a JAX-WS server factory.
 */
package com.sf.module.loginmgmt;

import com.sf.module.loginmgmt.action.IUserAction;
import com.sf.module.loginmgmt.action.UserAction;
import com.sf.module.loginmgmt.biz.UserBiz;
import com.sf.module.loginmgmt.cache.UserCache;

import org.apache.cxf.aegis.databinding.AegisDatabinding;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

public class Main {

	// 按 -Djdbc.url 建表并装配UserAction
	public static UserAction createUserAction() {
		// Without -Djdbc.url, an H2 database file named security in the working directory is used.
		DriverManagerDataSource dataSource = new DriverManagerDataSource(System.getProperty("jdbc.url", "jdbc:h2:./security"));
		// Runs schema.sql on each call, so the tables exist before UserBiz queries them; the test
		// relies on this with its in-memory URL.
		new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
		UserCache userCache = new UserCache();
		UserBiz userBiz = new UserBiz();
		userBiz.setJdbcTemplate(new JdbcTemplate(dataSource));
		userBiz.setUserCache(userCache);
		UserAction userAction = new UserAction();
		userAction.setUserBiz(userBiz);
		userAction.setUserCache(userCache);
		return userAction;
	}

	// 在 -Daddress 发布服务
	public static void main(String[] args) {
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setServiceClass(IUserAction.class);
		factory.setServiceBean(createUserAction());
		factory.setAddress(System.getProperty("address", "http://localhost:8080/userAction"));
		factory.setDataBinding(new AegisDatabinding());
		// create() builds and starts the endpoint at the chosen address.
		factory.create();
	}
}
