/*
 * Sends one SMS per send call through a NetMsgclient. Each call connects to the gateway address
 * and port, authenticates with the stored credentials, records the message and disconnects. The
 * address and port come from common.properties, with fallbacks, when the field initializers run.
 */
package com.solbetix.sms.sxt;

import com.solbetix.core.param.ParamUtil;
import com.solbetix.sms.driver.SmsDriver;

import java.io.IOException;
import java.net.Socket;

public class SxtSmsDriver implements SmsDriver {
    protected Socket socket = null;
    
    private String ipAddress = ParamUtil.getParamReader().getProperty("common.properties", "SXT_ADDRESS","203.0.113.20");
    
    private int port = ParamUtil.getParamReader().getInteger("common.properties", "SXT_PORT", 9001);
    private String username,password;
    
    /**
     * Leaves username and password null.
     */
    public SxtSmsDriver() {
    	socket = new Socket();
    }
    
    public SxtSmsDriver(String ipAddress, int port, String username, String password) {
        socket = new Socket();

        // address and port are read from the configuration, not from the arguments
        ipAddress = ParamUtil.getParamReader().getProperty("common.properties", "SXT_ADDRESS","203.0.113.20");
        this.ipAddress = ipAddress;
        this.port = ParamUtil.getParamReader().getInteger("common.properties", "SXT_PORT", 9001);
        this.username = username;
        this.password = password;
    }
    
    /**
     * Keeps the configured address and port and sets only the credentials.
     */
    public SxtSmsDriver(String username, String password) {
        socket = new Socket();
        this.username = username;
        this.password = password;
    }
    
    /**
     * Returns -1 when authentication fails or an IOException occurs. Otherwise it returns the
     * value of record, called with 1 as its first argument.
     */
    public int send(String destNum, String message) {
    	int rep = -1;
        NetMsgclient client = new NetMsgclient();
        client.initParameters(ipAddress,port, username, password);
       
        try {
        	client.connect();
        	// send only after successful authentication
        	if(client.anthenMsg()){
        		rep = client.record(1, destNum, message);
        	}
        	client.disconnect();
        } catch (IOException e) {
            // After an IOException the client is force-disconnected, and a failure there is only
            // printed.
            try {
				client.forceDisconnect();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
        }
        return rep;
    }
}
