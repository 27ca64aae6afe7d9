package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * One allowed value of a parameter, with the encoding it is written in.
 */
final public class Domain implements IDLEntity {

    // IDL Member declarations:
    public String encoding;
    /**
     * Field order matches the marshalling order in DomainHelper: encoding first, then value.
     */
    public String value;

    // Default constructor
    public Domain()
    {
    }

    // Constructor for initializing all members.
    public Domain(String __encoding,
                  String __value)
    {
        encoding = __encoding;
        value = __value;
    }

}
