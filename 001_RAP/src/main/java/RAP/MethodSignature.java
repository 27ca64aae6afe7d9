/*
 * Holds a method's name, its parameter descriptions and its return types as public fields, which
 * MethodSignatureHelper marshals in declaration order.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

final public class MethodSignature implements IDLEntity {

    // IDL Member declarations:
    public String methodName;
    public ParameterDescription[] parameters;
    /**
     * MethodSignatureHelper.write reads the length of both arrays, so neither may be null when
     * written.
     */
    public MIMETypedStream[] returnType;

    // Default constructor
    public MethodSignature()
    {
    }

    // Constructor for initializing all members.
    public MethodSignature(String __methodName,
                           ParameterDescription[] __parameters,
                           MIMETypedStream[] __returnType)
    {
        methodName = __methodName;
        parameters = __parameters;
        returnType = __returnType;
    }

}
