/*
 * Calls doInterval over and over on its own thread, sleeping a fixed interval between calls, until
 * stop clears the active flag.
 */
package com.solbetix.filewatcher;

public abstract class IntervalThread implements Runnable {
	private boolean active = false;
	private int interval = -1;
	private Thread runner;

	public IntervalThread(int intervalSeconds) {
		// Converts seconds to milliseconds, so 10 becomes 10000; a value of zero or less means
		// start never creates a thread.
		this.interval = (intervalSeconds * 1000);
	}

	public void start() {
		this.active = true;
		// The runner is created only once, so a start after stop sets the flag again but launches
		// no new thread.
		if ((this.runner == null) && (this.interval > 0)) {
			this.runner = new Thread(this);
			this.runner.start();
		}
	}

	public void stop() {
		this.active = false;
	}

	public void run() {
		Thread.currentThread().setPriority(5);
		// The flag is checked only after the sleep, and an interrupt is printed while the loop
		// keeps going.
		while (this.active) {
			try {
				doInterval();
				Thread.sleep(this.interval);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	protected abstract void doInterval();
}
