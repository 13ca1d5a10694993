package com.solbetix.filewatcher;

/**
 * Lets callers register FileEvent listeners. AbstractResourceWatcher implements it.
 */
public abstract interface FileListener {
	
	/**
	 * 增加监听器
	 * @param listener FileEvent
	 */
	void addListener(FileEvent listener);
	
	/**
	 * 移除监听器
	 * @param listener
	 */
	void removeListener(FileEvent listener);
	
}
