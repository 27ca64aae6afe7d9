package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Two 32-bit IDL longs; nothing here requires min to be at most max.
 */
final public class Ordinality implements IDLEntity {

    // IDL Member declarations:
    public int min;
    public int max;

    // Default constructor
    public Ordinality()
    {
    }

    // Constructor for initializing all members.
    public Ordinality(int __min,
                      int __max)
    {
        min = __min;
        max = __max;
    }

}
