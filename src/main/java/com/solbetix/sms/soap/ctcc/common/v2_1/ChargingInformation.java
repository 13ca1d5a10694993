/*
 * Carries the charging fields of a Parlay X request as a bean and registers their XML mapping
 * once, when the class loads; SOAP serializers find that mapping through getTypeDesc. Every field
 * is optional, and SendSmsBindingStub passes the bean as the charging parameter, which IsagSender
 * leaves null.
 */
package com.solbetix.sms.soap.ctcc.common.v2_1;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

/**
 * Parlay X 2.1 common type: what a request is charged.
 */
public class ChargingInformation implements Serializable {
    private String description;
    private String currency;
    private BigDecimal amount;
    private String code;

    public ChargingInformation() {
    }

    public ChargingInformation(String description, String currency, BigDecimal amount, String code) {
        this.description = description;
        this.currency = currency;
        this.amount = amount;
        this.code = code;
    }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public BigDecimal getAmount() { return amount; }
    public void setAmount(BigDecimal amount) { this.amount = amount; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }

    /**
     * Created before the static block fills it, because static initializers run in source order.
     */
    private static TypeDesc typeDesc = new TypeDesc(ChargingInformation.class, true);

    static {
        typeDesc.setXmlType(new QName(Types.NS, "ChargingInformation"));
        Types.field(typeDesc, "description", Types.STRING);
        Types.field(typeDesc, "currency", Types.STRING);
        // Amount maps to xsd:decimal through BigDecimal, so values keep their exact digits; the
        // other three fields are strings.
        Types.field(typeDesc, "amount", new QName("http://www.w3.org/2001/XMLSchema", "decimal"));
        Types.field(typeDesc, "code", Types.STRING);
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
