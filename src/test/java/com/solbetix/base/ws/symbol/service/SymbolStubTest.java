package com.solbetix.base.ws.symbol.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.rmi.RemoteException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.location.SymbolHost;

/** The Symbol geocoder client stubs (SOAP 1.2 and 1.1) against the Symbol.asmx stand-in. */
public class SymbolStubTest {
    private static HttpServer host;
    private static final String URL = "http://localhost:19414/Symbol.asmx";

    @BeforeClass
    public static void startHost() throws Exception {
        host = SymbolHost.start(19414);
    }

    @AfterClass
    public static void stopHost() {
        host.stop(0);
    }

    @Test
    public void findforbxytOverSoap12() throws Exception {
        String name = new SymbolLocator().getSymbolSoap12(new URL(URL)).findforbxyt(118.78, 32.14, false);
        assertEquals("南京市北方向11.1公里", name);
    }

    @Test
    public void findOverSoap11() throws Exception {
        assertEquals("北京市东方向0.0公里", new SymbolLocator().getSymbolSoap(new URL(URL)).find(116.40, 39.90, false));
    }

    @Test
    public void pointOffTheMapGivesFault() throws Exception {
        try {
            new SymbolLocator().getSymbolSoap12(new URL(URL)).findforbxyt(0, 0, false);
            fail();
        } catch (RemoteException e) {
            // fault answer
        }
    }
}
