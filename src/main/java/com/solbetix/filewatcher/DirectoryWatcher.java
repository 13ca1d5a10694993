/*
 * Polls a directory tree and reports files that appeared, changed or vanished between two scans.
 * Each scan records the absolute path and last-modified time of every regular file, and the
 * previous scan is kept for comparison. start takes an initial snapshot before the thread begins,
 * so the first interval reports only differences since startup. Each interval then moves the
 * snapshots along and compares them. Added and changed events get a File, deleted events get the
 * path string.
 */
package com.solbetix.filewatcher;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DirectoryWatcher extends AbstractResourceWatcher {

	protected static final Log logger = LogFactory
			.getLog(DirectoryWatcher.class);

	/**
	 * 当前文件夹中的文件
	 */
	private Map<String, Long> currentFiles = new HashMap<String, Long>();

	/**
	 * 上个检测间隔中到的文件
	 */
	private Map<String, Long> prevFiles = new HashMap<String, Long>();

	/**
	 * 要检测的文件夹的路径
	 */
	private String directory;

	/**
	 * 构造函数
	 * 
	 * @param directoryPath
	 *            String 文件路径
	 * @param seconds
	 *            int 检测的时间间隔
	 * @throws RuntimeException
	 */
	public DirectoryWatcher(String directoryPath, int seconds)
			throws RuntimeException {
		super(seconds);
		File logDirectory = new File(directoryPath);
		// The null test is always true; mkdir creates only the final path element, and its result
		// is not checked.
		if (logDirectory != null && !logDirectory.isDirectory()) {
			logDirectory.mkdir();
		}
		this.directory = directoryPath;
	}

	/**
	 * 启动监听线程
	 */
	public void start() {
		// Without this baseline, the first interval would compare against an empty map and report
		// every existing file as added.
		takeSnapshot();
		super.start();
		logger.info("Start to monitor " + this.directory);
	}

	/**
	 * 停止监听线程
	 */
	public void stop() {
		super.stop();
	}

	private void takeSnapshot() {
		// The order matters: the current map must be copied into prevFiles before it is cleared
		// for the new scan.
		this.prevFiles.clear();
		this.prevFiles.putAll(this.currentFiles);
		this.currentFiles.clear();
		File dir = new File(this.directory);
		iteratorDirectory(dir);
	}

	private void iteratorDirectory(File directory) {
		// listFiles gives null for an unreadable or missing directory, and then that branch is
		// simply skipped.
		File[] files = directory.listFiles();
		if (files != null) {
			for (File file : files) {
				// Subdirectories are descended recursively; only regular files are recorded, so an
				// empty folder never causes an event.
				if (file.isDirectory()) {
					iteratorDirectory(file);
				} else {
					// Absolute paths are the keys, so the same file matches across scans whatever
					// the relative path was.
					this.currentFiles.put(file.getAbsolutePath(), new Long(file
							.lastModified()));
				}
			}
		}

	}

	private void checkFileStatus(String fileName, Long lastModified) {
		// A path absent from the last scan is reported as added; a path present with a different
		// time, say 1000 then 2000, is reported as changed.
		if (!prevFiles.containsKey(fileName)) {
			resourceAdded(new File(fileName));
		} else if (prevFiles.containsKey(fileName)) {
			Long prevModified = (Long) prevFiles.get(fileName);
			if (prevModified.compareTo(lastModified) != 0) {
				resourceChanged(new File(fileName));
			}
		}
	}

	private void checkFile() {
		Set<Map.Entry<String, Long>> set = currentFiles.entrySet();
		Iterator<Map.Entry<String, Long>> currentIt = set.iterator();
		while (currentIt.hasNext()) {
			Map.Entry<String, Long> entry = currentIt.next();
			String fileName = entry.getKey();
			Long lastModified = entry.getValue();
			File file = new File(fileName);
			// Entries were regular files at scan time; if a path has since become a directory, its
			// direct children are checked against the stored time instead.
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				for (File f : files) {
					checkFileStatus(f.getAbsolutePath(), lastModified);
				}
			} else {
				checkFileStatus(fileName, lastModified);
			}
		}

		// A path in the previous scan but not in the new one is reported deleted, with the path
		// string as payload.
		Set<Map.Entry<String, Long>> preSet = prevFiles.entrySet();
		Iterator<Map.Entry<String, Long>> prevIt = preSet.iterator();
		while (prevIt.hasNext()) {
			Map.Entry<String, Long> entry = prevIt.next();
			String fileName = entry.getKey();
			if (!(currentFiles.containsKey(fileName))) {
				resourceDeleted(fileName);
			}
		}
	}

	protected void doInterval() {
		// Rotate and rescan first, so checkFile compares the fresh state against the one before
		// it.
		takeSnapshot();
		checkFile();
	}

}
