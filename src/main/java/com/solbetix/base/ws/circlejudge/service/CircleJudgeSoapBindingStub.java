/*
 * Client side of the circle-judge call. A static block describes the single rpc/encoded operation
 * once for all instances, and createCall registers the bean and array mappings on each Call.
 * getCircleJudge passes its argument through the inherited _invoke with that description and the
 * port namespace, then casts the reply to JudgeResult[]. The endpoint comes from the two-argument
 * constructor, which the locator uses.
 */
package com.solbetix.base.ws.circlejudge.service;

/**
 * Axis client stub of the CircleJudge port (namespace http://localhost:8080/ictjc/services/CircleJudge),
 * rpc/encoded; JudgeParameter in, a soapenc array of JudgeResult out (beans of http://service.circlejudge.ws.base.solbetix.com).
 */
public class CircleJudgeSoapBindingStub extends com.solbetix.base.ws.tools.RpcBindingStub implements com.solbetix.base.ws.circlejudge.service.CircleJudge_PortType {

    /**
     * Namespace of the operation element in the request body; it differs from the bean namespace
     * used by the three type QNames.
     */
    private static final java.lang.String NS = "http://localhost:8080/ictjc/services/CircleJudge";
    private static final javax.xml.namespace.QName JUDGE_PARAMETER = new javax.xml.namespace.QName("http://service.circlejudge.ws.base.solbetix.com", "JudgeParameter");
    private static final javax.xml.namespace.QName JUDGE_RESULT = new javax.xml.namespace.QName("http://service.circlejudge.ws.base.solbetix.com", "JudgeResult");
    private static final javax.xml.namespace.QName ARRAY_OF_JUDGE_RESULT = new javax.xml.namespace.QName("http://service.circlejudge.ws.base.solbetix.com", "ArrayOfJudgeResult");

    /**
     * Indexed by operation position: index 0 is getCircleJudge, and _invoke(int, ...) depends on
     * that numbering.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getCircleJudge");
        // The argument is an unqualified judgeParameter element of the JudgeParameter type, and
        // the two false flags keep it in the body rather than a SOAP header.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "judgeParameter"), org.apache.axis.description.ParameterDesc.IN, JUDGE_PARAMETER, com.solbetix.base.ws.circlejudge.service.JudgeParameter.class, false, false));
        // The reply is read as the array type, and setReturnClass tells Axis which Java type the
        // getCircleJudgeReturn element becomes.
        oper.setReturnType(ARRAY_OF_JUDGE_RESULT);
        oper.setReturnClass(com.solbetix.base.ws.circlejudge.service.JudgeResult[].class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "getCircleJudgeReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    public CircleJudgeSoapBindingStub() throws org.apache.axis.AxisFault {
         // Leaves both the Service and the endpoint unset.
         this(null);
    }

    public CircleJudgeSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // The address is stored after the delegated constructor has run, in the inherited field
         // that holds the target endpoint.
         super.cachedEndpoint = endpointURL;
    }

    public CircleJudgeSoapBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        // Every new Call gets all three mappings. The array factory is given the item type
        // JUDGE_RESULT, so each item of ArrayOfJudgeResult is read with the JudgeResult bean
        // mapping.
        org.apache.axis.client.Call _call = super.createCall();
        _call.registerTypeMapping(com.solbetix.base.ws.circlejudge.service.JudgeParameter.class, JUDGE_PARAMETER, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.base.ws.circlejudge.service.JudgeParameter.class, JUDGE_PARAMETER), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.base.ws.circlejudge.service.JudgeParameter.class, JUDGE_PARAMETER));
        _call.registerTypeMapping(com.solbetix.base.ws.circlejudge.service.JudgeResult.class, JUDGE_RESULT, new org.apache.axis.encoding.ser.BeanSerializerFactory(com.solbetix.base.ws.circlejudge.service.JudgeResult.class, JUDGE_RESULT), new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.solbetix.base.ws.circlejudge.service.JudgeResult.class, JUDGE_RESULT));
        _call.registerTypeMapping(com.solbetix.base.ws.circlejudge.service.JudgeResult[].class, ARRAY_OF_JUDGE_RESULT, new org.apache.axis.encoding.ser.ArraySerializerFactory(JUDGE_RESULT, null), new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
        return _call;
    }

    private java.lang.Object _invoke(int index, java.lang.Object[] args) throws java.rmi.RemoteException {
        return _invoke(_operations[index], NS, args);
    }

    public com.solbetix.base.ws.circlejudge.service.JudgeResult[] getCircleJudge(com.solbetix.base.ws.circlejudge.service.JudgeParameter judgeParameter) throws java.rmi.RemoteException {
        // Wraps the single argument in the positional array that the operation description
        // expects.
        java.lang.Object _resp = _invoke(0, new java.lang.Object[] {judgeParameter});
        try {
            return (com.solbetix.base.ws.circlejudge.service.JudgeResult[]) _resp;
        } catch (java.lang.Exception _exception) {
            // If the plain cast throws, JavaUtils.convert is tried to turn the reply into a
            // JudgeResult[].
            return (com.solbetix.base.ws.circlejudge.service.JudgeResult[]) org.apache.axis.utils.JavaUtils.convert(_resp, com.solbetix.base.ws.circlejudge.service.JudgeResult[].class);
        }
    }

}
