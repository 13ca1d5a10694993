/*
 * Adds a list of FileEvent listeners to the periodic IntervalThread and passes add, change and
 * delete notifications on to them. Subclasses implement doInterval to detect changes and then call
 * the protected resource methods. Those methods call the registered listeners one after another,
 * in the order they were added.
 */
package com.solbetix.filewatcher;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractResourceWatcher extends IntervalThread implements
		FileListener {
	/**
	 * Duplicates are allowed, so a listener added twice is notified twice; removeListener drops
	 * only its first occurrence.
	 */
	private List<FileEvent> listeners = new LinkedList<FileEvent>();

	/**
	 * 构造函数
	 * 
	 * @param intervalSeconds
	 *            int
	 */
	public AbstractResourceWatcher(int intervalSeconds) {
		super(intervalSeconds);
	}

	/**
	 * 移除所有监听器
	 */
	public void removeAllListeners() {
		listeners.clear();
	}

	public void addListener(FileEvent listener) {
		listeners.add(listener);
	}

	public void removeListener(FileEvent listener) {
		listeners.remove(listener);
	}

	/**
	 * 添加了新的文件
	 * 
	 * @param add
	 *            文件
	 */
	protected void resourceAdded(Object add) {
		// An exception from one listener propagates out of this loop, so listeners after it are
		// not told about this event.
		for (Iterator<FileEvent> it = listeners.iterator(); it.hasNext();) {
			((FileEvent) it.next()).onAddEvent(add);
		}
	}

	/**
	 * 改变了文件
	 * 
	 * @param changed
	 *            文件
	 */
	protected void resourceChanged(Object changed) {
		for (Iterator<FileEvent> it = listeners.iterator(); it.hasNext();) {
			((FileEvent) it.next()).onChangeEvent(changed);
		}
	}

	/**
	 * 删除了文件
	 * 
	 * @param deleted
	 *            文件
	 */
	protected void resourceDeleted(Object deleted) {
		for (Iterator<FileEvent> it = listeners.iterator(); it.hasNext();) {
			((FileEvent) it.next()).onDeleteEvent(deleted);
		}
	}

	protected abstract void doInterval();

}
