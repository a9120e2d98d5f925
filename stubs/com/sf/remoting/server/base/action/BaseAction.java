// 替身：未发布的远程服务框架的动作基类。
package com.sf.remoting.server.base.action;

import java.util.List;
import java.util.Map;

import org.apache.cxf.message.Message;
import org.apache.cxf.phase.PhaseInterceptorChain;

public abstract class BaseAction implements IAction {

	// 当前调用的HTTP头 userId，无则为null
	@SuppressWarnings("unchecked")
	protected Long getUserId() {
		Message message = PhaseInterceptorChain.getCurrentMessage();
		if (message == null) {
			return null;
		}
		Map<String, List<String>> headers = (Map<String, List<String>>) message.get(Message.PROTOCOL_HEADERS);
		List<String> values = headers == null ? null : headers.get("userId");
		return values == null || values.isEmpty() ? null : Long.valueOf(values.get(0));
	}
}
