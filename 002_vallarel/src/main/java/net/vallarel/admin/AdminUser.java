package net.vallarel.admin;

/**
 * A user who administers a handle; the password is null when the server gave none.
 */
public class AdminUser extends Administrator {
    /**
     * Null when the server gave no password; toString never shows it.
     */
    public String userPassword;

    public AdminUser(String name, String userPassword, String permissionList) {
        super(name, permissionList);
        this.userPassword = userPassword;
    }

    public String toString() {
        return "user " + name + " (" + permissions.getPermissionList() + ")";
    }
}
