package com.solbetix.base.ws.ismpb.service;

/**
 * The CRM portal's TradeService port, the contract of cn.priritia.www.v3_0.TradeService.
 */
public interface TradeService_PortType extends cn.priritia.www.v3_0.TradeService {
}
