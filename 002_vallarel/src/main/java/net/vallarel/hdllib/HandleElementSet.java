package net.vallarel.hdllib;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class represents a handle record of type HandleElement
 *
 * @see     HandleResolver
 */
public class HandleElementSet  {
  
  /**
   * Holds elements in insertion order; duplicates and several elements of one type are all kept.
   */
  private Vector elements;

  /**
   * Create a new <code>HandleElementSet</code> object.
   */
  public HandleElementSet() {
    elements = new Vector();
  }
  
  /**
   * Add a new <code>HandleElement</code> to the set.
   *
   * @param element the new <code>HandleElement</code>.
   */
  public synchronized void addHandleElement(HandleElement element) {
    elements.addElement(element);
  }
  
  /**
   * Returns the <code>Enumeration</code> of this set of HandleElements.
   */
  public Enumeration getElements() {
    // Returns an Enumeration over the live Vector, not a snapshot.
    return elements.elements();
  }

  /**
   * Returns the number of elements in this <code>HandleElementSet</code>.
   */
  public int getElementCount() {
    return elements.size();
  }
  
  /**
   * Returns all HandleElements in this set as an array.
   */
  public synchronized HandleElement[] getAllElements() {
    // Sizing and copying happen under the same lock as additions, so the array matches a single
    // moment.
    HandleElement[] retArray = new HandleElement[elements.size()];
    for (int i = 0; i < retArray.length; ++i)
      retArray[i] = (HandleElement) elements.elementAt(i);
    return retArray;
  }  

  /**
   * Returns all HandleElements of a certain type in this set as an array
   * of correct type. A negative type returns all elements.
   *
   * @param type the type of the element you want as one of the predefined
   *             types of the class <code>Codes</code>
   */
  public HandleElement[] getElementsOfType(long type) {
    Vector tmpVector = new Vector();
    Enumeration e = elements.elements();
    while (e.hasMoreElements()) {
      HandleElement tmpEl = (HandleElement) e.nextElement();
      // A negative type matches every element, so HDL_TYPE_NULL returns the whole set.
      if ((tmpEl.handleType == type) || (type < 0))
	      tmpVector.addElement(tmpEl);
    }
    HandleElement[] retArray = new HandleElement[tmpVector.size()];
    for (int i = 0; i < retArray.length; ++i)
      retArray[i] = (HandleElement) tmpVector.elementAt(i);
    return retArray;
  }

  /**
   * Returns a HandleElements of a certain type in this set if present
   *
   *
   * @param type the type of the element you want as one of the predefined
   *             types of the class <code>Codes</code>
   */
  public HandleElement getElementOfType(long type) {
    Enumeration e = elements.elements();
    while (e.hasMoreElements()) {
        HandleElement tmpEl = (HandleElement) e.nextElement();
        // Returns the first match in insertion order, or null if there is none. Negative types get
        // no special handling here.
        if (tmpEl.handleType == type) {
            return tmpEl;
        }
    }
    return null;
  }

    /**
     * Tests if this handle record contains data of a certain type
     *
     * @param type the type of the data which is to be checked for existence.
     * @return true if this record has a data element of the requested type,
     *  false otherwise
     */
    public boolean containsDataOfType(long type)
    {
        Enumeration e = elements.elements();
        while (e.hasMoreElements())
        {
         HandleElement tmpEl = (HandleElement) e.nextElement();
         if (tmpEl.handleType == type)
          return true;
        }
        return false;
    }


    /**
     * Returns a set holding only those elements whose type is one of
     * the given types
     *
     */
    static public HandleElementSet packageHandleElementsByType
    (HandleElementSet inputSet, long[] types)
    {
    	//If types is null or a 0 length array, simply return the inputSet
    	if (types == null || types.length == 0) return inputSet;
    	
        // With a non-empty types array the result is always a new set. The empty or null case
        // above returns the input set itself.
        HandleElementSet outputSet = new HandleElementSet();
        Enumeration enumI = inputSet.getElements();
        while (enumI.hasMoreElements()){
	         HandleElement element = (HandleElement)enumI.nextElement();
	         for (int i=0; i<types.length; i++){
	          // The break adds each element at most once, even if its type appears twice in types;
	          // input order is kept.
	          if (types[i] == element.handleType){
		           outputSet.addHandleElement(element);
		           break;
	          }
	         }
        }
        return outputSet;
    }
}
