/*
 * Used by every bean type's static block, which calls field once per property to describe it to
 * Axis.
 */
package com.solbetix.sms.soap.ctcc.common.v2_1;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * Namespace and field descriptions shared by the Parlay X 2.1 SOAP types (their Axis type metadata).
 */
public final class Types {
    public static final String NS = "http://www.csapi.org/schema/parlayx/common/v2_1";
    public static final QName STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");

    private Types() {
    }

    /** Adds an unqualified element field of the given schema type, nillable and optional. */
    public static ElementDesc field(TypeDesc typeDesc, String name, QName xmlType) {
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName(name);
        // An empty namespace makes the element unqualified, so fields are written without a
        // namespace.
        elemField.setXmlName(new QName("", name));
        elemField.setXmlType(xmlType);
        // MinOccurs 0 together with nillable lets a null property be left out or sent as nil, and
        // either form reads back as null.
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        return elemField;
    }
}
