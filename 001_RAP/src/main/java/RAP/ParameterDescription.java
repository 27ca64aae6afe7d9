/*
 * Describes one parameter by its name, a CORBA TypeCode, a descriptor string and a Domain
 * sequence, which ParameterDescriptionHelper marshals in declaration order.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.IDLEntity;

final public class ParameterDescription implements IDLEntity {

    // IDL Member declarations:
    public String name;
    public TypeCode type;
    public String descriptor;
    /**
     * Must be non-null when written, because the helper writes its length first and then each
     * Domain.
     */
    public Domain[] domain;

    // Default constructor
    public ParameterDescription()
    {
    }

    // Constructor for initializing all members.
    public ParameterDescription(String __name,
                                TypeCode __type,
                                String __descriptor,
                                Domain[] __domain)
    {
        name = __name;
        type = __type;
        descriptor = __descriptor;
        domain = __domain;
    }

}
