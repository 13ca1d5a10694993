package com.solbetix.filewatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryWatcherTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void reportsNewFileAsAdded() throws Exception {
		folder.newFile("old.txt");
		final BlockingQueue<Object> added = new ArrayBlockingQueue<Object>(10);
		DirectoryWatcher watcher = new DirectoryWatcher(folder.getRoot().getPath(), 1);
		watcher.addListener(new FileEvent() {
			public void onAddEvent(Object resource) {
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
			assertEquals(created.getAbsoluteFile(), added.poll(5, TimeUnit.SECONDS));
			assertNull(added.poll(1500, TimeUnit.MILLISECONDS));
		} finally {
			watcher.stop();
		}
	}

	/** Records the files DirectoryListener's watcher reports as added. */
	public static class Recorder implements FileEvent {
		static final BlockingQueue<Object> added = new ArrayBlockingQueue<Object>(10);

		public void onAddEvent(Object resource) {
			added.add(resource);
		}

		public void onChangeEvent(Object resource) {
		}

		public void onDeleteEvent(Object resource) {
		}
	}

	/** DirectoryListener starts a watcher from the context's parameters; it stops with the context. */
	@Test
	public void listenersWatcherStopsWithTheContext() throws Exception {
		final Map<String, String> params = new HashMap<String, String>();
		params.put(DirectoryListener.CONFIG_LISTEN_DIRECTORY, folder.getRoot().getPath());
		params.put(DirectoryListener.CONFIG_INTERVAL_SECONDS, "1");
		params.put(DirectoryListener.CONFIG_CLASS, Recorder.class.getName());
		ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ServletContext.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return "getInitParameter".equals(method.getName()) ? params.get(args[0]) : null;
					}
				});
		DirectoryListener listener = new DirectoryListener();
		listener.contextInitialized(new ServletContextEvent(context));
		folder.newFile("before.txt");
		assertNotNull(Recorder.added.poll(5, TimeUnit.SECONDS));
		listener.contextDestroyed(new ServletContextEvent(context));
		Thread.sleep(1500);
		folder.newFile("after.txt");
		assertNull(Recorder.added.poll(2500, TimeUnit.MILLISECONDS));
	}
}
