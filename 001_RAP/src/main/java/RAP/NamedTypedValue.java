package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Pairs a name with a self-describing Any value; both may be null until set.
 */
final public class NamedTypedValue implements IDLEntity {

    // IDL Member declarations:
    public String name;
    public Any typedValue;

    // Default constructor
    public NamedTypedValue()
    {
    }

    // Constructor for initializing all members.
    public NamedTypedValue(String __name,
                           Any __typedValue)
    {
        name = __name;
        typedValue = __typedValue;
    }

}
