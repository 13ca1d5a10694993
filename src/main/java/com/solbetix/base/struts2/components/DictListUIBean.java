/*
 * Abstract base that only forwards the value stack, request and response to ListUIBean. Subclasses
 * supply the template and any extra parameters, and this class adds no state of its own.
 */
package com.solbetix.base.struts2.components;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.ListUIBean;

import com.opensymphony.xwork2.util.ValueStack;

/**
 * Base of the project's dictionary list UI components (list, listKey, listValue), as Struts' ListUIBean.
 */
public abstract class DictListUIBean extends ListUIBean {

    protected DictListUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }
}
