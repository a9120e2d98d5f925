// 替身：未发布的远程服务框架的动作标记接口。
package com.sf.remoting.server.base.action;

public interface IAction {
}
