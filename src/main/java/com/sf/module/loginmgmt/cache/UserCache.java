/*
 * Holds users by id in a ConcurrentHashMap.
 */
package com.sf.module.loginmgmt.cache;

import com.sf.module.loginmgmt.domain.User;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCache {

	private final Map<Long, User> users = new ConcurrentHashMap<Long, User>();

	public User getUser(Long userId) {
		// ConcurrentHashMap rejects null keys, so a null id returns null here instead of throwing.
		return userId == null ? null : users.get(userId);
	}

	public void setUser(User user) {
		users.put(user.getId(), user);
	}
}
