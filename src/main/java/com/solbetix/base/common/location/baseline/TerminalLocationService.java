/*
 * Service locator that returns a TerminalLocation stub for the default address or for a given port
 * URL.
 */
package com.solbetix.base.common.location.baseline;

public interface TerminalLocationService extends javax.xml.rpc.Service {
    public String getTerminalLocationAddress();
    public TerminalLocation getTerminalLocation() throws javax.xml.rpc.ServiceException;
    public TerminalLocation getTerminalLocation(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
