package ServletAPI;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The MethodSignatureManager class is the helper class for holding various
 * MethodSignatures.
 */
public class MethodSignatureManager{
	//Hashtable contains MethodSignatures keyed by MethodSignature.methodName
	Hashtable MethodSignatureList=null;
	
	public MethodSignatureManager(int size){
		MethodSignatureList=new Hashtable(size);
	}
	
	/**
	 * Uses the given table itself, so entries added here also appear in the caller's table.
	 */
	public MethodSignatureManager(Hashtable MethodDescriptionList){
		MethodSignatureList=MethodDescriptionList;
	}
	
	public boolean Add(MethodSignature methodSignature){
		// A later signature with the same methodName replaces the earlier one. Hashtable throws on
		// a null methodName. Always returns true.
		MethodSignatureList.put(methodSignature.methodName,methodSignature);
		return true;
	}
	
	/**
 	 * Get the specific methodSignature based on the ID provided.
	 *
	 * @param MethodName	The method name. 
	 * @return The MethodSignature for the named method. If none returns null
	 */
	public MethodSignature Get(String MethodName){
		MethodSignature methodDescription=null;
		
		// A null name returns null here and never reaches Hashtable, which rejects null keys.
		if((MethodName!=null)&&(MethodSignatureList.containsKey(MethodName))){
			methodDescription=(MethodSignature)MethodSignatureList.get(MethodName);
		}
		return methodDescription;
	}
	
	/**
 	 * Get all the method signatures held.
	 *		
	 * @return The array holding all of the method signatures 
	 */
	public MethodSignature[] GetAll(){
		int size=MethodSignatureList.size(),counter;
		// An empty table gives a zero-length array, not null. The order follows Hashtable's key
		// enumeration, which is not defined.
		MethodSignature[] methodDescription=new MethodSignature[size];
		Enumeration keys;

		if(size>0){
			counter=0;
			keys=MethodSignatureList.keys();
			while(keys.hasMoreElements()){
				methodDescription[counter]=(MethodSignature)MethodSignatureList.get(keys.nextElement());
				counter++;
			}
			return methodDescription;
		}
		else
			return methodDescription;
	}
}
