/*
 * Composite initializer that runs a list of initializers in list order, so several startup steps
 * can be registered as one.
 */
package com.solbetix.core.init;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletException;

public class ServletInitializerContainer implements ServletInitializer {
	private List<ServletInitializer> initializerList = new ArrayList<ServletInitializer>();

	public ServletInitializerContainer() {
		super();
	}

	/**
	 * Keeps the given list itself, so later changes to that list affect what runs.
	 */
	public ServletInitializerContainer(List<ServletInitializer> initializerList) {
		super();
		this.initializerList = initializerList;
	}

	/**
	 * An exception from one initializer stops the loop, so later ones do not run.
	 */
	public void initialize(ServletContextEvent sce) throws ServletException {
		for (ServletInitializer initializer : initializerList) {
			initializer.initialize(sce);
		}
	}

	public List<ServletInitializer> getInitializerList() {
		return initializerList;
	}

	public void setInitializerList(List<ServletInitializer> initializerList) {
		this.initializerList = initializerList;
	}
}
