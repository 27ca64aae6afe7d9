/*
 * Drives one handle, test/example, through its whole life with the admin interface built from the
 * first two arguments, so both must be given or the run stops with an
 * ArrayIndexOutOfBoundsException. The calls must keep their order: every admin call after the
 * first acts on the handle that createNewHandle made, and deleteHandle comes last. Resolution goes
 * around the admin interface to the first server of the library's global hash table, so the
 * printed values show what a plain client would see, and the second resolve shows the deletion
 * through its error code.
 */
package examples;

import net.vallarel.admin.AdminUser;
import net.vallarel.admin.Administrator;
import net.vallarel.admin.HTTPSAdminInterface;
import net.vallarel.admin.ListHandlesCallback;
import net.vallarel.hdllib.Codes;
import net.vallarel.hdllib.HandleConfiguration;
import net.vallarel.hdllib.HandleElement;
import net.vallarel.hdllib.HandleResolver;
import net.vallarel.hdllib.HandleResponse;

/**
 * Administers a handle through HTTPSAdminInterface, as the administrator named by its arguments:
 * creates it, adds data and an administrator, lists and views them, resolves the handle with the
 * library, and deletes it.
 */
public class AdminExample {

    public static void main(String[] args) throws Exception {
        HTTPSAdminInterface admin = new HTTPSAdminInterface(args[0], args[1]);
        String handle = "test/example";
        // The handle starts with a URL element and an empty administrator array; an administrator
        // is added two calls later.
        admin.createNewHandle(handle, new HandleElement[] { new HandleElement(Codes.HDL_TYPE_URL, "http://localhost/example".getBytes()) },
            new Administrator[0]);
        System.out.println("Created " + handle);
        admin.addHandleData(handle, new HandleElement[] { new HandleElement(Codes.HDL_TYPE_EMAIL_RFC822, "example@localhost".getBytes()) });
        // Permissions are one comma-separated string; here the new administrator may add and
        // delete data.
        admin.addHandleAdmins(handle, new Administrator[] { new AdminUser("keeper", "keeper-password", "add_data,delete_data") });
        System.out.print("Handles of authority test:");
        // The callback is called once per handle found under the authority, printing them on one
        // line that the println after it ends.
        admin.listHandles("test", new ListHandlesCallback() {
            public void handleReceived(String h) { System.out.print(" " + h); }
        });
        System.out.println();
        for (Administrator a : admin.getAdminInfo(handle))
            System.out.println("Administrator of " + handle + ": " + a);

        // The null types argument asks for every element, as the tests also rely on.
        HandleResponse response = new HandleResolver().sendResolveRequest(handle,
            HandleConfiguration.getGlobalHashTable().getAllServers()[0], null, null, Codes.HP_QUERY);
        System.out.println("Resolved " + handle + ":");
        for (HandleElement e : response.getPackagedData().getAllElements())
            System.out.println("  type " + e.handleType + ": " + new String(e.handleValue));

        admin.deleteHandle(handle);
        response = new HandleResolver().sendResolveRequest(handle,
            HandleConfiguration.getGlobalHashTable().getAllServers()[0], null, null, Codes.HP_QUERY);
        // Only the error code is read now, since a deleted handle has no data to print; the tests
        // expect HP_HANDLE_NOT_FOUND for a deleted handle.
        System.out.println("Deleted " + handle + ": " + Codes.getHPCodeDescription(response.errorCode));
    }
}
