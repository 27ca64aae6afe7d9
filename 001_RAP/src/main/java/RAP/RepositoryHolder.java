package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a Repository reference as an out or inout argument.
 */
final public class RepositoryHolder implements Streamable {

    // The instance of our interface
    public Repository value;

    // The default constructor.
    public RepositoryHolder()
    {
        // Starts with a null reference.
        this(null);
    }

    // The actual constructor for this holder.
    public RepositoryHolder(Repository __arg)
    {
        value = __arg;
    }

    // We are a TypeCode Streamable.
    public TypeCode _type()
    {
        return RepositoryHelper.type();
    }

    // Initialise the value: read the object reference in from the stream.
    public void _read(InputStream i)
    {
        // Reads and narrows the reference into value.
        value = RepositoryHelper.read(i);
    }

    // Marshal the interface into the stream.
    public void _write(OutputStream o)
    {
        RepositoryHelper.write(o, value);
    }

}
