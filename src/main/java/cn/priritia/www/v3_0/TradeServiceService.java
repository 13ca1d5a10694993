/*
 * JAX-RPC service interface that hands out TradeService proxies, either at its stored address or
 * at a caller-given URL.
 */
package cn.priritia.www.v3_0;

public interface TradeServiceService extends javax.xml.rpc.Service {
    public java.lang.String getTradeServiceAddress();

    public cn.priritia.www.v3_0.TradeService getTradeService() throws javax.xml.rpc.ServiceException;

    public cn.priritia.www.v3_0.TradeService getTradeService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
