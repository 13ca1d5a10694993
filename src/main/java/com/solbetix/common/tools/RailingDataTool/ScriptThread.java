/*
 * A Runnable that holds one code. run only writes an info log line naming that code, so it has no
 * other effect and can run on any thread.
 */
package com.solbetix.common.tools.RailingDataTool;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The work of one railing (geofence) data code taken from ScriptQueue, run on its thread pool. The
 * tree tells nothing of the script itself, so the run only records the code it handled.
 */
public class ScriptThread implements Runnable {

    private static final Log logger = LogFactory.getLog(ScriptThread.class);

    private String code;

    public ScriptThread(String code) {
        this.code = code;
    }

    public void run() {
        logger.info("railing data script done, code=" + code);
    }
}
