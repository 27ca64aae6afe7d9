package RAP;

/** 
 * Common operations of an executable stored in a repository: a servlet or a signature generator.
 */

public interface Executable 
    extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, _ExecutableOperations
{
}
