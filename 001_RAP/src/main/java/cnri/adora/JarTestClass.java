package cnri.adora;

/**
 * Shows where the servlet's classes were loaded from.
 */
public class JarTestClass {

	public String ValidateJarFileExtraction() {
		// The location is the code source URL the class was loaded from.
		return "JarTestClass was extracted from " + getClass().getProtectionDomain().getCodeSource().getLocation();
	}
}
