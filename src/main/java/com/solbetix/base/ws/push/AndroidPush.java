package com.solbetix.base.ws.push;

/**
 * Plain interface with no RemoteException; AndroidPush_PortType declares the same three operations
 * as a Remote type.
 */
public interface AndroidPush {
	
	/**
	 * @param apiKey
	 * @param username
	 * @param title
	 * 推送给用户的title
	 * @param message
	 * 推送给用户的message
	 * @param uri
	 * 用户点击推送消息后对应的处理逻辑，以json格式封装
	 */
	public void sendNotifications(String apiKey,String username,String title,String message,String uri);
	
	
	public void sendAllBroadcast(String apiKey,String title,String message,String uri);
	
	public void sendBroadcast(String apiKey,String title,String message,String uri);

}
