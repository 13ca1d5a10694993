/*
 * Listener callbacks; DirectoryWatcher passes a File for add and change, a path String for delete.
 */
package com.solbetix.filewatcher;

public abstract interface FileEvent {
	public void onAddEvent(Object resource);

	public void onChangeEvent(Object resource);

	public void onDeleteEvent(Object resource);
}
