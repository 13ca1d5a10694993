/*
 * Holds one shared pair of enterprise and terminal adapters, created on the first getInstance call
 * with the default implementations. A setter replaces an adapter for every later caller of
 * getInstance, since they all get the same instance.
 */
package com.solbetix.ismpb.adapter;

public class AdapterManager {

	private EnterpriseTransaction enterpriseAdapter ;
	private TerminalTransaction   terminalAdapter   ;
	
	private static AdapterManager adapterManager = null;
	private AdapterManager(){
		enterpriseAdapter = new DefaultEnterpriseImpl();
		terminalAdapter = new DefaultTerminalImpl();
	}
	/**
	 * Synchronized so two first callers cannot each create and return a different instance.
	 */
	public synchronized static AdapterManager getInstance(){
		if(adapterManager == null){
			adapterManager = new AdapterManager();
		}
		return adapterManager;
	}
	
	public EnterpriseTransaction getEnterpriseAdapter() {
		return enterpriseAdapter;
	}
	public void setEnterpriseAdapter(EnterpriseTransaction enterpriseAdapter) {
		this.enterpriseAdapter = enterpriseAdapter;
	}
	public TerminalTransaction getTerminalAdapter() {
		return terminalAdapter;
	}
	public void setTerminalAdapter(TerminalTransaction terminalAdapter) {
		this.terminalAdapter = terminalAdapter;
	}
	
}
