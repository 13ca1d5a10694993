/*
 * A SOAP fault that Axis can both throw and carry as typed detail: the static TypeDesc maps its
 * three fields, and SendSmsBindingStub registers it as a bean and rethrows it when a call's fault
 * detail is of this type.
 */
package com.solbetix.sms.soap.ctcc.common.v2_1;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.SerializationContext;

/**
 * Parlay X 2.1 fault PolicyException: a message id (e.g. "POL0001"), its text and the values for its
 * placeholders.
 */
public class PolicyException extends AxisFault {
    private String messageId;
    private String text;
    private String[] variables;

    public PolicyException() {
    }

    public PolicyException(String messageId, String text, String[] variables) {
        this.messageId = messageId;
        this.text = text;
        this.variables = variables;
    }

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String[] getVariables() { return variables; }
    public void setVariables(String[] variables) { this.variables = variables; }

    /**
     * Builds the message as messageId, a colon and text; with neither set it reads "null: null".
     */
    public String getFaultString() {
        return messageId + ": " + text;
    }

    private static TypeDesc typeDesc = new TypeDesc(PolicyException.class, true);

    static {
        typeDesc.setXmlType(new QName(Types.NS, "PolicyException"));
        Types.field(typeDesc, "messageId", Types.STRING);
        Types.field(typeDesc, "text", Types.STRING);
        // variables may repeat without limit, one element per placeholder value, and is read back
        // into the String array.
        Types.field(typeDesc, "variables", Types.STRING).setMaxOccursUnbounded(true);
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /** Writes the fault detail, so the caller gets this type back with its fields. */
    public void writeDetails(QName qname, SerializationContext context) throws java.io.IOException {
        context.serialize(qname, null, this);
    }
}
