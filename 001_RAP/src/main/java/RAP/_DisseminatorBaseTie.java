/*
 * Serves DisseminatorBase requests by forwarding both operations to the
 * _DisseminatorBaseOperations servant given to the constructor. The base class's invoke dispatch
 * calls these forwarding methods.
 */
package RAP;

/**
 * DisseminatorBase (in idl)
 */
public class _DisseminatorBaseTie extends _DisseminatorBaseImplBase
{
  public _DisseminatorBaseOperations servant;

  public _DisseminatorBaseTie (_DisseminatorBaseOperations tie)
  {
    servant = tie;
  }
  public String GetDescriptor () throws RAP.RepositorySystemError
  {
    return servant.GetDescriptor ();
  }

  public String GetDisseminatorID () throws RAP.RepositorySystemError
  {
    return servant.GetDisseminatorID ();
  }

} // class _DisseminatorBaseTie
