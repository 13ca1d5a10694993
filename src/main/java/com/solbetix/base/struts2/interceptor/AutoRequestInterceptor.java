/*
 * Copies action state into the request just before the result renders. As a PreResultListener,
 * beforeResult runs after the action has executed, and initGetter writes each field marked
 * GetterAndSetter into a request attribute named after that field.
 */
package com.solbetix.base.struts2.interceptor;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.PreResultListener;
import com.solbetix.base.struts2.annocation.GetterAndSetter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class AutoRequestInterceptor implements PreResultListener {
    
    public void beforeResult(ActionInvocation invocation, String result) {
        initGetter(invocation);
    }
    
    public void initGetter(ActionInvocation invocation) {
        HttpServletRequest request = ServletActionContext.getRequest();
        Class actionClass = invocation.getAction().getClass();
        // getDeclaredFields returns only fields declared on the action's own class, so marked
        // fields inherited from a superclass are not copied.
        Field[] fields = actionClass.getDeclaredFields();
        for (Field field : fields) {
            Annotation[] annos = field.getDeclaredAnnotations();
            for (Annotation annotation : annos) {
                if (annotation instanceof GetterAndSetter) {
                    GetterAndSetter readonly = (GetterAndSetter) annotation;
                    // Without this, field.get on a private field throws IllegalAccessException.
                    field.setAccessible(true);
                    try {
                        Object obj = field.get(invocation.getAction());
                        request.setAttribute(field.getName(), obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
