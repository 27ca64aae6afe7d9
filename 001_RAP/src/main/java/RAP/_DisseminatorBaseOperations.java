package RAP;

/**
 * DisseminatorBase (in idl)
 */
public interface _DisseminatorBaseOperations
{
  /**
   * GetDescriptor takes no arguments. It should return the Descriptor.
   */
  String GetDescriptor () throws RepositorySystemError;
  /**
   * GetDisseminatorID takes no arguments. It should return the disseminator
   * ID.
   */
  String GetDisseminatorID () throws RepositorySystemError;
} // interface _DisseminatorBaseOperations
