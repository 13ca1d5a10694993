/*
 * Starts a DirectoryWatcher on a temporary folder and collects add events into a queue through a
 * listener. The test checks that only the file created after start is reported, and only once.
 */
package com.solbetix.filewatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryWatcherTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void reportsNewFileAsAdded() throws Exception {
		// Created before the watcher exists, so it counts as already present and must not be
		// reported.
		folder.newFile("old.txt");
		final BlockingQueue<Object> added = new ArrayBlockingQueue<Object>(10);
		DirectoryWatcher watcher = new DirectoryWatcher(folder.getRoot().getPath(), 1);
		watcher.addListener(new FileEvent() {
			public void onAddEvent(Object resource) {
				// ArrayBlockingQueue.add throws once the ten slots are full.
				added.add(resource);
			}

			public void onChangeEvent(Object resource) {
			}

			public void onDeleteEvent(Object resource) {
			}
		});
		watcher.start();
		try {
			File created = folder.newFile("new.txt");
			// The event must carry the new file as an absolute File within five seconds, and no
			// further event may follow within 1.5 seconds.
			assertEquals(created.getAbsoluteFile(), added.poll(5, TimeUnit.SECONDS));
			assertNull(added.poll(1500, TimeUnit.MILLISECONDS));
		} finally {
			// Stopped in finally so that a failed assertion does not leave the watcher running.
			watcher.stop();
		}
	}
}
