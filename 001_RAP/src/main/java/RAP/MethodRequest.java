package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Names a disseminator method and the typed values of its parameters.
 */
final public class MethodRequest implements IDLEntity {

    // IDL Member declarations:
    public String methodName;
    /**
     * Nothing in this class ties the array to methodName's signature; it may also be null.
     */
    public NamedTypedValue[] parameters;

    // Default constructor
    public MethodRequest()
    {
    }

    // Constructor for initializing all members.
    public MethodRequest(String __methodName,
                         NamedTypedValue[] __parameters)
    {
        methodName = __methodName;
        parameters = __parameters;
    }

}
